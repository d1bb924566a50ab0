package com.s.fp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.s.address.Address;
import com.s.address.AddressSpace;
import com.s.channel.Channel;
import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;
import com.s.gw.DeviceGroup;
import com.s.ids.Identifier;
import com.s.ids.Namespaces;
import com.s.kernels.ApplicationId;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.selection.PpseAnswer;
import com.s.selection.SelectRequest;
import com.s.session.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The PPSE answer step (select the preselected AID or leave the choice to the selector) and the
 * step that hands the collected card data to the kernel of the transaction's target.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionStepsTest {

    private final Address reader = new Address(AddressSpace.local(), "reader");
    private final Address kernel = new Address(AddressSpace.local(), "kernel");
    private final Identifier txId = new Identifier(Namespaces.core(), "tx");
    private final Identifier afterSelect = new Identifier(Namespaces.core(), "SELECTED");
    private final Identifier afterProcess = new Identifier(Namespaces.core(), "PROCESSING");

    private final List<Message> sent = new ArrayList<>();
    private final List<Identifier> transitions = new ArrayList<>();
    private final List<Message> delegated = new ArrayList<>();
    private final byte[] collected = {0x5A, 0x01, 0x02};

    private final DeviceGroup device = new DeviceGroup() {
        @Override
        public void finish() {
        }

        @Override
        public void reset() {
        }
    };

    private final Channel channel = new Channel() {
        @Override
        public void send(Message message) {
            sent.add(message);
        }

        @Override
        public Object getDevice() {
            return device;
        }
    };

    private com.s.device.DeviceSession collecting() {
        return new com.s.device.DeviceSession() {
            @Override
            public byte[] collect() {
                return collected;
            }
        };
    }

    private Transaction transaction() {
        return new Transaction(new Transaction.Details(txId), new Transaction.Addresses(reader, kernel),
                new Transaction.Endpoints(afterSelect, afterProcess));
    }

    private PpseAnswer answer() {
        return new PpseAnswer(CardFactory.createFromBytes(0x6F, new byte[]{(byte) 0x84, 0x00}),
                Collections.singletonList(new CardRegistry()));
    }

    @After
    public void forgetKernels() {
        ApplicationId.kernels.clear();
    }

    @Test
    public void withoutAPreselectedAidTheSelectorChoosesAndTheFlowMovesOn() {
        Transaction tx = transaction();
        PpseAnswer answer = answer();
        Message result = new Message("PPSE", answer);

        new PpseResponseHandler(channel, (message, terminal, transition) -> delegated.add(message))
                .handle(result, tx, transitions::add);

        assertSame(answer.main, tx.ppseTemplate);
        assertSame(answer.entries, tx.cardSessions);
        assertEquals(Collections.singletonList(result), delegated);
        assertTrue(sent.isEmpty());
        assertEquals(Collections.singletonList(afterSelect), transitions);
    }

    @Test
    public void aPreselectedAidIsSelectedAtOnce() {
        Transaction tx = transaction();
        byte[] aid = {(byte) 0xA0, 0x00, 0x00, 0x00, 0x04, 0x10, 0x10};
        tx.selectedAid = CardFactory.createFromBytes(0x4F, aid);

        new PpseResponseHandler(channel, (message, terminal, transition) -> delegated.add(message))
                .handle(new Message("PPSE", answer()), tx, transitions::add);

        assertTrue(delegated.isEmpty());
        MessageBuilder.Routed select = (MessageBuilder.Routed) sent.get(0);
        assertArrayEquals(aid, ((SelectRequest) select.getPayload()).getAid().getValue());
        assertSame(kernel, select.getReceiver());
        assertSame(txId, select.getFailed());
        assertEquals(Collections.singletonList(afterSelect), transitions);
    }

    @Test
    public void pendingCardDataGoesToTheTargetKernelOnce() {
        List<Object[]> built = new ArrayList<>();
        Message processMessage = new Message("PROCESS");
        ApplicationId.kernels.put(kernel, (com.s.process.ProcessMessageBuilder) (source, data, completed) -> {
            built.add(new Object[]{source, data, completed});
            return processMessage;
        });
        device.transaction = collecting();
        Transaction tx = transaction();
        tx.processPending = true;
        SecureMessageHandler handler = new SecureMessageHandler(channel,
                (message, terminal, transition) -> delegated.add(message));

        handler.handle(new Message("CARD_DATA"), tx, transitions::add);

        assertSame(reader, built.get(0)[0]);
        assertArrayEquals(collected, (byte[]) built.get(0)[1]);
        assertFalse((Boolean) built.get(0)[2]);
        assertEquals(Collections.singletonList(processMessage), sent);
        assertFalse(tx.processPending);
        assertEquals(Collections.singletonList(afterProcess), transitions);

        // Nothing pending any more: the next message only goes to the delegate.
        Message next = new Message("NEXT");
        handler.handle(next, tx, transitions::add);
        assertEquals(Collections.singletonList(next), delegated);
        assertEquals(1, sent.size());
    }

    @Test
    public void noKernelForTheTargetStopsTheStepWithNothingSent() {
        device.transaction = collecting();
        Transaction tx = transaction();
        tx.processPending = true;
        try {
            new SecureMessageHandler(channel, (message, terminal, transition) -> delegated.add(message))
                    .handle(new Message("CARD_DATA"), tx, transitions::add);
            fail();
        } catch (SecurityException expected) {
            assertTrue(sent.isEmpty());
            assertTrue(tx.processPending);
            assertTrue(transitions.isEmpty());
        }
    }
}
