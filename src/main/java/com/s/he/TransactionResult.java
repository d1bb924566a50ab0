package com.s.he;

import com.s.ids.Identifier;

/**
 * A message passed between the kernel's sessions: a name and its payload. A routed message also
 * names its sender (source), its addressee (target), the id that selects the addressee's handler
 * (failed) and the id of the request it answers (referenceId).
 */
public class TransactionResult {

    private final String name;
    private final Object payload;
    private final com.sdk.id.Identifier recipient;
    private final com.sdk.id.Identifier sender;
    private final Identifier source;
    private final Identifier target;
    private final Identifier failed;
    private final Identifier referenceId;
    private final com.s.address.Address sourceAddress;
    private final com.s.address.Address destination;
    private final com.s.address.Address owner;

    public TransactionResult(String name, Object payload) {
        this(name, payload, null, null, null, null, null, null, null, null, null);
    }

    /** A message from one kernel actor to another. */
    public TransactionResult(String name, Object payload, com.sdk.id.Identifier recipient, com.sdk.id.Identifier sender) {
        this(name, payload, recipient, sender, null, null, null, null, null, null, null);
    }

    public TransactionResult(String name, Object payload, Identifier source, Identifier target,
                             Identifier failed, Identifier referenceId) {
        this(name, payload, null, null, source, target, failed, referenceId, null, null, null);
    }

    /** A message between two processes of the orchestrator, sent on behalf of its owner. */
    public TransactionResult(String name, Object payload, com.s.address.Address source,
                             com.s.address.Address destination, com.s.address.Address owner) {
        this(name, payload, null, null, null, null, null, null, source, destination, owner);
    }

    private TransactionResult(String name, Object payload, com.sdk.id.Identifier recipient, com.sdk.id.Identifier sender,
                              Identifier source, Identifier target, Identifier failed, Identifier referenceId,
                              com.s.address.Address sourceAddress, com.s.address.Address destination,
                              com.s.address.Address owner) {
        this.name = name;
        this.payload = payload;
        this.recipient = recipient;
        this.sender = sender;
        this.source = source;
        this.target = target;
        this.failed = failed;
        this.referenceId = referenceId;
        this.sourceAddress = sourceAddress;
        this.destination = destination;
        this.owner = owner;
    }

    /** The process that sent the message (orchestrator messages). */
    public com.s.address.Address getSourceAddress() {
        return sourceAddress;
    }

    /** The process the message is for (orchestrator messages). */
    public com.s.address.Address getDestination() {
        return destination;
    }

    /** The process the message is sent on behalf of (orchestrator messages). */
    public com.s.address.Address getOwner() {
        return owner;
    }

    /** The actor the message is for (null when not addressed). */
    public com.sdk.id.Identifier getRecipient() {
        return recipient;
    }

    public com.sdk.id.Identifier getSender() {
        return sender;
    }

    public String getName() {
        return name;
    }

    public Object getPayload() {
        return payload;
    }

    public Identifier getSource() {
        return source;
    }

    public Identifier getTarget() {
        return target;
    }

    /** The sender and addressee under the state machine's names (com.s.statemachine.StateMachineImpl). */
    public Identifier getFrom() {
        return source;
    }

    public Identifier getTo() {
        return target;
    }

    /** The id that selects the handler of the addressee's current state. */
    public Identifier getFailed() {
        return failed;
    }

    public Identifier getReferenceId() {
        return referenceId;
    }

    @Override
    public String toString() {
        return "TransactionResult(" + name + ")";
    }
}
