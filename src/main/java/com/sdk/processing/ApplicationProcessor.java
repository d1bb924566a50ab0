package com.sdk.processing;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.message.MessageBuilder;
import com.sdk.payload.RegistryPayload;
import com.sdk.runtime.Messenger;

/**
 * Processes the application the card reader selected: its data becomes the transaction's data and
 * the kernel is asked to process the transaction with it.
 */
public final class ApplicationProcessor {
    private final DispatchChannel channel;
    private final Identifier kernelId;
    private final Messenger messenger;

    public ApplicationProcessor(DispatchChannel channel, Identifier kernelId, Messenger messenger) {
        this.channel = channel;
        this.kernelId = kernelId;
        this.messenger = messenger;
    }

    public void process(TransactionResult selection) {
        if (selection.getPayload() instanceof RegistryPayload && ((RegistryPayload) selection.getPayload()).registry != null) {
            channel.commandData = ((RegistryPayload) selection.getPayload()).registry;
        }
        MessageBuilder builder = new MessageBuilder();
        builder.failed = channel.transport.processTransaction();
        builder.recipient = kernelId;
        builder.sender = kernelId;
        builder.payload = new RegistryPayload(channel.commandData);
        messenger.send(builder.build());
    }
}
