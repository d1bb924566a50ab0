package com.s.cu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.cs.ApplicationFlags;
import com.s.cs.UsageContext;
import com.s.ct.UsageControlCheck;
import com.s.dm.ByteFlags;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.shared.amount.Amount;
import com.sdk.results.TerminalResults;
import com.talrolio.mpos.sdk.core.emv.tlv.Billing;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The application usage control check (EMV Book 3, 10.4.2): a service the card's usage control
 * does not allow where it is used marks "requested service not allowed" (TVR byte 2, b5).
 */
@RunWith(RobolectricTestRunner.class)
public class UsageControlTest {

    private static final byte[] UK = {0x08, 0x26};

    private TerminalResults check(TransactionType type, byte[] usageControl, String terminalCountry) {
        TestTransaction context = new TestTransaction(new TransactionData(type, new Amount(1000),
                new GregorianCalendar(2026, 11, 14).getTime()));
        ApplicationFlags flags = new ApplicationFlags(new Tlv(Billing.APPLICATION_USAGE_CONTROL.As(), usageControl));
        context.run(new UsageContext(flags, UK, terminalCountry, type, "", "0002"),
                new SessionPipeline().chain(new UsageControlCheck()));
        assertTrue(context.getProcessingData().i().flagSetter.isSet(ByteFlags.Bit.FOURTH));
        return context.getProcessingData().k();
    }

    @Test
    public void goodsAllowedOnlyAtHomeAreNotAllowedAbroad() {
        // Domestic goods (b6) at terminals other than ATMs (b1).
        byte[] domesticGoods = {0x21, 0x00};
        assertFalse(check(TransactionType.PURCHASE, domesticGoods, "0826").connectFlags.isSet(ByteFlags.Bit.FIFTH));
        assertTrue(check(TransactionType.PURCHASE, domesticGoods, "0840").connectFlags.isSet(ByteFlags.Bit.FIFTH));
    }

    @Test
    public void cashbackNeedsItsOwnBitAndACardForTerminalsOtherThanAtms() {
        assertTrue(check(TransactionType.PURCHASE_WITH_CASHBACK, new byte[]{0x21, 0x00}, "0826")
                .connectFlags.isSet(ByteFlags.Bit.FIFTH));
        assertFalse(check(TransactionType.PURCHASE_WITH_CASHBACK, new byte[]{0x21, (byte) 0x80}, "0826")
                .connectFlags.isSet(ByteFlags.Bit.FIFTH));
        // An ATM-only card (b2) is not valid here at all.
        assertTrue(check(TransactionType.PURCHASE, new byte[]{0x22, 0x00}, "0826").connectFlags.isSet(ByteFlags.Bit.FIFTH));
    }
}
