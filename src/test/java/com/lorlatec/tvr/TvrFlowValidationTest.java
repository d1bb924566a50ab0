package com.lorlatec.tvr;

import static org.junit.Assert.assertEquals;

import com.lorlatec.tvrstate.TvrState;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;

import java.util.Collections;

import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The TVR flow's tag goes on when its length lies in the range; a tag out of range, or absent, ends the transaction. */
@RunWith(RobolectricTestRunner.class)
public class TvrFlowValidationTest {

    private final TestTransaction context = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));

    private void validate(Tlv... tlvs) {
        context.run(new TvrState(java.util.Arrays.asList(tlvs)),
                new SessionPipeline().chain(new TvrFlowValidation(EmvTag.TERMINAL_TRANSACTION_QUALIFIERS, new IntRange(4, 4))));
    }

    @Test
    public void aTagInItsRangeGoesOnAndAnotherEndsTheTransaction() {
        validate(new Tlv("9F66", new byte[]{0x36, 0, 0x40, 0}));
        assertEquals(Collections.emptyList(), context.outcomes);

        validate(new Tlv("9F66", new byte[]{0x36, 0}));
        validate();
        assertEquals(java.util.Arrays.asList("abort", "abort"), context.outcomes);
    }
}
