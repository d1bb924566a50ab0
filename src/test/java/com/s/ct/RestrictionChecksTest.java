package com.s.ct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.dm.ByteFlags;
import com.s.dw.DateCalculator;
import com.s.dw.DelimitedBytes;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.shared.amount.Amount;
import com.sdk.results.TerminalResults;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The card's processing restrictions (EMV Book 3, 10.4), run as the payment session runs its
 * steps: the dates and the exception file set their TVR bits.
 */
@RunWith(RobolectricTestRunner.class)
public class RestrictionChecksTest {

    private final TestTransaction context = new TestTransaction(new TransactionData(TransactionType.PURCHASE,
            new Amount(1000), new GregorianCalendar(2026, 11, 14).getTime()));

    private void run(Object data, SessionPipeline pipeline) {
        context.run(data, pipeline);
    }

    private TerminalResults restrict(byte[] effective, byte[] expiration, byte[] account, List<byte[]> exceptionFile) {
        ProcessingData data = context.getProcessingData();
        data.setEffectiveDate(new DateCalculator(effective));
        data.setExpirationDate(new DateCalculator(expiration));
        data.setAccountNumber(new DelimitedBytes(account));
        data.setExceptionFile(exceptionFile);
        run(data, new SessionPipeline().chain(new EffectiveDateCheck()).chain(new ExpirationDateCheck())
                .chain(new ExceptionListCheck()));
        return data.k();
    }

    @Test
    public void datesAndTheExceptionFileSetTheirTvrBits() {
        byte[] pan = {0x54, 0x13, 0x33, (byte) 0x90};
        TerminalResults results = restrict(new byte[]{0x27, 0x01, 0x01}, new byte[]{0x25, 0x12, 0x31},
                new byte[]{0x54, 0x13, 0x33, (byte) 0x90, 13, 0x25, 0x12}, Collections.singletonList(pan));

        assertTrue(results.connectFlags.isSet(ByteFlags.Bit.SIXTH));
        assertTrue(results.connectFlags.isSet(ByteFlags.Bit.SEVENTH));
        assertTrue(results.dashboardFlags.isSet(ByteFlags.Bit.FIFTH));
        assertEquals(0x10, results.value()[0]);
        assertEquals(0x60, results.value()[1]);
        assertTrue(context.outcomes.isEmpty());
    }

    @Test
    public void aCardInItsDatesAndOffTheExceptionFileSetsNoBit() {
        TerminalResults results = restrict(new byte[]{0x25, 0x01, 0x01}, new byte[]{0x28, 0x12},
                new byte[]{0x54, 0x13, 13}, Collections.singletonList(new byte[]{0x54, 0x14}));

        assertEquals(0, results.value()[0]);
        assertEquals(0, results.value()[1]);
    }
}
