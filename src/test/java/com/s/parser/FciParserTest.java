package com.s.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.s.apdu.ResponseApdu;
import com.s.emv.BaseProbe;
import com.s.emv.CardRegistry;
import com.s.emv.TerminalKeyEntry;
import com.s.error.EmvException;
import com.sdk.session.CandidateQueue;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// the kernel's tag dictionary samples android.os.Process when it loads
@RunWith(RobolectricTestRunner.class)
public class FciParserTest {

    private static byte[] tlv(int tag, byte[]... parts) {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        for (byte[] p : parts) value.write(p, 0, p.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (tag > 0xFF) out.write(tag >> 8);
        out.write(tag & 0xFF);
        out.write(value.size());
        out.write(value.toByteArray(), 0, value.size());
        return out.toByteArray();
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] ppse() {
        return tlv(0x6F,
                tlv(0x84, ascii("2PAY.SYS.DDF01")),
                tlv(0xA5, tlv(0xBF0C,
                        tlv(0x61, tlv(0x4F, hex("A0000000041010")), tlv(0x50, ascii("MASTERCARD")), tlv(0x87, hex("02"))),
                        tlv(0x61, tlv(0x50, ascii("NO AID"))),
                        tlv(0x61, tlv(0x4F, hex("A0000000031010")), tlv(0x50, ascii("VISA")), tlv(0x87, hex("01"))),
                        tlv(0x61, tlv(0x4F, hex("A0000000250104"))))));
    }

    @Test
    public void directoryEntriesWithAnAidBecomeCandidatesPolledByPriority() throws Exception {
        List<BaseProbe> entries = new FciParser().parse(new ResponseApdu(ppse()));
        assertEquals(3, entries.size());
        CandidateQueue queue = new CandidateQueue();
        for (BaseProbe entry : entries) queue.enqueue((TerminalKeyEntry) entry, new CardRegistry());

        TerminalKeyEntry first = queue.poll();
        assertEquals("VISA", first.label());
        assertEquals("A0000000031010", first.getPrimaryKey().toHex());
        assertEquals("MASTERCARD", queue.poll().label());
        // no priority indicator: after every prioritised application
        TerminalKeyEntry last = queue.poll();
        assertEquals("A0000000250104", last.getPrimaryKey().toHexString());
        assertEquals(3, last.getOrder());
        assertNull(queue.poll());
    }

    @Test
    public void aResponseThatIsNotAnFciTemplateIsRejected() {
        byte[] notFci = tlv(0x70, tlv(0x57, hex("1234")));
        assertThrows(EmvException.class, () -> new FciParser().parse(new ResponseApdu(notFci)));
        byte[] noDirectory = tlv(0x6F, tlv(0x84, ascii("2PAY.SYS.DDF01")), tlv(0xA5, tlv(0x88, hex("01"))));
        assertThrows(EmvException.class, () -> new FciParser().parse(new ResponseApdu(noDirectory)));
    }
}
