/*
 * Routes TransactionResult messages between registered handlers by destination address, after
 * mapping each address through the alias table. enqueue first checks whether a message answers a
 * blocked awaitResult call; if so, it stores the reply and wakes that caller. Otherwise it
 * dispatches inline to a SYNC handler, or queues the message on the destination's SessionWorker
 * when the source is linked to it. awaitResult records a pending (source, destination) pair, sends
 * the message, then waits on the resolved destination until a reply clears that pair.
 */
package com.s.ha;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class representing a Distributed Orchestration.
 * It allows you to run processes and assign roles among different processes.
 */
public final class Orchestrator implements MessageProcessor {
    private final com.s.log.Logger monitor;
    private com.s.flow.Links transitions;
    private Environment terminal;
    private HashMap<com.s.address.Address, SessionWorker> sessions = new HashMap<>();
    /**
     * Maps an address to the one used in its place for routing and locking; an address with no
     * entry stands for itself.
     */
    private HashMap<com.s.address.Address, com.s.address.Address> aliases = new HashMap<>();
    /**
     * Holds the (source, resolved destination) pairs of awaitResult calls still waiting; KeyPair
     * compares addresses by identity, so a reply must carry the same Address instances.
     */
    private List<KeyPair> pending = Collections.synchronizedList(new ArrayList<>());
    private Map<KeyPair, PendingReply> waiters = Collections.synchronizedMap(new HashMap<>());
    private HashMap<com.s.address.Address, Callbacks> handlers = new HashMap<>();

    public Orchestrator(Environment terminal) {
        this.monitor = com.s.logging.LoggerFactory.getLogger(this);
        this.terminal = terminal;
        this.transitions = new com.s.flow.Links();
    }

    @Override
    public final void enqueue(final com.s.he.TransactionResult result) {
        result.getPayload();
        // A reply from B to A forms KeyPair(A, B), which matches the pair awaitResult added for a
        // request from A to B.
        if (this.pending.contains(new KeyPair((this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination(), result.getSourceAddress()))) {
            // The reply is stored before the pair leaves pending, so the woken caller always finds
            // it.
            this.waiters.put(new KeyPair((this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination(), result.getSourceAddress()), new PendingReply(result));
            // Resolving the reply's source the way awaitResult resolved the request's destination
            // yields the same monitor object on both sides.
            Object lock2 = (this.aliases.get(result.getSourceAddress()) != null) ? (this.aliases.get(result.getSourceAddress())) : result.getSourceAddress();
            synchronized (lock2) {
                List<KeyPair> list = this.pending;
                KeyPair key = new KeyPair((this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination(), result.getSourceAddress());
                list.remove(key);
                Object lock3 = (this.aliases.get(result.getSourceAddress()) != null) ? (this.aliases.get(result.getSourceAddress())) : result.getSourceAddress();
                lock3.notifyAll();
            }
            return;
        }
        // The destination must be registered, or handlers.get returns null here; SYNC handlers run
        // on the caller's thread without the link check.
        if (this.handlers.get((this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination()).getMode() == DispatchMode.SYNC) {
            this.handlers.get((this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination()).dispatch(result);
            return;
        }
        if (this.transitions.isLinked(result.getSourceAddress(), (this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination())) {
            this.sessions.get((this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination()).enqueue(result);
            return;
        }
        // This is reached only for an ASYNC destination whose source was never linked to it
        // through linkPeers.
        throw new SecurityException("Security Incident : Cannot send Message to the Process.");
    }

    @Override
    public final com.s.he.TransactionResult awaitResult(final com.s.he.TransactionResult result) throws InterruptedException {
        com.s.he.TransactionResult response = null;
        Object lock1 = (this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination();
        synchronized (lock1) {
            KeyPair pair = new KeyPair(result.getSourceAddress(), (this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination());
            this.pending.add(pair);
            // The message is sent while holding lock1. A SYNC handler that replies inline
            // re-enters the lock and clears the pair before the loop, so no wait occurs.
            enqueue(result);
            // The pair is rechecked after each wakeup because notifyAll also wakes callers waiting
            // for other pairs on this monitor.
            while (this.pending.contains(new KeyPair(result.getSourceAddress(), (this.aliases.get(result.getDestination()) != null) ? (this.aliases.get(result.getDestination())) : result.getDestination()))) {
                lock1.wait();
            }
            response = this.waiters.get(pair).result;
            this.waiters.remove(pair);
        }
        return response;
    }

    @Override
    public final void register(final Callbacks handler) {
        this.handlers.put(handler.getLocalId(), handler);
        SessionWorker worker = new SessionWorker(handler);
        com.s.messages.MessageBuilder builder = new com.s.messages.MessageBuilder();
        builder.source = handler.getRemoteId();
        builder.destination = handler.getLocalId();
        builder.owner = handler.getLocalId();
        builder.payload = new com.s.messages.Payload();
        // This message is queued before start, so it is the first one the handler receives.
        worker.enqueue(builder.build());
        this.sessions.put(handler.getLocalId(), worker);
        worker.start();
        String encodedName = handler.getLocalId().getName();
    }

    @Override
    public final void linkPeers(final com.s.address.Address source, final com.s.address.Address target) {
        this.transitions.link(source, target);
    }

    @Override
    public final void shutdown() {
        this.sessions.values().forEach(SessionWorker::stop);
    }

    @Override
    public final void alias(final com.s.address.Address real, final com.s.address.Address alias) {
        this.aliases.put(real, alias);
    }

    @Override
    public final Environment getTerminal() {
        return this.terminal;
    }
}
