package com.s.gl;

import static org.junit.Assert.assertEquals;

import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.tags.ApplicationUsageControl;
import com.s.tags.Tag;
import com.s.tags.TerminalType;
import com.s.tags.TerminalVerificationResults;
import com.s.tags.TransactionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * EMV processing restrictions as the kernel's checks apply them: application usage control for a
 * domestic or international cash withdrawal, and the effective/expiry dates, each marking its TVR
 * bit (byte 2). Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessingRestrictionsTest {

    private static byte[] hex(String s) {
        return com.support.hex.HexConverter.hexToBytes(s);
    }

    private final DataStores stores = new DataStores();
    private final TerminalVerificationResults tvr = new TerminalVerificationResults();
    private final KernelContext context = new KernelContext(stores, null);

    private void cashWithdrawal(String issuerCountry, String terminalCountry) {
        // AUC 81 00: domestic cash only, valid at terminals other than ATMs.
        stores.cardData().put(new ApplicationUsageControl(hex("8100")));
        stores.cardData().put(new Tag(0x5F28, hex(issuerCountry)));
        stores.terminalData().put(new Tag(0x9F1A, hex(terminalCountry)));
        stores.terminalData().put(new TerminalType(hex("22")));
        stores.terminalData().put(new TransactionType(hex("01")));
        stores.workingData().put(tvr);
    }

    private int tvrByte2() {
        return tvr.getDataBlock().byteAt(1) & 0xFF;
    }

    @Test
    public void internationalCashOnADomesticOnlyCardIsAServiceNotAllowed() {
        cashWithdrawal("0250", "0826");

        new ProcessingRestrictions(context).performAssessment();

        assertEquals(0x10, tvrByte2());
    }

    @Test
    public void domesticCashOnADomesticOnlyCardPasses() {
        cashWithdrawal("0826", "0826");

        new ProcessingRestrictions(context).performAssessment();

        assertEquals(0x00, tvrByte2());
    }

    @Test
    public void applicationDatesAreComparedWithTheTransactionDate() {
        stores.workingData().put(tvr);
        stores.terminalData().put(new Tag(0x9A, hex("251213")));
        stores.cardData().put(new Tag(0x5F25, hex("260101")));
        stores.cardData().put(new Tag(0x5F24, hex("251130")));

        new CryptogramLoader(context).performAssessment();

        // b7 expired application, b6 application not yet effective
        assertEquals(0x40 | 0x20, tvrByte2());
    }
}
