package com.s.emv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.s.data.DataBlock;
import com.s.dj.RecordList;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Probes without card data fall back to copies of their default id (sixteen, eight for the
 * language preference); read records print
 * as hex. Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class ProbeDefaultsTest {

    @Test
    public void applicationLabelWithoutDataDefaultsToSixteenZeros() {
        BusinessProbe label = new BusinessProbe(null, null);

        assertEquals(0x50, label.getId());
        assertArrayEquals("0000000000000000".getBytes(StandardCharsets.US_ASCII), label.getDataBlock().getBytes());
    }

    @Test
    public void languagePreferenceWithoutDataDefaultsToEightZeros() {
        ReceiptTypeSwitchMap languages = new ReceiptTypeSwitchMap(null, null);

        assertEquals(0x5F2D, languages.getId());
        assertArrayEquals("00000000".getBytes(StandardCharsets.US_ASCII), languages.getDataBlock().getBytes());
    }

    @Test
    public void preferredNameKeepsTheCardsData() {
        byte[] name = "CARD".getBytes(StandardCharsets.US_ASCII);

        CanProbe preferredName = new CanProbe(DataBlock.fromBytes(name), null);

        assertEquals(0x9F12, preferredName.getId());
        assertArrayEquals(name, preferredName.getDataBlock().getBytes());
    }

    @Test
    public void recordListPrintsEachRecordAsUppercaseHex() {
        RecordList records = new RecordList(Arrays.asList(
                new RecordList.Record(new byte[]{0x0A, (byte) 0xFF}),
                new RecordList.Record(new byte[]{0x70})));

        assertEquals("0AFF, 70", records.toString());
    }
}
