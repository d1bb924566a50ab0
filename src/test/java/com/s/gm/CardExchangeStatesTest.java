package com.s.gm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.s.apdu.ApduCommand;
import com.s.card.CardResponse;
import com.s.command.CommandMessage;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.data.TagStore;
import com.s.exchange.ExchangeFollowUps;
import com.s.exchange.ExchangeState;
import com.s.flow.Transition;
import com.s.message.Message;
import com.s.outcome.ProcessMessageBuilder;
import com.s.processing.ProcessingOutcomes;
import com.s.processing.ProcessingState;
import com.s.protocol.ProtocolType;
import com.s.records.RecordRequest;
import com.s.session.Session;
import com.s.status.Status;
import com.s.tags.Tag;
import com.s.tags.TagFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The card exchange states of the kernel's flow: reading the records the file locator names,
 * GENERATE AC built from CDOL1 and its reply or time-out, and the final process message.
 * Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class CardExchangeStatesTest {

    private static byte[] hex(String s) {
        return com.support.hex.HexConverter.hexToBytes(s);
    }

    private static String hex(byte[] b) {
        StringBuilder out = new StringBuilder();
        for (byte x : b) {
            out.append(String.format("%02X", x));
        }
        return out.toString();
    }

    private final DataStores stores = new DataStores();
    private final KernelContext kernel = new KernelContext(stores, null);
    private final List<Message> posted = new ArrayList<>();
    private final List<String> steps = new ArrayList<>();
    private final TagStore transactionData = new TagStore();
    private final Transition transition = new Transition() {
        @Override
        public void next(Message message) {
            steps.add("next " + message);
        }

        @Override
        public void end() {
            steps.add("end");
        }
    };

    {
        kernel.setOutput(posted::add);
    }

    private List<String> readRecordsWith(String kernelConfiguration) {
        stores.cardData().put(TagFactory.create(0x82, hex("1980")));
        stores.cardData().put(new Tag(0x94, hex("0801010010010300")));
        stores.terminalData().put(TagFactory.create(0xDF811B, hex(kernelConfiguration)));
        ProcessingState state = new ProcessingState(new ProcessingOutcomes());
        state.session = new Session(transactionData, ProtocolType.EMV);

        new ReadRecordState(kernel).handle(new Message("GPO_DONE"), state, transition);

        RecordRequest request = (RecordRequest) posted.get(0);
        List<String> commands = new ArrayList<>();
        for (ApduCommand command : request.commands) {
            commands.add(hex(command.toBytes()));
        }
        return commands;
    }

    @Test
    public void emvCardSkipsTheMagstripeRecordOfTheLocator() {
        assertEquals(List.of("00B2011400", "00B2021400", "00B2031400"), readRecordsWith("00"));
    }

    @Test
    public void magstripeOnlyKernelReadsEveryRecord() {
        assertEquals(List.of("00B2010C00", "00B2011400", "00B2021400", "00B2031400"), readRecordsWith("80"));
    }

    private ExchangeState exchange() {
        ExchangeState state = new ExchangeState(new ExchangeFollowUps());
        state.session = new Session(transactionData, ProtocolType.EMV);
        return state;
    }

    @Test
    public void generateAcCarriesTheCdol1DataPaddedAndCutByFormat() {
        // CDOL1: amount (n12, 6), TVR (b5, absent), transaction date (n6, 3), unpredictable number (b4).
        stores.cardData().put(new Tag(0x8C, hex("9F02069505" + "9A039F3704")));
        stores.workingData().put(new Tag(0xDF8114, hex("80")));
        transactionData.put(new Tag(0x9F02, hex("1000")));
        transactionData.put(new Tag(0x9A, hex("20261214")));
        stores.terminalData().put(new Tag(0x9F37, hex("A1B2C3D4E5")));

        new GenerateAcState(kernel).handle(new Message("CVM_DONE"), exchange(), transition);

        CommandMessage command = (CommandMessage) posted.get(0);
        assertEquals("80AE800012" + "000000001000" + "0000000000" + "261214" + "A1B2C3D4" + "00",
                hex(command.command.toBytes()));
        assertTrue(steps.isEmpty());
    }

    @Test
    public void cardReplyIsRecordedAndTheFlowMovesOn() {
        new GenerateAcState(kernel).handle(new CardResponse(hex("9F2701809F360200A1")), exchange(), transition);

        Tag recorded = kernel.getRecords().getTags().get(0);
        assertEquals(0xDF8107, recorded.getId());
        assertArrayEquals(hex("9F2701809F360200A1"), recorded.getValue().toByteArray());
        assertEquals(List.of("next " + ExchangeFollowUps.GENERATE_AC_DONE), steps);
    }

    @Test
    public void cardTimeOutIsReportedAndEndsTheFlow() {
        new GenerateAcState(kernel).handle(kernel.messageFactory.fromStatus(Status.TIME_OUT), exchange(), transition);

        assertEquals(List.of(kernel.messageFactory.fromStatus(Status.TIME_OUT)), posted);
        assertEquals(List.of("end"), steps);
    }

    @Test
    public void processorPostsTheCompletedProcessMessageOfTheSessionProtocol() {
        ProcessingState state = new ProcessingState(new ProcessingOutcomes());
        state.session = new Session(transactionData, ProtocolType.MAGSTRIPE);

        new TransactionProcessor(kernel).handle(new Message("GENERATE_AC_DONE"), state, transition);

        ProcessMessageBuilder.ProcessMessage message = (ProcessMessageBuilder.ProcessMessage) posted.get(0);
        assertEquals(ProtocolType.MAGSTRIPE, message.protocolType);
        assertTrue(message.completed);
        assertEquals(List.of("end"), steps);
    }

    @Test(expected = SecurityException.class)
    public void processorWithoutAProtocolBuilderIsASecurityIncident() {
        ProcessingState state = new ProcessingState(new ProcessingOutcomes());
        state.session = new Session(transactionData, null);

        new TransactionProcessor(kernel).handle(new Message("GENERATE_AC_DONE"), state, transition);
    }
}
