package com.s.cc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.sdk.records.SfiRecords;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The static data to be authenticated (EMV Book 3, 10.3): which record bytes go in and how. */
public class StaticDataSourceTest {

    private static SfiRecords file(int sfi, int recordCount, Tlv... dataObjects) {
        return new SfiRecords(new SfiRecords.File(sfi, recordCount),
                Collections.singletonList(new SfiRecords.Record(Arrays.asList(dataObjects))));
    }

    @Test
    public void recordsOfSfi1To10GoInBareAndOfSfi11To30InTheirTemplate() {
        ProcessingData data = new ProcessingData();
        data.l = Arrays.asList(
                file(1, 1, new Tlv("5A", new byte[] {0x54, 0x13}), new Tlv("5F24", new byte[] {0x27, 0x12, 0x31})),
                file(2, 0, new Tlv("57", new byte[] {0x01})),
                file(11, 1, new Tlv("9F07", new byte[] {(byte) 0xFF, 0x00})),
                file(31, 1, new Tlv("9F08", new byte[] {0x00, 0x02})));

        StaticDataSource source = new StaticDataSource(data);

        assertArrayEquals(new byte[] {0x5A, 2, 0x54, 0x13, 0x5F, 0x24, 3, 0x27, 0x12, 0x31,
                0x70, 5, (byte) 0x9F, 0x07, 2, (byte) 0xFF, 0x00}, source.getRecordData());
        assertNull(source.getFirst());
        assertNull(source.getConfig());
    }
}
