package com.sdk.afl;

import static org.junit.Assert.assertEquals;

import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.sdk.readrecord.AflContext;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A data object that the card's records return twice ends the transaction (EMV Book 3, 10.2). */
@RunWith(RobolectricTestRunner.class)
public class DuplicateTagCheckTest {

    private final TestTransaction context = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));

    @Test
    public void aRepeatedTagAbortsAndDistinctTagsGoOn() {
        Tlv pan = new Tlv("5A", new byte[] {0x54, 0x13});
        Tlv track2 = new Tlv("57", new byte[] {0x54, 0x13, (byte) 0xD2});

        context.run(new AflContext(Arrays.asList(pan, track2)), new SessionPipeline().chain(new DuplicateTagCheck()));
        assertEquals(Collections.emptyList(), context.outcomes);

        context.run(new AflContext(Arrays.asList(pan, track2, pan.copy())), new SessionPipeline().chain(new DuplicateTagCheck()));
        assertEquals(Collections.singletonList("abort"), context.outcomes);
    }
}
