/*
 * Sets up a thread pool with one core thread and at most two threads over an unbounded deque.
 * Extra idle threads end after sixty seconds, and every pool thread runs at minimum priority. The
 * static execute method does not use this pool: it runs the command on the calling thread.
 */
package com.sdk.dispatch;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PooledDispatcher implements Dispatcher {

    LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<Runnable>();
    private ThreadPoolExecutor executor;

    public PooledDispatcher(){
        ThreadFactory threadFactory = runnable -> buildThread(runnable);
        executor =  new ThreadPoolExecutor(1, 2, 60L, TimeUnit.SECONDS, queue, threadFactory);
        delegate = new DefaultDispatcher();
    }
    Dispatcher delegate;

    private static void runDirect(Runnable runnable) {
        runnable.run();
    }

    /**
     * Wraps the runnable in a new, unstarted thread. Both the pool's factory and createThread go
     * through here, so both yield minimum-priority threads.
     */
    private static Thread buildThread(final Runnable runnable) {
        Thread thread = new Thread(
                () -> {
                    runnable.run();
                });

        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }

    public static Thread createThread(final Runnable runnable) {
        return buildThread(runnable);
    }

    /**
     * Runs the command synchronously on the caller's thread, so any exception from it reaches the
     * caller.
     */
    public static void execute(Runnable command) {
        runDirect(command);
    }
}
