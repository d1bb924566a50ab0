package com.s.handlers;

import com.s.apdu.ApduCommand;
import com.s.commands.BasicCommand;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeRFIntermediatorWithContext;

public final class GenerateAcHandler implements Handler {
    @Override
    public final ApduCommand handle(final CardRegistry cardRegistry) {
        // CDOL1 related data supplies the command body.
        final ProbeRFIntermediatorWithContext cdol1RelatedData = cardRegistry.get(0xDF8107);
        // Only the first byte of the reference control parameter is used, so the entry must hold
        // at least one byte.
        final ProbeRFIntermediatorWithContext referenceControlParameter = cardRegistry.get(0xDF8114);
        return new BasicCommand(referenceControlParameter.getValue().byteAt(0), cdol1RelatedData.getValue().toByteArray());
    }
}
