package com.s.ep;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.s.data.DataBlock;
import com.s.eq.DisplayModule;
import com.s.eq.DisplayResults;
import com.s.ha.Terminal;
import com.s.he.TransactionResult;
import com.s.ids.IdNamespace;
import com.s.ids.Identifier;
import com.s.keys.Key;
import com.s.payloads.DataBlockPayload;
import com.s.registry.SdkData;
import com.s.results.ResultBuilder;
import com.s.sdk.ExecutionMode;
import com.s.session.SessionContent;
import com.s.statemachine.State;
import com.s.statemachine.StateMachineImpl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The SDK modules' routing: a result's handler id selects the handler of the module's state, the
 * reply goes back to the sender, and ids the state does not know go to the fallback state (GetDol)
 * or nowhere (display).
 */
public class ModuleRoutingTest {

    private final SdkData sdkData = new SdkData();
    private final Identifier caller = new Identifier(IdNamespace.getDefault(), "caller");
    private final List<TransactionResult> sent = new ArrayList<>();
    private final List<byte[]> toDevice = new ArrayList<>();

    private GetDolModule dolModule() {
        return new GetDolModule(sent::add, sdkData, command -> {
            toDevice.add(command);
            return new byte[]{(byte) 0x90, 0x00};
        }, ExecutionMode.SYNC);
    }

    @Test
    public void getDolSendsTheHexCommandToTheDeviceAndRepliesToTheSender() {
        GetDolModule module = dolModule();
        GetDolResults results = (GetDolResults) module.getResultFactory();
        TransactionResult request = results.createGetDolData(caller,
                DataBlock.fromBytes("80CA9F1700".getBytes(StandardCharsets.US_ASCII)));

        module.receive(request);

        assertArrayEquals(new byte[]{(byte) 0x80, (byte) 0xCA, (byte) 0x9F, 0x17, 0x00}, toDevice.get(0));
        TransactionResult reply = sent.get(0);
        assertEquals(request.getSource(), reply.getTarget());
        assertEquals(request.getTarget(), reply.getSource());
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00},
                ((DataBlockPayload) reply.getPayload()).dataBlock.getBytes());
    }

    @Test
    public void getDolWithAnEmptyCommandFailsBeforeTheDevice() {
        GetDolModule module = dolModule();
        GetDolResults results = (GetDolResults) module.getResultFactory();
        TransactionResult request = results.createGetDolData(caller, DataBlock.fromBytes(new byte[0]));

        module.receive(request);

        assertTrue(toDevice.isEmpty());
    }

    @Test
    public void unknownIdGoesToTheFallbackWhichAnswersWithAnError() {
        GetDolModule module = dolModule();
        ResultBuilder unknown = new ResultBuilder();
        unknown.source = caller;
        unknown.target = module.getModuleId();
        unknown.failed = new Identifier(IdNamespace.getDefault(), "GetSomethingElse");

        module.receive(unknown.build());

        assertTrue(toDevice.isEmpty());
        assertEquals(caller, sent.get(0).getTarget());
        assertTrue(sent.get(0).getPayload() instanceof IllegalStateException);
    }

    @Test
    public void displayMessageIsAnsweredWithItsMessageIdAndOutcomesAreNot() {
        DisplayModule module = new DisplayModule(sent::add, sdkData, new com.s.services.CoreData() { },
                ExecutionMode.SYNC);
        DisplayResults results = (DisplayResults) module.getResultFactory();
        Identifier messageId = new Identifier(IdNamespace.getDefault(), "message-7");

        module.receive(results.createOutcome(caller));
        module.receive(results.createMessage(caller, messageId, new SessionContent(new byte[]{0x17, 0x00})));

        assertEquals(1, sent.size());
        assertEquals(messageId, sent.get(0).getFailed());
    }

    @Test
    public void stateMachineImplMovesOnlyAlongItsLinksAndHandsAMessageToTheCurrentStatesHandler() {
        Key idle = new Key("idle");
        Key busy = new Key("busy");
        Identifier goId = new Identifier(IdNamespace.getDefault(), "go");
        List<TransactionResult> handled = new ArrayList<>();
        State busyState = new State(busy).addHandler(goId, (result, terminal, machine) -> handled.add(result));
        StateMachineImpl machine = new StateMachineImpl(new Terminal() { }, idle);
        machine.setInitialState(new State(idle)).addState(busyState).link(idle, busy);

        machine.transition(busy);
        TransactionResult go = new TransactionResult("go", null, caller, caller, goId, null);
        machine.handle(go);

        assertEquals(busy, machine.getCurrentState().key);
        assertEquals(List.of(go), handled);
        assertThrows(SecurityException.class, () -> machine.transition(idle));
    }
}
