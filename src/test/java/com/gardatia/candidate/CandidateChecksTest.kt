package com.gardatia.candidate

import com.gardatia.chain.ChainBuilder
import com.gardatia.chain.ChainCallback
import com.gardatia.chain.ChainHandler
import com.gardatia.context.CandidateContext
import com.s.s.CardApplication
import com.s.s.DirectoryEntry
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The PPSE entry checks of entry-point candidate building (AID length, AID match, kernel id). */
class CandidateChecksTest {

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private fun entry(adf: String, kernelId: ByteArray?) = DirectoryEntry(
        Tlv("4F", hex(adf)),
        CardApplication(Tlv("50", null), Tlv("87", byteArrayOf(1))),
        Tlv("9F2A", kernelId),
        Tlv("9F29", null),
        0
    )

    private fun config(aid: String, kernel: String) =
        CombinationConfiguration(aid, kernel, null, false, false, false, false, null)

    /** Runs the checks of CandidateListBuilder (without the candidate creation) and returns the kernel id reached, or null. */
    private fun run(entry: DirectoryEntry, config: CombinationConfiguration): String? {
        var reached: String? = null
        ChainBuilder<CandidateContext>()
            .add(AidLengthCheck()).add(AidMatchCheck()).add(KernelIdResolver()).add(KernelSupportCheck())
            .add(object : ChainHandler {
                override fun accept(callback: ChainCallback, value: Any) {
                    reached = (value as CandidateContext).kernelId
                }
            })
            .build().start(CandidateContext(ArrayList<Any>(), config, entry))
        return reached
    }

    @Test
    fun entryWithoutKernelIdTakesTheDefaultKernelOfItsAid() {
        assertEquals("02", run(entry("A0000000041010", null), config("A000000004", "02")))
    }

    @Test
    fun partialAidMatchesButAnotherProviderDoesNot() {
        assertEquals("03", run(entry("A0000000031010", byteArrayOf(3)), config("A0000000031010", "03")))
        assertEquals(null, run(entry("A0000000031010", byteArrayOf(3)), config("A000000004", "02")))
    }

    @Test
    fun kernelTheConfigurationDoesNotSupportStopsTheEntry() {
        assertEquals(null, run(entry("A0000000041010", byteArrayOf(3)), config("A000000004", "02")))
        assertTrue(KernelLookup.forAid("A0000009991010").kernelId.isEmpty())
    }

    @Test
    fun entryPassingEveryCheckBecomesACandidate() {
        val candidates = ArrayList<Any>()
        ChainBuilder<CandidateContext>()
            .add(AidLengthCheck()).add(AidMatchCheck()).add(KernelIdResolver()).add(KernelSupportCheck())
            .add(CandidateCreator())
            .build().start(CandidateContext(candidates, config("A000000004", "02"), entry("A0000000041010", byteArrayOf(2))))
        val candidate = candidates.single() as a_2
        assertEquals("A0000000041010", candidate.a)
        assertEquals("A000000004", candidate.b)
        assertEquals("02", candidate.c)
        assertEquals(1, candidate.d.content[0].toInt())
    }
}
