package com.s.handlers;

import com.s.apdu.ApduCommand;
import com.s.commands.BasicCommand;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeRFIntermediatorWithContext;

public final class ReadRecordHandler implements Handler {
    @Override
    public final ApduCommand handle(final CardRegistry cardRegistry) {
        // SFI and record number each give one byte; both entries must be present and non-empty.
        final ProbeRFIntermediatorWithContext sfi = cardRegistry.get(0xFF000019);
        final ProbeRFIntermediatorWithContext recordNumber = cardRegistry.get(0xFF00001A);
        // Record number goes first and SFI second, matching the constructor's argument order.
        return new BasicCommand(recordNumber.getValue().byteAt(0), sfi.getValue().byteAt(0));
    }
}
