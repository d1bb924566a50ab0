package com.s.validation;

import com.s.checkdata.CheckData;
import com.s.checkdata.CheckDataProvider;
import com.s.be.ApplicationLabelCheck;
import com.s.checks.DataCheck;
import com.s.checks.FlagResetStep;
import com.s.checks.OnlineCryptogramCheck;
import com.s.checks.RecordPresenceCheck;
import com.s.checks.TlvContentCheck;
import com.s.pipeline.DataProvider;
import com.s.pipeline.ListenerChain;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.state.BaseState;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the validation checks against a CheckData built by the provider.
 */
public final class ValidationFlow implements ResultListener {
    private final DataProvider<CheckData> provider;

    public ValidationFlow() {
        // The public constructor always uses CheckDataProvider; the private one receives whatever
        // provider it is given.
        this(new CheckDataProvider());
    }

    private ValidationFlow(@NotNull final DataProvider<CheckData> provider) {
        this.provider = provider;
    }

    @Override
    public void accept(final BaseState state, final Object session) {
        ResultListener.Dispatcher.dispatch(this, state, (PaymentSession) session);
    }

    @Override
    public void handle(@NotNull final PaymentSession session) {
        // Runs the checks in order against the data supplied by the provider
        session.run(this.provider, new ListenerChain().add(new FlagResetStep()).add(new DataCheck())
                .add(new RecordPresenceCheck()).add(new ApplicationLabelCheck()).add(new TlvContentCheck())
                .add(new OnlineCryptogramCheck()));
    }
}
