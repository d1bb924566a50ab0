package com.s.checks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.s.context.KernelContext;
import com.s.emv.CardRegistry;
import com.s.kernel.KernelState;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Outcome selection of the kernel's pre-checks: an amount over the reader's limit gives SELECT
 * NEXT from start C (another application may still take it); missing card data ends the
 * application. The error is reported in the discretionary data's error indication.
 * Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class OutcomeChecksTest {

    private static byte[] hex(String s) {
        return com.support.hex.HexConverter.hexToBytes(s);
    }

    private final KernelState state = new KernelState();
    private final KernelContext context = new KernelContext(null, state);

    @SuppressWarnings("unchecked")
    private static CardRegistry outSignal(Object result) {
        return ((Optional<CardRegistry>) result).get();
    }

    @Test
    public void amountOverTheReaderLimitSelectsTheNextApplicationFromStartC() {
        state.getTransactionData().put(0x9F02, hex("000000015000"));
        state.getTerminalData().put(0xFF000002, hex("000000010000"));

        CardRegistry out = outSignal(new MaxLimitCheck(context).performAssessment());

        byte[] outcome = out.get(0xDF8129).getValue().toByteArray();
        assertEquals(0x50, outcome[0] & 0xFF); // SELECT NEXT
        assertEquals(0x20, outcome[1] & 0xFF); // start C
        assertEquals(0xFF, outcome[6] & 0xFF); // field off request N/A
        // discretionary data: error indication with L2 = MAX LIMIT EXCEEDED (05)
        assertArrayEquals(hex("DF811506" + "000500" + "0000FF"), out.get(0xFF8106).getValue().toByteArray());
    }

    @Test
    public void amountWithinTheReaderLimitPasses() {
        state.getTransactionData().put(0x9F02, hex("000000010000"));
        state.getTerminalData().put(0xFF000002, hex("000000010000"));

        assertFalse(((Optional<?>) new MaxLimitCheck(context).performAssessment()).isPresent());
    }

    @Test
    public void missingCardDataEndsTheApplication() {
        state.getCardData().put(0x5A, hex("5413330089601109"));

        CardRegistry out = outSignal(new CardDataMissingCheck(context).performAssessment());

        assertEquals(0x40, out.get(0xDF8129).getValue().byteAt(0) & 0xFF); // END APPLICATION
        assertEquals(0x01, out.get(0xFF8106).getValue().byteAt(5)); // L2 CARD DATA MISSING
    }
}
