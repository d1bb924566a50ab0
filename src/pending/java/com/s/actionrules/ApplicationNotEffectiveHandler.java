package com.s.actionrules;

import com.s.actionanalysis.TerminalActionAnalysisData;
import com.s.callback.Callback;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class ApplicationNotEffectiveHandler implements ResultListener {
    @Override
    public final void execute(Callback callback, Object param) {
        ResultListener.Dispatcher.dispatch(this, callback, (PaymentSession) param);
    }

    @Override
    public final void run(@NotNull PaymentSession session) {
        TerminalActionAnalysisData it = (TerminalActionAnalysisData) session.data();
        if (!it.applicationNotEffectiveYet) {
            session.proceed();
        } else {
            session.goOnline();
        }
    }
}
