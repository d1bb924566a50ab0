/*
 * Holds the optional FCI template of a select-application reply, finds single TLVs in it by tag,
 * and wipes its data on clear. The companion keeps a call counter and a cached free-memory reading
 * that all instances share.
 */
package com.s.aa

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dt.Clearable
import com.s.s.FciTemplate
import com.s.s.ProprietaryTemplateDataSelect

class SelectApplicationResponse(
        val content: FciTemplate<ProprietaryTemplateDataSelect>?
) : Clearable {

    companion object {
        @JvmField
        var callCount = 0
            @JvmField
            var cachedFreeMemory = 0
            // refreshes the cached free memory value once every 7229600 calls
            @JvmStatic
            fun freeMemory(): Int {
            // The post-increment means the first call, at count 0, takes a fresh reading, and
            // calls 1 through 7229599 return the cached value.
            if (0 == (callCount++ % 7229600)) {
                return run {
                    cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
                    cachedFreeMemory
                }
            }
            return cachedFreeMemory
        }
    }
    /**
     * Checks fixed fields in turn and returns the first whose tag matches, then searches the
     * issuer data's TLV list. Order decides ties: if kernelIdentifier and applicationLabel share a
     * tag, the kernel identifier is returned. A null content, a null proprietary template or no
     * match gives null.
     */
    fun findTlv(tag: String): Tlv? {
        val content = content ?: return null
        if (tag == content.dfName.tag) return content.dfName
        val data = content.fciProprietaryTemplate ?: return null
        val fciTemplate = data.kernelIdentifier
        if (tag == fciTemplate?.tag) return fciTemplate
        val fciProprietaryTemplate = data.fciProprietaryTemplate
        if (tag == fciProprietaryTemplate?.tag) return fciProprietaryTemplate
        val appLabel = data.applicationLabel
        if (tag == appLabel?.tag) return appLabel
        val pdol = data.adfName
        if (tag == pdol?.tag) return pdol
        val appTemplate = data.cardApplication?.applicationLabel
        if (tag == appTemplate?.tag) return appTemplate
        val appData = data.cardApplication?.applicationPriority
        if (tag == appData?.tag) return appData
        val fciIssuerData = data.fciIssuerData
        val issuerDiscretionary = fciIssuerData?.issuerName
        if (tag == issuerDiscretionary?.tag) return issuerDiscretionary
        val issuerCountryCode = fciIssuerData?.issuerCountryCode
        if (tag == issuerCountryCode?.tag) return issuerCountryCode
        return fciIssuerData?.tlvs?.find { it.tag == tag }
    }

    /**
     * A null content makes this a no-op, and only dfName and the proprietary template are cleared.
     */
    override fun clear() {
        val content = content ?: return
        content.dfName.clear()
        content.fciProprietaryTemplate?.clear()
    }

    override fun toString(): String {
        return "SelectApplicationResponseContent(content=$content)"
    }
}
