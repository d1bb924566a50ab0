package com.s.command;

import com.s.commands.BasicCommand;
import com.s.data.DataStores;
import com.s.data.TagStore;
import com.s.message.Message;
import com.s.tags.Tag;

/** Makes the card command that carries the data built from a DOL. */
public class CommandFactory {

    /** CDOL1: its data goes into GENERATE AC. */
    public static final int CDOL1 = 0x8C;
    /** Reference Control Parameter (DF8114): P1 of GENERATE AC, the cryptogram asked for. */
    public static final int REFERENCE_CONTROL_PARAMETER = 0xDF8114;

    private final int dolTag;
    private final TagStore workingData;

    public CommandFactory(DataStores stores, int dolTag) {
        if (dolTag != CDOL1) {
            throw new IllegalArgumentException("No card command for DOL " + Integer.toHexString(dolTag));
        }
        this.dolTag = dolTag;
        this.workingData = stores.workingData();
    }

    public int getDolTag() {
        return dolTag;
    }

    /** GENERATE AC with the reference control parameter of the working data (00, an AAC, when absent). */
    public Message create(byte[] dolData) {
        Tag rcp = workingData.get(REFERENCE_CONTROL_PARAMETER);
        byte referenceControl = rcp == null || rcp.getValue().length() == 0 ? 0 : rcp.getValue().byteAt(0);
        return new CommandMessage(new BasicCommand(referenceControl, dolData));
    }
}
