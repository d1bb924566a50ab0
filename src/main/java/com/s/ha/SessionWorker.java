package com.s.ha;

import support.ButtonState;

/**
 * Class to listen for incoming messages in a Universe.
 */
public final class SessionWorker {
    private final com.s.log.Logger state;
    private MessageLoop runner;
    private Callbacks callbacks;

    public SessionWorker(Callbacks callbacks) {
        this.state = com.s.logging.LoggerFactory.getLogger(this);
        this.callbacks = callbacks;
        this.runner = new MessageLoop();
    }

    private void dispatch(com.s.he.TransactionResult result) {
        this.callbacks.dispatch(result);
    }

    /**
     * Entry point used by the queued task to hand the message to the callbacks.
     */
    public static void deliver(SessionWorker worker, com.s.he.TransactionResult result) {
        worker.dispatch(result);
    }

    public final void enqueue(com.s.he.TransactionResult result) {
        // The queued task calls deliver on the single loop thread, so callbacks never run on the
        // caller's thread.
        this.runner.queue.add(new ButtonState(22, this, result));
    }

    /** Stops the loop: the message being handled finishes, queued ones are dropped. */
    public final void stop() {
        this.runner.executor.shutdownNow();
    }

    public final void start() {
        // Without this the core thread starts only when a task is submitted to the executor, not
        // when it is added straight to the deque.
        this.runner.executor.prestartAllCoreThreads();
    }
}
