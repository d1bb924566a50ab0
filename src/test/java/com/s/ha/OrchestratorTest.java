package com.s.ha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.s.address.Address;
import com.s.address.AddressSpace;
import com.s.he.TransactionResult;
import com.s.messages.MessageBuilder;
import com.s.messages.Payload;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * The orchestrator's routing: synchronous processes get messages at once, asynchronous ones only
 * over a link, and a request waits for the reply its addressee sends back.
 */
public class OrchestratorTest {

    private final Orchestrator orchestrator = new Orchestrator(new Environment() {
    });
    private final Address caller = new Address(AddressSpace.local(), "caller");
    private final Address reader = new Address(AddressSpace.local(), "reader");

    private Callbacks process(Address id, DispatchMode mode, Consumer<TransactionResult> onMessage) {
        Address remote = new Address(AddressSpace.local(), "INIT");
        return new Callbacks() {
            @Override
            public Address getLocalId() {
                return id;
            }

            @Override
            public void dispatch(TransactionResult result) {
                // The initial message from the remote id comes on the worker thread; the cases
                // here watch only what they send.
                if (result.getSourceAddress() != remote) {
                    onMessage.accept(result);
                }
            }

            @Override
            public Address getRemoteId() {
                return remote;
            }

            @Override
            public DispatchMode getMode() {
                return mode;
            }
        };
    }

    private TransactionResult message(Address from, Address to) {
        MessageBuilder builder = new MessageBuilder();
        builder.source = from;
        builder.destination = to;
        builder.owner = from;
        builder.payload = new Payload();
        return builder.build();
    }

    @Test
    public void aSynchronousProcessGetsItsMessageAtOnceWithoutALink() {
        List<TransactionResult> received = new ArrayList<>();
        orchestrator.register(process(reader, DispatchMode.SYNC, received::add));

        TransactionResult sent = message(caller, reader);
        orchestrator.enqueue(sent);

        assertEquals(1, received.size());
        assertSame(sent, received.get(0));
    }

    @Test
    public void anAsynchronousProcessTakesMessagesOnlyOverALink() {
        orchestrator.register(process(reader, DispatchMode.ASYNC, result -> { }));
        try {
            orchestrator.enqueue(message(caller, reader));
            fail();
        } catch (SecurityException expected) {
            assertTrue(expected.getMessage().contains("Cannot send Message"));
        }

        orchestrator.linkPeers(caller, reader);
        orchestrator.enqueue(message(caller, reader));
        // Links go one way only.
        orchestrator.register(process(caller, DispatchMode.ASYNC, result -> { }));
        try {
            orchestrator.enqueue(message(reader, caller));
            fail();
        } catch (SecurityException expected) {
            // no link from reader to caller
        }
        orchestrator.shutdown();
    }

    @Test
    public void anAsynchronousProcessGetsALinkedMessageOnItsWorker() throws InterruptedException {
        CountDownLatch received = new CountDownLatch(1);
        orchestrator.register(process(reader, DispatchMode.ASYNC, result -> received.countDown()));
        orchestrator.linkPeers(caller, reader);

        orchestrator.enqueue(message(caller, reader));

        assertTrue(received.await(5, TimeUnit.SECONDS));
        orchestrator.shutdown();
    }

    @Test
    public void aRequestWaitsForTheReplyOfItsAddressee() throws InterruptedException {
        TransactionResult[] reply = new TransactionResult[1];
        orchestrator.register(process(reader, DispatchMode.SYNC, request -> {
            reply[0] = message(reader, request.getSourceAddress());
            orchestrator.enqueue(reply[0]);
        }));

        TransactionResult answer = orchestrator.awaitResult(message(caller, reader));

        assertSame(reply[0], answer);
    }
}
