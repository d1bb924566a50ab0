package com.s.ds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TlvParserTest {
    // FCI template 6F holding the AID 84 and the proprietary template A5 with the label 50 ("AB")
    private static final byte[] FCI = {0x6F, 0x0A, (byte) 0x84, 0x02, (byte) 0xA0, 0x00,
            (byte) 0xA5, 0x04, 0x50, 0x02, 0x41, 0x42};

    private static List<String> tags(List<Tlv> tlvs) {
        List<String> tags = new ArrayList<>();
        for (Tlv tlv : tlvs) tags.add(tlv.getTag());
        return tags;
    }

    @Test
    public void parseAllEntersConstructedTemplatesOnlyWhenAskedTo() {
        assertEquals(List.of("6F", "84", "A5", "50"), tags(TlvParser.parseAll(FCI, true, true)));
        assertEquals(List.of("6F"), tags(TlvParser.parseAll(FCI, false, true)));
        assertArrayEquals(new byte[]{(byte) 0xA0, 0x00}, TlvParser.findTag(FCI, "84", 0, false).getData());
    }

    @Test
    public void longFormLengthIsReadOnlyWithAllByteLengths() {
        LengthInfo longForm = TlvParser.lengthAt(new byte[]{(byte) 0x81, (byte) 0x80}, true);
        assertEquals(128, longForm.getDataLength());
        assertEquals(2, longForm.getLengthValue());
        LengthInfo shortForm = TlvParser.lengthAt(new byte[]{(byte) 0x81, (byte) 0x80}, false);
        assertEquals(0x81, shortForm.getDataLength());
        assertEquals(1, shortForm.getLengthValue());
    }
}
