package com.s.handlers;

import com.s.apdu.ApduCommand;
import com.s.bytes.Bytes;
import com.s.commands.SelectCommand;
import com.s.emv.CardRegistry;

public final class SelectPpseHandler implements Handler {
    @Override
    public final ApduCommand handle(final CardRegistry cardRegistry) {
        // The stored value is the select name and is sent unchanged.
        final Bytes ppseTag = cardRegistry.get(0xFF000008).getValue();
        return new SelectCommand(ppseTag.toByteArray());
    }
}
