package com.sdk.tags

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Tag lookup in a transaction's TLV snapshot. */
class TlvSnapshotTest {

    private val snapshot = TlvSnapshot(ProcessingData(), listOf(Tlv("9F02", byteArrayOf(0x01)), Tlv("9F02", byteArrayOf(0x02))))

    @Test
    fun findsTheFirstTlvOfTheTagAndAnAbsentOneForAMissingTag() {
        assertArrayEquals(byteArrayOf(0x01), snapshot.findTlv("9F02").content)

        val missing = snapshot.findTlv("9F37")
        assertEquals("9F37", missing.tag)
        assertNull(missing.content)
    }
}
