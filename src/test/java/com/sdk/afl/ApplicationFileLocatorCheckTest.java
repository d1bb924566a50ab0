package com.sdk.afl;

import static org.junit.Assert.assertEquals;

import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.sdk.readrecord.AflContext;
import com.sdk.readrecord.ReadRecordParameter;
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
 * The AFL (tag 94, EMV Book 3 10.2) names the records to read: each 4-byte entry gives the SFI in
 * its first byte's top five bits, the first and last record and how many take part in offline
 * data authentication; the READ RECORD P2 is the SFI shifted left by 3 with bit 3 set.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFileLocatorCheckTest {

    private final TestTransaction context = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));

    @Test
    public void eachWholeEntryNamesItsRecordsAndAPartialOneIsLeftOut() {
        Tlv afl = new Tlv("94", new byte[] {0x08, 0x01, 0x03, 0x00, 0x10, 0x02, 0x02, 0x01, 0x18});
        AflContext data = new AflContext(afl, Collections.<Tlv>emptyList());

        context.run(data, new SessionPipeline().chain(new ApplicationFileLocatorCheck()));

        assertEquals(Arrays.asList(new ReadRecordParameter(0x0C, 1, 3, 1, 0), new ReadRecordParameter(0x14, 2, 2, 2, 1)), data.records);
        assertEquals(Collections.emptyList(), context.outcomes);
    }

    @Test
    public void withoutAnAflNothingIsReadAndTheCardCanBeRemoved() {
        AflContext data = new AflContext(Collections.<Tlv>emptyList());

        context.run(data, new SessionPipeline().chain(new ApplicationFileLocatorCheck()));

        assertEquals(Collections.emptyList(), data.records);
        assertEquals(Collections.singletonList("ui CARD_READ_OK_REMOVE_CARD"), context.outcomes);
    }
}
