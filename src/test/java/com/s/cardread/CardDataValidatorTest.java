package com.s.cardread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.s.builders.MessageBuilders;
import com.s.data.DataBlock;
import com.s.emv.ApduSession;
import com.s.emv.FlagRegister;
import com.s.emv.StatusFlags;
import com.s.host.SdkHost;
import com.s.messages.SdkMessage;
import com.s.outcome.L2Error;
import com.s.outcome.OutcomeStatus;
import com.s.result.ResultMessageBuilder;
import com.s.session.SessionContext;
import com.s.session.SessionRoute;
import com.s.store.DataStores;
import com.s.tags.OutcomeParameters;
import com.s.tags.ProbeDelta;
import com.s.tags.ProcessingRules;
import com.s.tags.ProcessingTime;
import com.s.tags.RelayCounter;
import com.s.tags.RelayEntropy;
import com.s.tags.Tag;
import com.s.tags.Track2Probe;
import com.s.terminal.AppTerminal;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks of a GENERATE AC response that carries no signed dynamic application data (EMV Book
 * C-2). Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDataValidatorTest {

    private final AppTerminal terminal = new AppTerminal("validator-test");
    private final DataStores stores = new DataStores();
    private final List<SdkMessage> sent = new ArrayList<>();
    private final List<OutcomeParameters> results = new ArrayList<>();
    private final SessionContext session = new SessionContext();
    private int processed;
    private int completed;
    private CardDataValidator validator;

    private static byte[] hex(String s) {
        return com.support.hex.HexConverter.hexToBytes(s);
    }

    @Before
    public void setUp() {
        ResultMessageBuilder builder = (connection, outcome, continueCommand) -> {
            results.add(outcome);
            return new SdkMessage();
        };
        MessageBuilders.BY_TARGET.put(terminal, builder);
        session.route = new SessionRoute(null, terminal, terminal);
        validator = new CardDataValidator(new SdkHost(stores, sent::add), (m, s, c) -> processed++);
        stores.configData().put(new Tag(0xDF812D, hex("000013")));
        stores.terminalData().put(new StatusFlags());
    }

    @After
    public void tearDown() {
        MessageBuilders.BY_TARGET.remove(terminal);
    }

    private void run(String cid, String referenceControl) {
        stores.cardData().put(new ApduSession(hex("1122334455667788")));
        stores.cardData().put(new ProcessingRules(hex(cid)));
        stores.terminalData().put(new FlagRegister(DataBlock.fromBytes(hex(referenceControl))));
        validator.execute(new SdkMessage(), session, () -> completed++);
    }

    private void assertEnded(L2Error error) {
        assertEquals(1, sent.size());
        assertEquals(1, completed);
        assertEquals(0, processed);
        OutcomeParameters outcome = results.get(0);
        assertEquals(error, outcome.error);
        assertEquals(OutcomeStatus.END_APPLICATION.code, outcome.parameterSet.getDataBlock().byteAt(0));
        assertEquals("000013", outcome.holdTime.toHexString());
    }

    @Test
    public void missingApplicationCryptogramEndsWithCardDataMissing() {
        stores.cardData().put(new ProcessingRules(hex("80")));
        stores.terminalData().put(new FlagRegister(DataBlock.fromBytes(hex("80"))));
        validator.execute(new SdkMessage(), session, () -> completed++);

        assertEnded(L2Error.CARD_DATA_MISSING);
    }

    @Test
    public void cdaRequestedButNoSignatureIsCardDataError() {
        run("40", "50");

        assertEnded(L2Error.CARD_DATA_ERROR);
    }

    @Test
    public void declineWithoutSignatureGoesOnToProcessing() {
        run("00", "10");

        assertEquals(1, processed);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void declineWhenCdaCoversAacTooIsCardDataError() {
        run("00", "30");

        assertEnded(L2Error.CARD_DATA_ERROR);
    }

    @Test
    public void relayResistanceDataReplacesTrack2DiscretionaryData() {
        ((StatusFlags) stores.terminalData().get(0x95)).getDataBlock().setBit(4, 2, true);
        Track2Probe track2 = new Track2Probe(hex("5413330089020011D25122010000012345678F"));
        stores.cardData().put(track2);
        stores.cardData().put(new ProbeDelta(hex("05")));
        stores.terminalData().put(new RelayCounter(hex("01")));
        stores.cardData().put(new RelayEntropy(hex("01FF0102")));
        stores.terminalData().put(new ProcessingTime(hex("2710")));

        run("80", "80");

        assertEquals(1, processed);
        // CA key index 5, counter 1, entropy 0x0102 = 00258, 0xFF = 255, 10000 / 10 capped at 999.
        assertEquals("5413330089020011D25122015100258255999F", track2.value().toHexString());
    }

    @Test(expected = SecurityException.class)
    public void noResultBuilderForTheTargetIsASecurityIncident() {
        MessageBuilders.BY_TARGET.remove(terminal);
        run("40", "50");
    }
}
