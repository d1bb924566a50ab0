/*
 * Reads the kernel's terminal info from the session data and then always resumes. It passes
 * control to the next step of ClKernel's pipeline without setting any outcome.
 */
package com.braroren.selection;

import com.braroren.core.Kernel;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import com.braroren.terminal.TerminalInfo;

import org.jetbrains.annotations.NotNull;

public final class SelectApplicationStep implements ResultListener {

    @Override
    public final void receive(Emitter runner, Object obj) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        // The terminal data is read but not used any further here.
        TerminalInfo terminalInfo = ((Kernel) session.data()).context().terminal;
        // Resume is unconditional; this step has no failure branch.
        session.resume();
    }
}
