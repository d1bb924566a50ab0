package com.s.command;

import com.s.apdu.ApduCommand;
import com.s.message.Message;

/** A command for the card, posted by a state to the reader. */
public class CommandMessage extends Message {

    public static final String TYPE = "CARD_COMMAND";

    public final ApduCommand command;

    public CommandMessage(ApduCommand command) {
        super(TYPE);
        this.command = command;
    }
}
