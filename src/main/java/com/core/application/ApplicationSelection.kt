/*
 * Holds an optional set of selection results compared by value, so two instances with equal fields
 * match as map keys or in sets.
 */
package com.core.application

import com.common.util.ObjectFormatter
import com.s.s.ProprietaryTemplateDataSelect
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

class ApplicationSelection(@JvmField val tlv: Tlv? = null,
            @JvmField val templateData: ProprietaryTemplateDataSelect? = null,
            @JvmField val secondTlv: Tlv? = null,
            @JvmField val thirdTlv: Tlv? = null,
            @JvmField val flag: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ApplicationSelection
                && this.tlv == other.tlv
                && this.templateData == other.templateData
                && this.secondTlv == other.secondTlv
                && this.thirdTlv == other.thirdTlv
                && this.flag == other.flag)
    }

    /**
     * Folds the five fields with multiplier 31, null counting as 0 and flag as 1; for example,
     * all-null fields with flag true hash to 1.
     */
    override fun hashCode(): Int =
            31 * (31 * (31 * ((tlv?.hashCode() ?: 0) * 31 +
                    (templateData?.hashCode() ?: 0)) + (secondTlv?.hashCode() ?: 0)) +
                    (thirdTlv?.hashCode() ?: 0)) + if (flag) 1 else 0

    override fun toString(): String = ObjectFormatter.format(this)
}
