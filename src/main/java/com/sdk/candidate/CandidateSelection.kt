/*
 * Bundles the candidates with one combination configuration and the kernel data, and gives the
 * kernel's application ID as hex text for AID comparison.
 */
package com.sdk.candidate

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import com.sdk.kernel.KernelData
import com.sdk.util.bytes2Hex

internal data class CandidateSelection(val candidates: List<Candidate>, val configuration: CombinationConfiguration, val kernel: KernelData) {
    lateinit var text: String

    /**
     * A null flag counts as unsupported.
     */
    fun isExtendedSelectionSupported() = configuration.extendedSelectionSupportFlag == true

    fun contentText() = kernel.applicationId.content?.bytes2Hex() ?: ""
}
