package com.s.flagcheck;

import com.s.callback.Callback;
import com.s.cryptogram.ProcessingFlags;
import com.s.cryptogram.ProcessingFlagsProvider;
import com.s.cryptogramrules.CdaRule;
import com.s.cryptogramrules.OfflineAuthenticationRule;
import com.s.cryptogramrules.OnlineCryptogramRule;
import com.s.processing.DataProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.processing.StepChain;

import org.jetbrains.annotations.NotNull;

public final class CryptogramFlagsStep implements ResultListener {

    public CryptogramFlagsStep() {
        this(new ProcessingFlagsProvider());
    }

    private CryptogramFlagsStep(@NotNull DataProvider<ProcessingFlags> businessLogic) {
        flagsProvider = businessLogic;
    }

    @NotNull
    private final DataProvider<ProcessingFlags> flagsProvider;

    @Override
    public final void execute(Callback callback, Object param) {
        ResultListener.Dispatcher.dispatch(this, callback, (PaymentSession) param);
    }

    @Override
    public final void run(@NotNull PaymentSession session) {
        session.evaluate(
                flagsProvider,
                new StepChain()
                        .add(new OnlineCryptogramRule())
                        .add(new CdaRule())
                        .add(new OfflineAuthenticationRule())
        );
    }
}
