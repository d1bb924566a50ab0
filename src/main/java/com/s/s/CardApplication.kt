/*
 * Pairs an application's label and priority TLVs, wipes both together, and gives the pair value
 * equality, so instances with equal TLVs compare and hash alike.
 */
package com.s.s

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dt.Clearable

class CardApplication(
    val applicationLabel: Tlv,
    val applicationPriority: Tlv
) :
    Clearable {

    /**
     * Clears the TLVs in place and keeps the references, so any other holder of these same Tlv
     * objects is affected too.
     */
    override fun clear() {
        applicationLabel.clear()
        applicationPriority.clear()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as CardApplication

        if (applicationLabel != other.applicationLabel) return false
        if (applicationPriority != other.applicationPriority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = applicationLabel.hashCode()
        // Uses the 31-multiplier combination, where order matters: swapping label and priority
        // generally changes the hash.
        result = 31 * result + applicationPriority.hashCode()
        return result
    }


    override fun toString(): String {
        return "CardApplication(applicationLabel=$applicationLabel, applicationPriority=$applicationPriority)"
    }
}
