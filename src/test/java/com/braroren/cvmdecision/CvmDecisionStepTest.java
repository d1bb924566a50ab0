package com.braroren.cvmdecision;

import static org.junit.Assert.assertEquals;

import com.braroren.cvmdata.CvmData;
import com.braroren.signatureselection.SignatureSelectorStep;
import com.s.cvm.CardQualifiers;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.s.signaturedata.SignatureAndNoCvmData;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CVM processing goes on (TSI byte 1 b7) when the reader requires a CVM or the card's CTQ selects online PIN or signature; without either it ends. */
@RunWith(RobolectricTestRunner.class)
public class CvmDecisionStepTest {

    private final TestTransaction transaction = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));
    private final List<String> ran = new ArrayList<>();

    private byte decide(int ttqByte2, int ctqByte1) {
        ProcessingData data = transaction.getProcessingData();
        CvmData cvm = new CvmData(new TerminalTransactionQualifiers(new byte[]{0, (byte) ttqByte2, 0, 0}),
                new CardQualifiers(new byte[]{(byte) ctqByte1, 0}), data.i(), data.indicators());
        transaction.run(cvm, new SessionPipeline().chain(new CvmDecisionStep()).chain((ResultListener<Object>) session -> ran.add("next")));
        return data.i().flagSetter.toByte();
    }

    @Test
    public void cvmGoesOnOnlyWhenRequiredOrSelected() {
        assertEquals(0, decide(0, 0));
        assertEquals(Collections.emptyList(), ran);

        assertEquals(0x40, decide(0, 0x80)); // online PIN required
        assertEquals(0x40, decide(0x40, 0)); // the reader requires a CVM
        assertEquals(2, ran.size());

        // No CD-CVM: the no-CVM check records NO CVM when signature and no CVM are both flagged.
        transaction.run(new SignatureAndNoCvmData(true, false, false, true, false, true, false), new SessionPipeline().chain(new SignatureSelectorStep()));
        assertEquals(CardholderVerificationMethod.NO_CVM, transaction.getProcessingData().f.getCardholderVerificationMethod());
    }
}
