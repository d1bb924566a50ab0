package com.s.fw;

import com.s.builder.BuilderRegistry;
import com.s.builder.MessageBuilder;
import com.s.core.Communication;
import com.s.core.Session;
import com.s.flow.Step;
import com.s.handler.ResultHandler;
import com.s.naming.Identifier;
import com.s.outcome.Failure;
import com.s.he.TransactionResult;
import com.s.process.ProcessMessageBuilder;

public final class MagstripeHandler extends ResultHandler {

    public MagstripeHandler(Communication screen) {
        super(screen);
    }

    @Override
    public final void handle(TransactionResult result, Session terminal, Step GSN) {
        MagstripeContext magstripeContext = (MagstripeContext) terminal;
        Exception InternalServerException;
        Identifier id = magstripeContext.context.getPrimaryId();
        if (BuilderRegistry.builders.containsKey(id)) {
            MessageBuilder GTN = BuilderRegistry.builders.get(id);
            ProcessMessageBuilder NMPSStripe = (ProcessMessageBuilder) GTN;
            InternalServerException = new Exception("Magstripe Mode transactions are not supported");
            TransactionResult ProcessResult = NMPSStripe.build(magstripeContext.context.getReference(), new Failure(InternalServerException));
            messageSender.send(ProcessResult);
            return;
        }
        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }
}
