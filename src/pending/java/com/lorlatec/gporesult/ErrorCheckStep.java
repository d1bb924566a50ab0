package com.lorlatec.gporesult;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.lorlatec.context.FlowContext;
import com.lorlatec.engine.OutcomeSender;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.result.SdkResult;

import org.jetbrains.annotations.NotNull;

public final class ErrorCheckStep implements ResultListener {
    @Override
    public final void execute(FlowContext context, Object obj) {
        ResultListener.Dispatcher.dispatch(this, context, (PaymentSession) obj);
    }

    @Override
    public final void handle(@NotNull PaymentSession paymentSession) {
        GetProcessingOptionsError getProcessingOptionsError = ((SdkResult) paymentSession.result()).gpoError;
        if (getProcessingOptionsError != null) {
            // Either command-not-allowed variant (display present or not) triggers a retry with
            // the CD_CVM outcome type; any other processing options error fails the session.
            if (getProcessingOptionsError.isErrorCommandNotAllowedDisplayNotPresent() || getProcessingOptionsError.isErrorCommandNotAllowedDisplayPresent()) {
                getProcessingOptionsError.getStatusWord();
                paymentSession.tryAgain(TryAgainOutcomeType.CD_CVM);
                return;
            } else {
                getProcessingOptionsError.getStatusWord();
                paymentSession.fail();
                return;
            }
        }
        // Reached only when no processing options error is present, which sends outcome code 0.
        OutcomeSender.Companion.send(paymentSession, 0, null, false, 7);
    }
}
