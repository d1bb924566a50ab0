/*
 * Pairs a DF name TLV with an optional parsed proprietary template of any Clearable type, such as
 * the PPSE or SELECT data classes, and compares instances by both fields.
 */
package com.s.s

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dt.Clearable

/**
 * @param dfName Dedicated File (DF) Name
 * @param fciProprietaryTemplate Parsed data of the File Control Information (FCI) Proprietary Template
 */
class FciTemplate<ProprietaryTemplateData : Clearable>(
    val dfName: Tlv,
    val fciProprietaryTemplate: ProprietaryTemplateData?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check cannot see the type argument, so templates holding PPSE data and
        // SELECT data are compared field by field instead of rejected here.
        if (other?.javaClass != javaClass) return false

        other as FciTemplate<*>

        if (dfName != other.dfName) return false
        if (fciProprietaryTemplate != other.fciProprietaryTemplate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dfName.hashCode()
        // A missing template contributes 0. FciTemplate has no clear of its own, so wiping goes
        // through fciProprietaryTemplate directly.
        result = 31 * result + (fciProprietaryTemplate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FciTemplate(dfName=$dfName, fciProprietaryTemplate=$fciProprietaryTemplate)"
    }
}
