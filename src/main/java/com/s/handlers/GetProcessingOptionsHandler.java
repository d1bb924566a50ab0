package com.s.handlers;

import com.s.apdu.ApduCommand;
import com.s.bytes.ByteUtils;
import com.s.bytes.Bytes;
import com.s.commands.GpoCommand;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeRFIntermediatorWithContext;

public final class GetProcessingOptionsHandler implements Handler {
    private static final Bytes PROCESSING_OPTIONS_DATA = Bytes.fromHex("8300");

    @Override
    public final ApduCommand handle(final CardRegistry cardRegistry) {
        // Tag 131 is 0x83; its value becomes the command data when present.
        final ProbeRFIntermediatorWithContext commandTemplate = cardRegistry.get(131);
        Bytes gpo = Bytes.allocate(0);
        // Wrap the value as tag, length and value when it fits; otherwise send an empty template
        if (!commandTemplate.getValue().isEmpty() && commandTemplate.getValue().length() < 252) {
            gpo.append(Bytes.fromInt(commandTemplate.getTag()));
            gpo.append(ByteUtils.encodeLength(commandTemplate.getValue().length()));
            gpo.append(commandTemplate.getValue());
        } else {
            // Fallback is tag 83 with length zero, an empty template; this replaces gpo rather
            // than appending to it.
            gpo = PROCESSING_OPTIONS_DATA;
        }

        byte[] commandData = gpo.toByteArray();
        return new GpoCommand(commandData);
    }
}
