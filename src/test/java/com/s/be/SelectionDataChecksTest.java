package com.s.be;

import static org.junit.Assert.assertEquals;

import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.s.selection.SelectionData;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.core.emv.tlv.Billing;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;

import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The selected application must have given its label (50) and DF name (84) with content, or the transaction ends. */
@RunWith(RobolectricTestRunner.class)
public class SelectionDataChecksTest {

    private TestTransaction check(Tlv label, Tlv dfName) {
        TestTransaction context = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000),
                new GregorianCalendar(2026, 11, 14).getTime()));
        context.run(new SelectionData(label, dfName), new SessionPipeline()
                .chain(new DedicatedFileNameCheck()).chain(new ApplicationLabelCheck()));
        return context;
    }

    @Test
    public void aMissingOrMistaggedLabelEndsTheTransaction() {
        Tlv dfName = new Tlv(Billing.DEDICATED_FILE_DF_NAME.As(), new byte[]{(byte) 0xA0, 0, 0, 0, 4, 0x10, 0x10});
        assertEquals(Collections.emptyList(), check(new Tlv(Billing.APPLICATION_LABEL.As(), "MASTERCARD".getBytes()), dfName).outcomes);
        assertEquals(Collections.singletonList("abort"), check(null, dfName).outcomes);
        assertEquals(Collections.singletonList("abort"),
                check(new Tlv(Billing.APPLICATION_PREFERRED_NAME.As(), "MASTERCARD".getBytes()), dfName).outcomes);
    }
}
