package com.s.actionrules;

import com.s.actionanalysis.TerminalActionAnalysisData;
import com.s.callback.Callback;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class ExpiredApplicationHandler implements ResultListener {
    @Override
    public final void execute(Callback callback, Object param) {
        ResultListener.Dispatcher.dispatch(this, callback, (PaymentSession) param);
    }

    @Override
    public final void run(@NotNull PaymentSession session) {
        TerminalActionAnalysisData it = (TerminalActionAnalysisData) session.data();
        boolean isTerminate = it.expiredApplication;
        if (!isTerminate) {
            session.proceed();
        } else {
            if (it.declineIfCardExpired) {
                session.decline();
            } else if (it.processOnlineIfCardExpired) {
                session.goOnline();
            } else {
                session.proceed();
            }
        }
    }
}
