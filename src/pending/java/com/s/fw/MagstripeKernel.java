package com.s.fw;

import com.s.builder.MessageBuilder;
import com.s.core.Communication;
import com.s.core.Configuration;
import com.s.data.TransactionData;
import com.s.flow.SimpleStep;
import com.s.flow.Step;
import com.s.flow.Transition;
import com.s.kernel.Kernel;
import com.s.messaging.MessageHub;
import com.s.messaging.MessageProcessor;
import com.s.naming.Identifier;
import com.s.naming.Namespace;

import java.util.Arrays;

public final class MagstripeKernel extends Kernel {

    public MagstripeKernel(Communication communication, TransactionData transactionData, MessageHub messageHub,
                         MessageProcessor processor, Configuration config) {
        super(communication, transactionData.getReference(),
                new MagstripeContext(transactionData, messageHub, new MagstripeSettings(), processor),
                                Arrays.asList(new Identifier[]{transactionData.getPrimaryId(), transactionData.getSecondaryId()}), config);
    }

    @Override
    public final MessageBuilder getBuilder() {
        return ((MagstripeContext) context).processor;
    }

    @Override
    public final Step createStep() {
        MagstripeContext magstripeContext = ((MagstripeContext) context);
        Step builder = new SimpleStep(magstripeContext, new Identifier(Namespace.getDefault(), "Magstripe Read Record"));
        Transition sdkOrchestration = new Transition(magstripeContext.settings.getIdentifier());
        sdkOrchestration.on(magstripeContext.messageHub.getTrigger(), new MagstripeHandler(messageSender));
        builder.addTransition(sdkOrchestration);
        return builder;
    }
}
