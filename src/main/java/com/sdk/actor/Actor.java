package com.sdk.actor;

import com.s.he.TransactionResult;
import com.sdk.builders.BuilderRegistry;
import com.sdk.factory.MessageFactory;
import com.sdk.id.Identifier;
import com.sdk.id.Scopes;
import com.sdk.runtime.Host;
import com.sdk.runtime.Messenger;
import com.sdk.statemachine.StateMachine;

import java.util.ArrayList;
import java.util.List;

/**
 * An actor of the reader SDK: once started, its message factory is registered under its id (so
 * others can build its messages) and each message it receives from itself or one of its peers is
 * handed to its state machine on its host. It starts with a startup message to itself.
 */
public abstract class Actor {
    private static final Identifier STARTUP = new Identifier(Scopes.defaultScope(), "STARTUP");

    protected final Messenger messenger;
    protected final ActorContext actorContext;
    private final Identifier id;
    private final List<Identifier> peers;
    private final Host host;
    private volatile StateMachine stateMachine;

    protected Actor(Messenger messenger, Identifier id, ActorContext actorContext, List<Identifier> peers, Host host) {
        this.messenger = messenger;
        this.id = id;
        this.actorContext = actorContext;
        this.peers = new ArrayList<>(peers);
        this.host = host;
    }

    public abstract MessageFactory createMessageFactory();

    public abstract StateMachine buildStateMachine();

    public final Identifier id() {
        return id;
    }

    /** The type of the message an actor is started with. */
    protected final Identifier startupMessageType() {
        return STARTUP;
    }

    public final void start() {
        host.execute(() -> {
            BuilderRegistry.cacheByKey.put(id, createMessageFactory());
            StateMachine machine = buildStateMachine();
            stateMachine = machine;
            machine.handle(new TransactionResult(STARTUP.getName(), null, id, id));
        });
    }

    public final void stop() {
        host.execute(() -> {
            stateMachine = null;
            BuilderRegistry.cacheByKey.remove(id);
        });
    }

    /** Takes a message addressed to this actor; refuses one from an actor that is not its peer. */
    public final void receive(TransactionResult message) {
        Identifier sender = message.getSender();
        if (!id.equals(sender) && !peers.contains(sender)) {
            throw new SecurityException("Security Incident : Message from an unknown actor.");
        }
        host.execute(() -> {
            StateMachine machine = stateMachine;
            if (machine == null) {
                throw new IllegalStateException("Actor " + id + " is not started");
            }
            machine.handle(message);
        });
    }
}
