package com.core.afl;

import static org.junit.Assert.assertEquals;

import com.core.card.CardContext;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A card with an AFL goes on; without one, its track 2, PAN sequence number, effective date and
 * application version must each lie in their length range, or the transaction ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFileLocatorStepTest {

    private final TestTransaction context = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));

    private void check(Tlv... tlvs) {
        context.run(new CardContext(Arrays.asList(tlvs)), new SessionPipeline().chain(new ApplicationFileLocatorStep()));
    }

    @Test
    public void withoutAnAflTheRecordTagsMustLieInTheirRanges() {
        Tlv track2 = new Tlv("57", new byte[19]);
        Tlv effectiveDate = new Tlv("5F25", new byte[]{0x25, 1, 1});
        Tlv version = new Tlv("9F08", new byte[]{0, 2});
        check(new Tlv("94", new byte[]{0x08, 1, 1, 0}));
        check(track2, new Tlv("5F34", new byte[]{1}), effectiveDate, version);
        assertEquals(Collections.emptyList(), context.outcomes);

        check(track2, new Tlv("5F34", new byte[]{0, 1}), effectiveDate, version);
        assertEquals(Collections.singletonList("abort"), context.outcomes);
    }
}
