package com.s.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.s.apdu.ResponseApdu;
import com.s.emv.BaseProbe;
import com.s.error.EmvException;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Card response parsing: GENERATE AC (the cryptogram) and GET PROCESSING OPTIONS in format 1 are
 * split into their data objects; a response of the wrong length is refused.
 * Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private static byte[] hex(String s) {
        return com.support.hex.HexConverter.hexToBytes(s);
    }

    @Test
    public void generateAcFormat1IsSplitIntoCidAtcCryptogramAndIssuerData() throws Exception {
        // 80 0E: CID 80 (ARQC), ATC 0012, AC 1122334455667788, IAD 0A0B0C
        List<BaseProbe> probes = new GenerateAcParser().parse(
                new ResponseApdu(hex("800E" + "80" + "0012" + "1122334455667788" + "0A0B0C")));

        assertEquals(4, probes.size());
        assertEquals(0x9F27, probes.get(0).getId());
        assertArrayEquals(hex("80"), probes.get(0).getDataBlock().getBytes());
        assertEquals(0x9F36, probes.get(1).getId());
        assertArrayEquals(hex("0012"), probes.get(1).getDataBlock().getBytes());
        assertEquals(0x9F26, probes.get(2).getId());
        assertArrayEquals(hex("1122334455667788"), probes.get(2).getDataBlock().getBytes());
        assertEquals(0x9F10, probes.get(3).getId());
        assertArrayEquals(hex("0A0B0C"), probes.get(3).getDataBlock().getBytes());
    }

    @Test
    public void generateAcFormat1ShorterThanElevenBytesIsRefused() {
        try {
            new GenerateAcParser().parse(new ResponseApdu(hex("800A" + "80" + "0012" + "11223344556677")));
            fail("a 10-byte format 1 cryptogram response must be refused");
        } catch (EmvException expected) {
        }
    }

    @Test
    public void gpoFormat1GivesAipAndAfl() throws Exception {
        List<BaseProbe> probes = new ProcessingOptionsRouter().parse(new ResponseApdu(hex("8006" + "1980" + "08010100")));

        assertEquals(2, probes.size());
        assertEquals(0x82, probes.get(0).getId());
        assertArrayEquals(hex("1980"), probes.get(0).getDataBlock().getBytes());
        assertEquals(0x94, probes.get(1).getId());
        assertArrayEquals(hex("08010100"), probes.get(1).getDataBlock().getBytes());
    }
}
