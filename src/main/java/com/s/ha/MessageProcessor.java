package com.s.ha;

/**
 * Interface MessageProcessor.
 * Provides methods to enqueue and send Messages.
 */
public interface MessageProcessor {

    /**
     * Enqueue a Message to be sent.
     * @param result Message
     */
    void enqueue(com.s.he.TransactionResult result);

    /**
     * @param result Message
     * @return reply Message
     */
    com.s.he.TransactionResult awaitResult(com.s.he.TransactionResult result)
            throws InterruptedException;

    /**
     * Add a Process to the table
     * @param handler callback Process
     */
    void register(Callbacks handler);

    /**
     * Builds Connections in the Universe.
     * Messages can now be sent from source Process to target Process.
     *
     * @param source source Process
     * @param target target Process
     */
    void linkPeers(com.s.address.Address source, com.s.address.Address target);

    /**
     * Shuts down all sessions.
     */
    void shutdown();

    /**
     * Later lookups of the real address resolve to the alias; the source side of a message is
     * resolved only where it picks the lock.
     */
    void alias(com.s.address.Address real, com.s.address.Address alias);

    /**
     * Returns the environment given at construction.
     */
    Environment getTerminal();
}
