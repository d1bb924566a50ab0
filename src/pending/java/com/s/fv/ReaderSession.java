/*
 * Runs the session state of the GPO machine. start records the state and the machine before
 * delegating to the base class. onResult stores the returned buffer as tag 14647569 and moves to
 * the command state, while execute dispatches a TIME_OUT message and goes back into the session
 * state. send transmits each probe within the context's session.
 */
package com.s.fv;

import com.s.results.BufferedResult;
import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;
import com.s.hl.TransactionStatus2;

public final class ReaderSession extends com.s.contactless.BaseSdk {
    private final com.s.components.Component coreVersion = com.s.components.Component.register("ContactlessReaderSdk::core", "", "3.0.4");

    private GpoState terminal;

    private com.s.machine.Machine connectStep;

    @Override
    public final void execute(final com.s.machine.Machine step) {

        // A TIME_OUT status is dispatched before the machine is sent back to this same session
        // state.
        dispatch(services.messages
                .create(TransactionStatus2.TIME_OUT));

        /**Configure step to branch to*/
        step.transition(terminal.config.sessionStepId());
    }

    @Override
    public final void start(com.s.he.TransactionResult result,
                                      com.s.core.CoreState sdkTerminal,
                                      com.s.machine.Machine mainStep) {
        // Both fields are set before super.start, so onResult and send have the state and machine
        // whenever the base class triggers them.
        this.terminal = (GpoState) sdkTerminal;
        this.connectStep = mainStep;
        super.start(result, sdkTerminal, mainStep);
    }

    @Override
    public final void onResult(com.s.transaction.StepResult result) {
        com.s.secure.SecureBuffer contactless = ((BufferedResult) result).buffer;
        services.dataStore()
        .put(CardFactory.createFromBytes(14647569,
                contactless.bytes()));

        contactless.check();
        // Moving to the command state after the store lets ProcessingOptionsStep read tag
        // 14647569.
        connectStep.transition(terminal.config.commandStepId());

    }

    @Override
    public final com.s.he.TransactionResult send(BaseProbe probe) throws InterruptedException {
        return connector.transmit(createRequest(terminal.context.session(), probe));
    }

    public ReaderSession(com.s.core.Core connector) {
        super(connector, 40760);
    }
}
