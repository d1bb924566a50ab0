package com.s.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braroren.bits.FlagByte;
import com.s.cdcvm.CdCvmMobileOnlyData;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mobile-only CVM chain: a verified confirmation code, else signature, else a CD-CVM, else the transaction ends with TVR byte 3 b8. */
@RunWith(RobolectricTestRunner.class)
public class MobileCvmStepsTest {

    private TestTransaction run(CdCvmMobileOnlyData data) {
        TestTransaction transaction = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));
        transaction.run(data, new SessionPipeline().chain(new CcvStep()).chain(new SignatureCvmStep()).chain(new CdCvmStep()));
        return transaction;
    }

    private static CardholderVerificationMethod cvm(TestTransaction transaction) {
        return transaction.getProcessingData().f.getCardholderVerificationMethod();
    }

    @Test
    public void signatureOnlyWhenSupportedAndAskedForAndACdCvmOnlyWhenSupportedAndDone() {
        // CVM fallback to signature allowed and the reader signs: signature.
        TestTransaction signature = run(new CdCvmMobileOnlyData(false, false, true, true, false, false, true, false));
        assertEquals(CardholderVerificationMethod.SIGNATURE, cvm(signature));

        // No CVM required (so the CCV step passes it on), the CD-CVM done and the reader supports it.
        TestTransaction cdCvm = run(new CdCvmMobileOnlyData(false, true, false, false, false, true, false, true));
        assertEquals(CardholderVerificationMethod.CONFIRMATION_CODE_VERIFIED, cvm(cdCvm));
        assertEquals(Collections.emptyList(), cdCvm.outcomes);

        // The same CD-CVM failed on the device: cardholder verification was not successful.
        TestTransaction failed = run(new CdCvmMobileOnlyData(true, true, false, false, false, true, false, true));
        assertEquals(Collections.singletonList("abort"), failed.outcomes);
        assertTrue(failed.getProcessingData().indicators().flags.isSet(FlagByte.Bit.EIGHTH));
        failed.getProcessingData().tvr().refresh();
        assertEquals((byte) 0x80, failed.getProcessingData().tvr().value()[2]);
    }
}
