/*
 * Holds the issuer name and country code TLVs plus a list of further TLVs from SELECT issuer data.
 * It clears all of them together and compares by value.
 */
package com.s.s

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dt.Clearable
import com.galvevik.util.ToStringHelper

class FciIssuerDataSelect(
    var issuerName: Tlv,
    var issuerCountryCode: Tlv,
    val tlvs: List<Tlv>
) : Clearable {

    /**
     * Clears only the Tlv objects; the vars and the list keep their references and elements.
     */
    override fun clear() {
        issuerName.clear()
        issuerCountryCode.clear()
        tlvs.forEach { it.clear() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as FciIssuerDataSelect

        if (issuerName != other.issuerName) return false
        if (issuerCountryCode != other.issuerCountryCode) return false
        // List equality is element by element in order, so the same TLVs in a different order make
        // two instances unequal.
        if (tlvs != other.tlvs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = issuerName.hashCode()
        result = 31 * result + issuerCountryCode.hashCode()
        result = 31 * result + tlvs.hashCode()
        return result
    }

    override fun toString(): String = ToStringHelper.describe(this)
}
