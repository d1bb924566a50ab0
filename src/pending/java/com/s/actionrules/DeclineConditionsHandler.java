package com.s.actionrules;

import com.s.actionanalysis.TerminalActionAnalysisData;
import com.s.callback.Callback;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class DeclineConditionsHandler implements ResultListener {
    @Override
    public final void execute(Callback callback, Object param) {
        ResultListener.Dispatcher.dispatch(this, callback, (PaymentSession) param);
    }

    @Override
    public final void run(@NotNull PaymentSession session) {
        TerminalActionAnalysisData it = (TerminalActionAnalysisData) session.data();
        boolean isTerminate = !(it.requestedServiceNotAllowedForCardProduct
                || it.cardAppearsOnTerminalExceptionFile
                || it.iccDataMissing);
        if (isTerminate) {
            session.proceed();
        } else {
            session.decline();
        }
    }
}
