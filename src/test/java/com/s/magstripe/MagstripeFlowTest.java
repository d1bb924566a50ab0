package com.s.magstripe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.reader.command.ReaderSession;
import com.s.apdu.ApduCommand;
import com.s.bytes.ByteValue;
import com.s.context.TransactionContext;
import com.s.data.DataBlock;
import com.s.emv.CardRegistry;
import com.s.emv.FlagTransaction;
import com.s.emv.GenericProbe;
import com.s.he.TransactionResult;
import com.s.ids.IdNamespace;
import com.s.ids.Identifier;
import com.s.kernel.KernelState;
import com.s.kernel.ReaderConfig;
import com.s.log.Logger;
import com.s.log.Logging;
import com.s.outcome.L2Error;
import com.s.sdk.ExecutionMode;
import com.s.tlv.ApplicationProfile;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// MagstripeConfig and the kernel's tag dictionary read android classes
@RunWith(RobolectricTestRunner.class)
public class MagstripeFlowTest {

    private final List<TransactionResult> out = new ArrayList<>();
    private final KernelState session = new KernelState();
    private final ReaderSession reader = new ReaderSession();
    private final ReaderConfig readerConfig = new ReaderConfig() { };
    private final MagstripeFlow flow = new MagstripeFlow(out::add,
            new TransactionContext(session, new Logger(Logging.current(), "test")), reader, readerConfig, ExecutionMode.SYNC);

    private void card(String aip, String afl, int kernelConfiguration) {
        session.getCardData().put(new ApplicationProfile(DataBlock.fromBytes(ByteValue.fromHex(aip).toByteArray())));
        session.getCardData().put(0x94, ByteValue.fromHex(afl).toByteArray());
        session.getTerminalData().put(new FlagTransaction(DataBlock.fromBytes(new byte[]{(byte) kernelConfiguration})));
    }

    private L2Error start(Identifier source) {
        return flow.start(new TransactionResult("CARD", null, source, null, null, null));
    }

    private static String commands(TransactionResult result) {
        StringBuilder hex = new StringBuilder();
        for (Object command : (List<?>) result.getPayload()) {
            hex.append(ByteValue.of(((ApduCommand) command).toBytes()).toHex()).append(' ');
        }
        return hex.toString().trim();
    }

    @Test
    public void magstripeCardReadsTheMagstripeRecordThenReportsTheCardData() {
        card("0000", "0801010010010300", 0x00);

        assertNull(start(reader.getKey()));

        assertEquals(2, out.size());
        assertEquals("READ_RECORD", out.get(0).getName());
        assertEquals("00B2010C00", commands(out.get(0)));
        assertEquals("RESULT", out.get(1).getName());
        assertSame(session.getCardData(), out.get(1).getPayload());
        assertSame(readerConfig, flow.getConfiguration());
    }

    @Test
    public void emvModeCardReadsTheEntriesAfterTheMagstripeRecord() {
        card("0080", "0801010010010200", 0x00);

        start(reader.getKey());

        assertEquals("00B2011400 00B2021400", commands(out.get(0)));
    }

    @Test
    public void terminalWithoutMagstripeModeStopsTheProcessWithTheError() {
        card("0000", "08010100", 0x80);

        assertEquals(L2Error.MAGSTRIPE_NOT_SUPPORTED, start(reader.getKey()));

        assertEquals(1, out.size());
        assertEquals("OUTCOME", out.get(0).getName());
        GenericProbe discretionary = (GenericProbe) ((CardRegistry) out.get(0).getPayload()).get(0xFF8106);
        assertEquals("DF81150600070000" + "00FF", discretionary.getValue().toHex());
    }

    @Test
    public void stepRunsOnlyForItsSessionAndTheMagstripeLocator() {
        card("0000", "10010300", 0x00);
        start(reader.getKey());
        card("0000", "08010100", 0x00);
        start(new Identifier(IdNamespace.getDefault()));

        assertEquals(2, out.size());
        assertEquals("RESULT", out.get(0).getName());
        assertEquals("RESULT", out.get(1).getName());
    }
}
