package com.s.dn;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's coroutine scope: a supervisor job on a dispatcher. The five-argument
 * constructor is the default-argument form: bits 0, 1 and 2 of {@code defaults} select the default
 * job (a new supervisor job), dispatcher (Default) and I/O dispatcher (IO).
 */
public final class DefaultAppScope implements AppCoroutineScope {

    private final CoroutineDispatcher dispatcher;
    private final CoroutineDispatcher ioDispatcher;
    private final CoroutineContext context;

    public DefaultAppScope(Job job, CoroutineDispatcher dispatcher, CoroutineDispatcher ioDispatcher) {
        this.dispatcher = dispatcher;
        this.ioDispatcher = ioDispatcher;
        this.context = dispatcher.plus(job);
    }

    public DefaultAppScope(Job job, CoroutineDispatcher dispatcher, CoroutineDispatcher ioDispatcher, int defaults, Object marker) {
        this((defaults & 1) != 0 ? SupervisorKt.SupervisorJob(null) : job,
                (defaults & 2) != 0 ? Dispatchers.getDefault() : dispatcher,
                (defaults & 4) != 0 ? Dispatchers.getIO() : ioDispatcher);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    public CoroutineDispatcher getIoDispatcher() {
        return ioDispatcher;
    }

    /** Cancels every coroutine started in this scope. */
    @Override
    public void cancel() {
        CoroutineScopeKt.cancel(this, null);
    }
}
