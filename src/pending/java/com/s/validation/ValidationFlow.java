/*
 * Pipeline step that, when reached, launches a chain of six checks on the same session, with
 * CheckData supplied by a provider that defaults to CheckDataProvider.
 */
package com.s.validation;

import com.s.checkdata.CheckData;
import com.s.checkdata.CheckDataProvider;
import com.s.be.ApplicationLabelCheck;
import com.s.checks.DataCheck;
import com.s.checks.FlagResetStep;
import com.s.checks.OnlineCryptogramCheck;
import com.s.checks.RecordPresenceCheck;
import com.s.checks.TlvContentCheck;
import com.s.ed.ValueProvider;
import com.s.ed.SessionPipeline;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class ValidationFlow implements ResultListener {
    /**
     * Set once at construction; the only way to pass another provider is the private constructor,
     * so outside callers always get CheckDataProvider.
     */
    private final ValueProvider<CheckData> provider;

    public ValidationFlow() {
        this(new CheckDataProvider());
    }

    private ValidationFlow(@NotNull final ValueProvider<CheckData> provider) {
        this.provider = provider;
    }

    @Override
    public void receive(final Emitter state, final Object session) {
        ResultListener.Dispatcher.receive(this, state, (PaymentSession) session);
    }

    /**
     * FlagResetStep runs first so that K, L and M are cleared before any later check, and both
     * aborting checks come before OnlineCryptogramCheck. onResult itself calls only launch, never
     * resume or finish, on the session.
     */
    @Override
    public void onResult(@NotNull final PaymentSession session) {
        // Runs the checks in order against the data supplied by the provider
        session.launch(this.provider, new SessionPipeline().chain(new FlagResetStep()).chain(new DataCheck())
                .chain(new RecordPresenceCheck()).chain(new ApplicationLabelCheck()).chain(new TlvContentCheck())
                .chain(new OnlineCryptogramCheck()));
    }
}
