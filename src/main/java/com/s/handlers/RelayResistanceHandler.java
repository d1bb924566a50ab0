package com.s.handlers;

import com.s.apdu.ApduCommand;
import com.s.commands.BasicCommand;
import com.s.emv.CardRegistry;

public final class RelayResistanceHandler implements Handler {
    @Override
    public final ApduCommand handle(final CardRegistry cardRegistry) {
        // The stored value is the whole command, sent as is with nothing added.
        final byte[] command = cardRegistry.get(0xDF8301).getValue().toByteArray();
        return new BasicCommand(command);
    }
}
