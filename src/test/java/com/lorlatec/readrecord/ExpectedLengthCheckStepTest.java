package com.lorlatec.readrecord;

import static org.junit.Assert.assertEquals;

import com.lorlatec.parsed.RecordTlvs;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card's offline balance (9F50) goes on when absent or 6 bytes long; any other length ends the transaction. */
@RunWith(RobolectricTestRunner.class)
public class ExpectedLengthCheckStepTest {

    private final TestTransaction context = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));

    private void check(Tlv... records) {
        context.run(new RecordTlvs(java.util.Arrays.asList(records)), new SessionPipeline().chain(new ExpectedLengthCheckStep()));
    }

    @Test
    public void anAbsentOrSixByteBalanceGoesOnAndAnotherLengthAborts() {
        check(new Tlv("5A", new byte[] {0x54, 0x13}));
        check(new Tlv("9F50", new byte[] {0, 0, 0, 0, 0x10, 0}));
        assertEquals(Collections.emptyList(), context.outcomes);

        check(new Tlv("9F50", new byte[] {0, 0, 0x10, 0}));
        assertEquals(Collections.singletonList("abort"), context.outcomes);
    }
}
