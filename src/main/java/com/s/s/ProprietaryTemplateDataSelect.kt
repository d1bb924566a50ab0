/*
 * Collects the optional pieces parsed from a SELECT proprietary template: a CardApplication, the
 * ADF name, kernel identifier, raw proprietary-template TLV, application label and issuer data.
 * Every field is a nullable var. clear wipes whichever are present, and equals and hashCode use
 * all six fields, with two nulls counting as equal.
 */
package com.s.s

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dt.Clearable
import com.galvevik.util.ToStringHelper

class ProprietaryTemplateDataSelect(
    var cardApplication: CardApplication?,
    var adfName: Tlv?,
    var kernelIdentifier: Tlv?,
    var fciProprietaryTemplate: Tlv?,
    var applicationLabel: Tlv?,
    var fciIssuerData: FciIssuerDataSelect?
) : Clearable {

    private constructor() : this(null, null, null, null, null, null)

    /**
     * Unlike the PPSE classes, clear leaves every reference in place, so after clearing, equality
     * and hashing depend on how the wiped objects compare.
     */
    override fun clear() {
        cardApplication?.clear()
        adfName?.clear()
        kernelIdentifier?.clear()
        fciProprietaryTemplate?.clear()
        applicationLabel?.clear()
        fciIssuerData?.clear()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ProprietaryTemplateDataSelect

        if (cardApplication != other.cardApplication) return false
        if (adfName != other.adfName) return false
        if (kernelIdentifier != other.kernelIdentifier) return false
        if (fciProprietaryTemplate != other.fciProprietaryTemplate) return false
        if (applicationLabel != other.applicationLabel) return false
        if (fciIssuerData != other.fciIssuerData) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiplication by 31, so an instance whose fields
        // are all null hashes to 0.
        var result = cardApplication?.hashCode() ?: 0
        result = 31 * result + (adfName?.hashCode() ?: 0)
        result = 31 * result + (kernelIdentifier?.hashCode() ?: 0)
        result = 31 * result + (fciProprietaryTemplate?.hashCode() ?: 0)
        result = 31 * result + (applicationLabel?.hashCode() ?: 0)
        result = 31 * result + (fciIssuerData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = ToStringHelper.describe(this)
}
