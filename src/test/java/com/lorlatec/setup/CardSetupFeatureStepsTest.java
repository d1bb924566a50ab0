package com.lorlatec.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.payment.support.CardCapabilities;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointData;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card feature steps over the selected candidate's features: the data-storage flag needs reader and card support, and a candidate with no feature ends the transaction. */
@RunWith(RobolectricTestRunner.class)
public class CardSetupFeatureStepsTest {

    private final TestTransaction context = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));

    @Test
    public void theDataStorageFlagNeedsReaderAndCardSupport() {
        ProcessingData data = context.getProcessingData();
        data.cardCapabilities = new CardCapabilities(new byte[]{1}, true, false, false, true);
        data.featureVersion = new Tlv("DF3A", new byte[]{2});
        data.entryPoint = new EntryPointData(new Candidate("A0000000041010", "Mastercard", "", new Tlv("87"), null, new Tlv("9F38"),
                false, true, false, false, Collections.emptyList()));
        context.run(null, new SessionPipeline().chain(new CardSetup$FeatureSteps()));
        assertTrue(data.K);
        assertEquals(Collections.emptyList(), context.outcomes);

        data.entryPoint = new EntryPointData(null);
        context.run(null, new SessionPipeline().chain(new CardSetup$FeatureSteps()));
        assertEquals(Collections.singletonList("abort"), context.outcomes);
    }
}
