package com.s.ha;

/**
 * Interface Callbacks.
 * Methods that are called by On receiving Messages.
 */
public interface Callbacks {

    /**
     * @return Identifier for handler.
     */
    com.s.address.Address getLocalId();

    /**
     * @param result message
     */
    void dispatch(com.s.he.TransactionResult result);

    /**
     * @return Identifier for remote
     */
    com.s.address.Address getRemoteId();

    /**
     * @return mode
     */
    DispatchMode getMode();
}
