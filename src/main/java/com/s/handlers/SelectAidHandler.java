package com.s.handlers;

import com.s.apdu.ApduCommand;
import com.s.bytes.Bytes;
import com.s.commands.SelectCommand;
import com.s.emv.CardRegistry;

public final class SelectAidHandler implements Handler {
    @Override
    public final ApduCommand handle(final CardRegistry cardRegistry) {
        // The AID comes from the registry and is sent unchanged in the select command.
        final Bytes aid = cardRegistry.get(0xFF000007).getValue();
        // Only the first byte of this entry is used; an empty value cannot supply it.
        final byte selectNext = cardRegistry.get(0xFF000006).getValue().byteAt(0);
        return new SelectCommand(aid.toByteArray(), selectNext);
    }
}
