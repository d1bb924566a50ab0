/*
 * Wraps the optional PPSE issuer data as an FciTemplate's proprietary part and delegates clearing,
 * equality and hashing to it.
 */
package com.s.s

import com.s.dt.Clearable

class ProprietaryTemplateDataPpse(
    var fciIssuerData: FciIssuerDataPpse?
) : Clearable {

    private constructor() : this(null)

    /**
     * Clears nested entries before dropping the reference, so cleared instances equal each other
     * and hash to 0.
     */
    override fun clear() {
        fciIssuerData?.clear()
        fciIssuerData = null
    }

    override fun hashCode(): Int = fciIssuerData?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is ProprietaryTemplateDataPpse &&
                fciIssuerData == other.fciIssuerData)
    }

    override fun toString(): String =
        "ProprietaryTemplateDataPpse(fciIssuerData=$fciIssuerData)"
}
