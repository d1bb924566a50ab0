package com.sdk.card;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.s.tlv.TlvList;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import org.junit.Test;

/** Card feature records: the builder's copy does not share bytes with the record it copies. */
public class CardFeaturesTest {

    private CardFeatures record() {
        CardFeatures.Builder builder = new CardFeatures.Builder(new TlvList(new byte[0]), 2);
        builder.featureDescriptor.setContent(new byte[]{0x01, 0x02});
        builder.extra = new Tlv("9F70", new byte[]{0x0A});
        builder.label = "A0000003330101";
        return builder.build();
    }

    @Test
    public void copyKeepsTheValuesButNotTheBytes() {
        CardFeatures source = record();

        CardFeatures copy = new CardFeatures.Builder(source).build();
        source.featureDescriptor.getContent()[0] = 0x7F;
        source.extra.getContent()[0] = 0x7F;

        assertArrayEquals(new byte[]{0x01, 0x02}, copy.featureDescriptor.getContent());
        assertArrayEquals(new byte[]{0x0A}, copy.extra.getContent());
        assertEquals("DF3B", copy.featureDescriptor.getTag());
        // An absent version number stays absent rather than becoming empty.
        assertNull(copy.versionNumber.getContent());
        assertEquals(2, copy.flags);
        assertEquals(source.label, copy.label);
    }

    @Test
    public void describesListFlagsLabelThenTheTlvsInHex() {
        assertEquals(", 2, A0000003330101, 0102, , 0A", record().toString());
    }
}
