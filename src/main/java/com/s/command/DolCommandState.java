package com.s.command;

import com.s.context.KernelContext;
import com.s.context.State;
import com.s.data.DataStores;
import com.s.data.TagStore;
import com.s.emv.CardType;
import com.s.emv.TagDictionary;
import com.s.flow.Transition;
import com.s.handler.StateHandler;
import com.s.message.Message;
import com.s.message.Response;
import com.s.status.Status;
import com.s.tags.Tag;

import java.io.ByteArrayOutputStream;

/**
 * Base of a state that sends a command built from a card DOL: on entry it builds the command from
 * the DOL and posts it; the card's reply and a time-out come back to the same state.
 */
public abstract class DolCommandState implements StateHandler {

    protected final KernelContext kernel;
    protected final CommandFactory commandFactory;
    protected final TagStore cardData;
    protected final TagStore terminalData;
    private final int dolTag;

    protected DolCommandState(KernelContext core, int dolTag) {
        this.kernel = core;
        this.dolTag = dolTag;
        DataStores stores = (DataStores) core.getDataStores();
        this.commandFactory = new CommandFactory(stores, dolTag);
        this.cardData = stores.cardData();
        this.terminalData = stores.terminalData();
    }

    public abstract Message buildCommand(Tag dol) throws InterruptedException;

    public abstract void onResponse(Response response);

    public abstract void onTimeout(Transition transition);

    /** Posts a message to the kernel's outside. */
    protected void emit(Message message) {
        kernel.post(message);
    }

    /**
     * The data a DOL asks for (EMV Book 3, 5.4): each entry's value from the transaction data, the
     * terminal data or the card data, in that order; zeros when no store holds it. A longer value
     * is cut and a shorter one padded: numeric (n) on the left, compressed numeric (cn) with
     * trailing F, anything else on the right with zeros.
     */
    protected byte[] buildDolData(TagStore transactionData, Tag dol) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (dol == null) {
            return out.toByteArray();
        }
        byte[] entries = dol.getValue().toByteArray();
        int i = 0;
        while (i < entries.length) {
            int tag = entries[i++] & 0xFF;
            if ((tag & 0x1F) == 0x1F) {
                do {
                    if (i >= entries.length) {
                        return out.toByteArray();
                    }
                    tag = (tag << 8) | (entries[i] & 0xFF);
                } while ((entries[i++] & 0x80) != 0);
            }
            if (i >= entries.length) {
                break;
            }
            int length = entries[i++] & 0xFF;
            byte[] value = valueOf(transactionData, tag);
            out.write(fit(tag, value, length), 0, length);
        }
        return out.toByteArray();
    }

    private byte[] valueOf(TagStore transactionData, int tag) {
        for (TagStore store : new TagStore[]{transactionData, terminalData, cardData}) {
            Tag found = store == null ? null : store.get(tag);
            if (found != null) {
                return found.getValue().toByteArray();
            }
        }
        return null;
    }

    private static byte[] fit(int tag, byte[] value, int length) {
        byte[] out = new byte[length];
        if (value == null) {
            return out;
        }
        CardType type = TagDictionary.find(tag);
        String format = type == null || type.getFormat() == null ? "" : type.getFormat();
        if (format.startsWith("n")) {
            int copy = Math.min(length, value.length);
            System.arraycopy(value, value.length - copy, out, length - copy, copy);
            return out;
        }
        int copy = Math.min(length, value.length);
        System.arraycopy(value, 0, out, 0, copy);
        if (format.startsWith("cn")) {
            for (int j = copy; j < length; j++) {
                out[j] = (byte) 0xFF;
            }
        }
        return out;
    }

    /**
     * A card reply goes to {@link #onResponse}, a time-out to {@link #onTimeout}; any other message
     * starts the exchange: the command built from the DOL is posted.
     */
    @Override
    public void handle(Message request, State context, Transition transition) {
        if (request instanceof Response) {
            onResponse((Response) request);
            return;
        }
        if (kernel.messageFactory.fromStatus(Status.TIME_OUT).equals(request)) {
            onTimeout(transition);
            return;
        }
        try {
            emit(buildCommand(cardData.get(dolTag)));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
