package com.s.outcome2;

import com.s.gw.DeviceGroup;
import com.s.gateway.Gateway;
import com.s.gateway.TransactionContext;
import com.s.modules.ModulesInitResult;
import com.s.notification.ContactlessFlow;
import com.s.trace.Tracer;
import com.s.tracing.TracerFactory;
import com.s.transaction.TransactionInfo;

/**
 * Template-method base for outcome handlers.
 */
public abstract class BaseOutcomeHandler
        implements com.s.handler.OutcomeHandler {

    /**
     * Created per instance at construction, before the subclass constructor body runs.
     */
    protected Tracer tracer = TracerFactory.forOwner(this);

    protected Gateway gateway;

    public BaseOutcomeHandler(Gateway gateway) {
        this.gateway = gateway;
    }

    /**
     * Carry out the outcome action and invoke the appropriate
     * {@link com.s.fc.Callbacks} method on {@code terminal.callbacks}.
     *
     * @param flashReader the contactless flow
     * @param terminal         the per-transaction context
     */
    public abstract void onOutcome(ContactlessFlow flashReader, TransactionInfo terminal);

    @Override
    public final void handleOutcome(ContactlessFlow flashReader, TransactionContext terminal,
                                   ModulesInitResult modulesInitResult) {
        // The context must be a TransactionInfo, or this throws ClassCastException before any
        // callback.
        TransactionInfo info = (TransactionInfo) terminal;
        // Runs first so callbacks fire before the state completes and the device is finished and
        // reset; if it throws, none of those steps run.
        onOutcome(flashReader, info);
        info.state.complete();
        ((DeviceGroup) gateway.getDevice()).finish();
        ((DeviceGroup) gateway.getDevice()).reset();
    }
}
