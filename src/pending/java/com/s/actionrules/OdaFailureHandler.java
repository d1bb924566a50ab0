package com.s.actionrules;

import com.s.actionanalysis.TerminalActionAnalysisData;
import com.s.callback.Callback;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class OdaFailureHandler implements ResultListener {
    @Override
    public final void execute(Callback callback, Object param) {
        ResultListener.Dispatcher.dispatch(this, callback, (PaymentSession) param);
    }

    @Override
    public final void run(@NotNull PaymentSession session) {
        TerminalActionAnalysisData it = (TerminalActionAnalysisData) session.data();
        boolean isTerminate = it.isTc;
        if (!isTerminate || (!it.offlineDataAuthenticationWasNotPerformed && !it.cdaFailed)) {
            session.proceed();
        } else {
            if (it.switchOtherInterfaceIfOdaFailed) {
                session.switchInterface();
            } else if (it.processOnlineIfCdaFailed) {
                session.goOnline();
            } else {
                session.proceed();
            }
        }
    }
}
