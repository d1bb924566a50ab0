/*
 * Holds one directory entry: the ADF name, kernel identifier and extended-selection TLVs, a
 * CardApplication with label and priority, and the entry's position in the source data. clear
 * wipes every TLV, including the two inside the CardApplication. equals and hashCode use all five
 * fields.
 */
package com.s.s

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dt.Clearable

class DirectoryEntry(
    val adfName: Tlv,
    val cardApplication: CardApplication,
    val kernelIdentifier: Tlv,
    val extendedSelection: Tlv,
    private val orderInData: Int
) : Clearable {

    /**
     * Only the TLVs are wiped; orderInData is a plain Int and keeps its value.
     */
    override fun clear() {
        adfName.clear()
        cardApplication.clear()
        kernelIdentifier.clear()
        extendedSelection.clear()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DirectoryEntry

        if (adfName != other.adfName) return false
        if (cardApplication != other.cardApplication) return false
        if (kernelIdentifier != other.kernelIdentifier) return false
        if (extendedSelection != other.extendedSelection) return false
        // Position takes part in equality, so two entries with identical TLVs found at different
        // positions are unequal. Being private, it is visible outside only through equals,
        // hashCode and toString.
        if (orderInData != other.orderInData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adfName.hashCode()
        result = 31 * result + cardApplication.hashCode()
        result = 31 * result + kernelIdentifier.hashCode()
        result = 31 * result + extendedSelection.hashCode()
        result = 31 * result + orderInData
        return result
    }

    override fun toString(): String {
        return "DirectoryEntry(adfName=$adfName, cardApplication=$cardApplication, " +
            "kernelIdentifier=$kernelIdentifier, extendedSelection=$extendedSelection, " +
            "orderInData=$orderInData)"
    }
}
