/*
 * Holds the optional FCI template parsed from a PPSE select reply, with value equality: two
 * instances are equal exactly when their templates are equal, and a null template hashes to 0.
 */
package com.gardatia.ppse

import com.s.s.FciTemplate
import com.s.s.ProprietaryTemplateDataPpse as PpseTemplateData

class SelectPpseResponse(
        val fciTemplate: FciTemplate<PpseTemplateData>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectPpseResponse) return false
        if (fciTemplate != other.fciTemplate) return false
        return true
    }

    override fun hashCode(): Int {
        return fciTemplate?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SelectPPSEResponseContent(fciTemplate=$fciTemplate)"
    }
}
