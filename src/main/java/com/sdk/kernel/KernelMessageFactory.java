/*
 * Builds the kernel's outgoing messages. Each public method fills a fresh MessageBuilder with the
 * message type taken from the KernelMessageTypes given at construction, the caller's recipient,
 * the inherited senderId and a payload, then returns build(). charge wraps the CardRegistry in a
 * RegistryPayload, and most of the other methods use a FlaggedRegistryPayload that also carries
 * one boolean. abort sends an empty NoOpNotifiable, while request forwards the caller's Payload
 * unchanged.
 */
package com.sdk.kernel;

import com.s.emv.CardRegistry;
import com.sdk.factory.MessageFactory;
import com.sdk.id.Identifier;
import com.sdk.message.MessageBuilder;
import com.s.he.NoOpNotifiable;
import com.sdk.message.Payload;
import com.s.he.TransactionResult;
import com.sdk.payload.FlaggedRegistryPayload;
import com.sdk.payload.RegistryPayload;

public final class KernelMessageFactory extends MessageFactory {
    /**
     * Source of every message type set below; KernelActor passes the kernel channel's transport
     * here.
     */
    private KernelMessageTypes messageTypes;

    public KernelMessageFactory(KernelMessageTypes messageTypes, Identifier terminalReference) {
        // The reference goes to MessageFactory; senderId, set on every message here, is inherited
        // from that class.
        super(terminalReference);
        this.messageTypes = messageTypes;
    }

    public final TransactionResult charge(Identifier transaction, CardRegistry transrule) {
        MessageBuilder dashboard = new MessageBuilder();
        // The message type is stored in the builder's failed field in every method of this class.
        dashboard.failed = messageTypes.charge();
        dashboard.recipient = transaction;
        dashboard.sender = senderId;
        // charge is the only card message whose payload carries no flag.
        dashboard.payload = new RegistryPayload(transrule);
        return dashboard.build();
    }

    public final TransactionResult settle(Identifier dashboard, CardRegistry emvType, boolean isFinal) {
        MessageBuilder t = new MessageBuilder();
        t.failed = messageTypes.settle();
        t.recipient = dashboard;
        t.sender = senderId;
        // The boolean travels in the payload next to the registry; verify, selectApplication,
        // complete, enterPin, authorize and update build the same shape.
        t.payload = new FlaggedRegistryPayload(emvType, isFinal);
        return t.build();
    }

    public final TransactionResult verify(Identifier dashboard, CardRegistry recReg, boolean isOnline) {
        MessageBuilder t = new MessageBuilder();
        t.failed = messageTypes.verify();
        t.recipient = dashboard;
        t.sender = senderId;
        t.payload = new FlaggedRegistryPayload(recReg, isOnline);
        return t.build();
    }

    public final TransactionResult selectApplication(Identifier dashboard, CardRegistry recReg, boolean isOnline) {
        MessageBuilder t = new MessageBuilder();
        t.failed = messageTypes.selectApplication();
        t.recipient = dashboard;
        t.sender = senderId;
        t.payload = new FlaggedRegistryPayload(recReg, isOnline);
        return t.build();
    }

    public final TransactionResult abort(Identifier d) {
        MessageBuilder t = new MessageBuilder();
        t.failed = messageTypes.abort();
        t.recipient = d;
        t.sender = senderId;
        // abort carries no card data, only a NoOpNotifiable.
        t.payload = new NoOpNotifiable();
        return t.build();
    }

    public final TransactionResult complete(Identifier d, CardRegistry cardProcessorTransferRule, boolean isOnline) {
        MessageBuilder dashboard = new MessageBuilder();
        dashboard.failed = messageTypes.complete();
        dashboard.recipient = d;
        dashboard.sender = senderId;
        dashboard.payload = new FlaggedRegistryPayload(cardProcessorTransferRule, isOnline);
        return dashboard.build();
    }

    public final TransactionResult enterPin(Identifier d, CardRegistry recReg, boolean isFallback) {
        MessageBuilder t = new MessageBuilder();
        t.failed = messageTypes.enterPin();
        t.recipient = d;
        t.sender = senderId;
        t.payload = new FlaggedRegistryPayload(recReg, isFallback);
        return t.build();
    }

    public final TransactionResult authorize(Identifier dashboard, CardRegistry emvType, boolean b) {
        MessageBuilder dvs = new MessageBuilder();
        dvs.failed = messageTypes.authorize();
        dvs.recipient = dashboard;
        dvs.sender = senderId;
        dvs.payload = new FlaggedRegistryPayload(emvType, b);
        return dvs.build();
    }

    /**
     * ProcessMessageHandler calls this with the RRP id, a null registry and true, so a null
     * registry reaches FlaggedRegistryPayload from here.
     */
    public final TransactionResult update(Identifier d, CardRegistry recReg, boolean isOnline) {
        MessageBuilder t = new MessageBuilder();
        t.failed = messageTypes.update();
        t.recipient = d;
        t.sender = senderId;
        t.payload = new FlaggedRegistryPayload(recReg, isOnline);
        return t.build();
    }

    public final TransactionResult request(Identifier d, Payload billingProcessor) {
        MessageBuilder t = new MessageBuilder();
        t.failed = messageTypes.request();
        t.recipient = d;
        t.sender = senderId;
        // The caller's payload is used as given, with no wrapping.
        t.payload = billingProcessor;
        return t.build();
    }
}
