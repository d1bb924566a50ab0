package com.s.cardread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.s.builders.MessageBuilders;
import com.s.channel.Channel;
import com.s.data.DataBlock;
import com.s.emv.FlagRegister;
import com.s.emv.StatusFlags;
import com.s.host.SdkHost;
import com.s.messages.SdkMessage;
import com.s.outcome.L2Error;
import com.s.outcome.OutcomeStatus;
import com.s.process.ProcessMessageBuilder;
import com.s.result.ResultMessageBuilder;
import com.s.session.SessionContext;
import com.s.session.SessionRoute;
import com.s.session.SessionTransaction;
import com.s.store.DataStores;
import com.s.tags.OutcomeParameters;
import com.s.tags.ResponseBuilder;
import com.s.tags.Tag;
import com.s.terminal.AppTerminal;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The card's answer to GENERATE AC (EMV Book C-2): an error status word or a cryptogram that does
 * not fit the one asked for ends the transaction; a fitting one is reported read and, without
 * signed dynamic application data, goes on to the CardDataValidator. Robolectric because the tag
 * dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class CardResponseControllerTest {

    /** The app terminal's builder: process and result messages. */
    private interface AppBuilder extends ResultMessageBuilder, ProcessMessageBuilder {
    }

    private final AppTerminal terminal = new AppTerminal("card-response-test");
    private final DataStores stores = new DataStores();
    private final List<SdkMessage> sent = new ArrayList<>();
    private final List<OutcomeParameters> results = new ArrayList<>();
    private final List<ResponseBuilder> uiRequests = new ArrayList<>();
    private final SessionContext session = new SessionContext();
    private final SdkMessage processMessage = new SdkMessage();
    private int processed;
    private int completed;
    private CardResponseController controller;

    private static byte[] hex(String s) {
        return com.support.hex.HexConverter.hexToBytes(s);
    }

    @Before
    public void setUp() {
        MessageBuilders.BY_TARGET.put(terminal, new AppBuilder() {
            @Override
            public SdkMessage buildResult(Channel connection, OutcomeParameters outcome, boolean continueCommand) {
                results.add(outcome);
                return new SdkMessage();
            }

            @Override
            public com.s.message.Message build(com.s.address.Address source, byte[] data, boolean completed) {
                throw new AssertionError("not a kernel-side builder");
            }

            @Override
            public SdkMessage buildProcess(Channel connection, byte[] data, ResponseBuilder uiRequest) {
                uiRequests.add(uiRequest);
                return processMessage;
            }
        });
        session.route = new SessionRoute(null, terminal, terminal);
        session.transaction = new SessionTransaction("CARD_COMMAND", hex("01"));
        SdkHost host = new SdkHost(stores, sent::add);
        controller = new CardResponseController(host, null,
                new CardDataValidator(host, (m, s, c) -> processed++));
        stores.configData().put(new Tag(0xDF812D, hex("000013")));
        stores.terminalData().put(new StatusFlags());
    }

    @After
    public void tearDown() {
        MessageBuilders.BY_TARGET.remove(terminal);
    }

    /** Format 1 GENERATE AC response with the given CID, asked for with the given reference control. */
    private void answer(String cid, String referenceControl, short statusWord) {
        stores.terminalData().put(new FlagRegister(DataBlock.fromBytes(hex(referenceControl))));
        controller.onCardResponse(new SdkMessage(), session, () -> completed++,
                hex("800B" + cid + "0012" + "1122334455667788"), statusWord);
    }

    private OutcomeParameters endedWith(L2Error error) {
        assertEquals(1, sent.size());
        assertEquals(1, completed);
        assertEquals(0, processed);
        OutcomeParameters outcome = results.get(0);
        assertEquals(error, outcome.error);
        assertEquals(OutcomeStatus.END_APPLICATION.code, outcome.parameterSet.getDataBlock().byteAt(0));
        assertEquals("000013", outcome.holdTime.toHexString());
        return outcome;
    }

    @Test
    public void fittingCryptogramIsReportedReadAndValidated() {
        answer("80", "80", (short) 0x9000);

        assertEquals(1, processed);
        assertEquals(1, sent.size());
        assertSame(processMessage, sent.get(0));
        assertEquals(3, session.tags.size());
        // CLEAR DISPLAY, CARD READ SUCCESSFULLY, hold time 000000.
        assertEquals("1E04000000", uiRequests.get(0).value().toHexString().substring(0, 10));
    }

    @Test
    public void tcReturnedWhenArqcAskedIsCardDataError() {
        answer("40", "80", (short) 0x9000);

        endedWith(L2Error.CARD_DATA_ERROR);
        assertTrue(uiRequests.isEmpty());
    }

    @Test
    public void errorStatusWordEndsWithStatusBytes() {
        answer("80", "80", (short) 0x6985);

        assertEquals((short) 0x6985, endedWith(L2Error.STATUS_BYTES).statusWord);
        assertNull(session.tags);
    }

    @Test
    public void unreadableResponseIsParsingError() {
        stores.terminalData().put(new FlagRegister(DataBlock.fromBytes(hex("80"))));
        controller.onCardResponse(new SdkMessage(), session, () -> completed++, hex("7702"), (short) 0x9000);

        endedWith(L2Error.PARSING_ERROR);
    }
}
