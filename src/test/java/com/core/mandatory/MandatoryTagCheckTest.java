package com.core.mandatory;

import static org.junit.Assert.assertEquals;

import com.core.card.CardContext;
import com.core.terminal.TerminalContext;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.Arrays;
import java.util.Collections;

import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A mandatory tag the card gave within its length range lets the transaction go on; one missing or out of range ends it. */
@RunWith(RobolectricTestRunner.class)
public class MandatoryTagCheckTest {

    private final TestTransaction context = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));

    private void check(MandatoryTagCheck step, Tlv... tlvs) {
        TerminalContext data = new TerminalContext(new CardContext(Arrays.asList(tlvs)), new ProcessingData());
        context.run(data, new SessionPipeline().chain(step));
    }

    @Test
    public void theTagMustBePresentWithinItsRange() {
        check(new MandatoryTagCheck(EmvTag.APPLICATION_EFFECTIVE_DATE, new IntRange(3, 3)), new Tlv("5F25", new byte[]{0x25, 1, 1}));
        assertEquals(Collections.emptyList(), context.outcomes);

        check(new MandatoryTagCheck(EmvTag.APPLICATION_EFFECTIVE_DATE, new IntRange(3, 3)), new Tlv("5F25", new byte[]{0x25, 1}));
        assertEquals(Collections.singletonList("abort"), context.outcomes);

        check(new MandatoryTagCheck(EmvTag.APPLICATION_EFFECTIVE_DATE), new Tlv("9F08", new byte[]{0, 2}));
        assertEquals(Arrays.asList("abort", "abort"), context.outcomes);
    }
}
