package com.s.ha;

import java.util.List;

/**
 * Base class for handlers in a Universe.
 * Provides a TransitionTable.
 */
public abstract class SessionBase implements Callbacks {
    private com.s.log.Logger monitor;

    private com.s.address.Address localId;
    private com.s.address.Address remoteId;
    private DispatchMode mode;

    private List<com.s.address.Address> peers;

    public com.s.statemachine.StateMachine transitionTable;

    public MessageProcessor connect;
    public Environment terminal;

    /**
     * @param localId  ID for this handler
     * @param peers    list of remotes/peers
     * @param processor contains connect to send messages to another peers
     * @param terminal  the context for processorr
     */
    public SessionBase(MessageProcessor processor, com.s.address.Address localId, Environment terminal,
                       List<com.s.address.Address> peers, DispatchMode mode) {
        this.connect = processor;
        this.terminal = terminal;
        this.localId = localId;
        this.monitor = com.s.logging.LoggerFactory.getLogger(this);
        // Every handler starts with the same placeholder remote "INIT", which register uses as the
        // source of its first message.
        this.remoteId = new com.s.address.Address(com.s.address.AddressSpace.local(), "INIT");
        // createTable runs inside this constructor, before subclass fields are initialised, so it
        // must not depend on them.
        this.transitionTable = createTable();

        this.peers = peers;
        // Registration happens before mode is assigned, so getMode still returns null if called
        // during register.
        processor.register(this);
        if (this.peers != null) {
            for (com.s.address.Address peer : this.peers) {
                // Each peer is allowed to send to this handler; sending back needs the peer's own
                // link.
                this.connect.linkPeers(peer, this.localId);
            }
        }
        this.mode = mode;
    }

    @Override
    public final com.s.address.Address getLocalId() {
        return localId;
    }

    /**
     * Creates transition table for this handler
     *
     * @return transition table
     */
    public abstract com.s.statemachine.StateMachine createTable();

    ;

    @Override
    public final void dispatch(final com.s.he.TransactionResult result) {
        this.transitionTable.handle(result);
    }

    @Override
    public final com.s.address.Address getRemoteId() {
        return remoteId;
    }

    @Override
    public final DispatchMode getMode() {
        return mode;
    }
}
