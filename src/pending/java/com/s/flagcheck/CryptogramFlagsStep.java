/*
 * Evaluates the session's cryptogram rules against flags from a ValueProvider, which the public
 * constructor sets to a ProcessingFlagsProvider.
 */
package com.s.flagcheck;

import com.core.pipeline.Emitter;
import com.s.cryptogram.ProcessingFlags;
import com.s.cryptogram.ProcessingFlagsProvider;
import com.s.cryptogramrules.CdaRule;
import com.s.cryptogramrules.OfflineAuthenticationRule;
import com.s.cryptogramrules.OnlineCryptogramRule;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import org.jetbrains.annotations.NotNull;

public final class CryptogramFlagsStep implements ResultListener {

    public CryptogramFlagsStep() {
        this(new ProcessingFlagsProvider());
    }

    /**
     * Private, so outside code cannot supply another provider; only the no-argument constructor
     * reaches it.
     */
    private CryptogramFlagsStep(@NotNull ValueProvider<ProcessingFlags> businessLogic) {
        flagsProvider = businessLogic;
    }

    @NotNull
    private final ValueProvider<ProcessingFlags> flagsProvider;

    @Override
    public final void receive(Emitter callback, Object param) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) param);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        // A new pipeline is built on every result, chaining OnlineCryptogramRule, CdaRule and
        // OfflineAuthenticationRule in that order, with the flags coming from flagsProvider.
        session.evaluate(
                flagsProvider,
                new SessionPipeline()
                        .chain(new OnlineCryptogramRule())
                        .chain(new CdaRule())
                        .chain(new OfflineAuthenticationRule())
        );
    }
}
