/*
 * Runs a magstripe transaction as a two-part sequence: a step group holding the magstripe step,
 * followed by a result action. The state shared by both parts is a MagstripeState built in the
 * constructor around the context, the reader session, a fresh MagstripeConfig and the reader
 * config. The context's logger is passed up as a one-element list.
 */
package com.s.magstripe;

import com.s.actions.ResultAction;
import com.s.context.TransactionContext;
import com.s.sdk.ExecutionMode;
import com.s.core.FlowCallback;
import com.s.data.Configuration;
import com.s.flow.TransactionFlow;
import com.s.kernel.ReaderConfig;
import com.reader.command.ReaderSession;
import com.s.log.Logger;
import com.s.log.Logging;
import com.s.process.SequentialProcess;
import com.s.process.StepGroup;
import com.s.process.TransactionProcess;

import java.util.Arrays;

public final class MagstripeFlow extends TransactionFlow {

    public MagstripeFlow(FlowCallback callback, TransactionContext context, ReaderSession readerSession, ReaderConfig readerConfig, ExecutionMode deviceGroup) {
        super(callback, context.getSession(), new MagstripeState(context, readerSession, new MagstripeConfig(), readerConfig), Arrays.asList(context.getLogger()), deviceGroup);
    }

    /**
     * Builds a new sequence on each call. The step group is added before the result action, so the
     * result runs after the magstripe step.
     */
    @Override
    public final TransactionProcess createProcess() {
        TransactionProcess spec = new SequentialProcess((MagstripeState) state, new Logger(Logging.current(), "Magstripe Transaction "));
        StepGroup group = new StepGroup(((MagstripeState) state).config.getLogger());
        // The step is registered under the reader session's key, so the group can match it to that
        // session.
        group.register(((MagstripeState) state).readerSession.getKey(), new MagstripeStep(callback));
        spec.add(group);
        spec.add(new ResultAction(callback, (MagstripeState) state, getMode()));
        return spec;
    }

    /**
     * Returns the reader config held in the state, not a copy.
     */
    @Override
    public final Configuration getConfiguration() {
        return ((MagstripeState) state).readerConfig;
    }
}
