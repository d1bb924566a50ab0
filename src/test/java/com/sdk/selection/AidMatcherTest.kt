package com.sdk.selection

import com.sdk.candidate.CandidateSelection
import com.sdk.chain.Callback
import com.sdk.kernel.KernelData
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.config.EntryPointConfigurationData
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import org.junit.Assert.assertEquals
import org.junit.Test

/** Entry-point selection: which card AIDs a configured AID takes, exactly or by partial (extended) selection. */
class AidMatcherTest {

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private fun decide(cardAid: String, configuredAid: String, extendedSelection: Boolean): String {
        val entryPoint = EntryPointConfigurationData(null, null, null, null, null, null, null, null, extendedSelection)
        val configuration = CombinationConfiguration(configuredAid, "02", entryPoint, false, false, false, false, null)
        var decision = ""
        AidMatcher().accept(object : Callback {
            override fun onResult(value: Any) {
                decision = "selected"
            }

            override fun onSkip() {
                decision = "skipped"
            }
        }, CandidateSelection(emptyList(), configuration, KernelData(Tlv("4F", hex(cardAid)))))
        return decision
    }

    @Test
    fun exactAidIsSelectedWithOrWithoutExtendedSelection() {
        assertEquals("selected", decide("A0000000041010", "A0000000041010", false))
    }

    @Test
    fun longerCardAidNeedsExtendedSelection() {
        assertEquals("selected", decide("A0000000041010", "A000000004", true))
        assertEquals("skipped", decide("A0000000041010", "A000000004", false))
    }

    @Test
    fun aidOfAnotherSchemeIsSkipped() {
        assertEquals("skipped", decide("A0000000031010", "A000000004", true))
    }
}
