package com.s.records;

import com.s.apdu.ApduCommand;
import com.s.bytes.ByteValue;
import com.s.commands.BasicCommand;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.data.TagStore;
import com.s.handler.StateHandler;
import com.s.protocol.ProtocolType;
import com.s.tags.ApplicationInterchangeProfile;
import com.s.tags.KernelConfiguration;
import com.s.tags.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the state that reads the card's records: turns the Application File Locator (94) into the
 * READ RECORD commands of the active locator and posts them to the reader.
 */
public abstract class RecordReadingState implements StateHandler {

    /** Tag of the Application File Locator. */
    public static final int AFL = 0x94;

    protected final KernelContext core;
    protected final TagStore cardData;
    protected final TagStore terminalData;
    /** Loaded by the subclass before {@link #prepare()}. */
    protected ApplicationInterchangeProfile aip;
    /** Loaded by the subclass before {@link #prepare()}. */
    protected KernelConfiguration kernelConfiguration;

    private ByteValue afl;
    private final List<ApduCommand> commands = new ArrayList<>();

    protected RecordReadingState(KernelContext core) {
        this.core = core;
        DataStores stores = (DataStores) core.getDataStores();
        this.cardData = stores.cardData();
        this.terminalData = stores.terminalData();
    }

    /** Whether the first entry of the locator (the mag-stripe record) is left out of the reading. */
    public abstract boolean skipsFirstRecord(ByteValue afl);

    /** Starts a new reading: forgets earlier commands and takes the card's locator (empty if absent). */
    protected void prepare() {
        commands.clear();
        Tag tag = cardData.get(AFL);
        afl = tag == null ? ByteValue.of(new byte[0]) : tag.getValue();
    }

    /**
     * Works out the active locator: the first entry is skipped only for a card that supports EMV
     * mode and when the subclass allows it; each 4-byte entry (SFI, first and last record, records
     * for offline authentication) gives one READ RECORD per record.
     */
    protected void resolveAfl() {
        byte[] entries = afl.toByteArray();
        int start = 0;
        if (aip != null && aip.emvModeSupported() && skipsFirstRecord(afl)) {
            start = 4;
        }
        for (int i = start; i + 3 < entries.length; i += 4) {
            int sfi = (entries[i] & 0xFF) >> 3;
            int first = entries[i + 1] & 0xFF;
            int last = entries[i + 2] & 0xFF;
            for (int record = first; record <= last; record++) {
                commands.add(new BasicCommand((byte) record, (byte) sfi));
            }
        }
    }

    /** Posts the READ RECORD commands of the active locator for this session. */
    protected void readRecords(TagStore transactionData, ProtocolType protocolType) {
        core.post(new RecordRequest(new ArrayList<>(commands), transactionData, protocolType));
    }
}
