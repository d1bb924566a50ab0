/*
 * Pairs an unbounded deque with a one-thread executor, so tasks run one at a time in queue order.
 */
package com.s.ha;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Class to hold single message loop
 */
public final class MessageLoop {
    final com.s.log.Logger state = com.s.logging.LoggerFactory.getLogger(this);
    /**
     * Tasks added straight to this deque bypass execute, so they run only once a core thread has
     * been started.
     */
    LinkedBlockingDeque<Runnable> queue;
    ThreadPoolExecutor executor;

    public MessageLoop() {
        queue = new LinkedBlockingDeque<>();
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);
    }
}
