package com.sdk.decision;

import com.sdk.action.Action;
import com.s.cryptogram.ProcessingFlags;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class VerificationDecision implements ResultListener {
    @Override
    public void handle(Action action, Object o) {
        ResultListener.Dispatcher.dispatch(this, action, (PaymentSession) o);
    }

    @Override
    public void execute(@NotNull PaymentSession you) {
        // When verification applies, cardholder verification completes the flow; otherwise the
        // deployed flag decides.
        if (((ProcessingFlags) you.context()).verificationApplies) {
            if (((ProcessingFlags) you.context()).hasCardholderVerification) {
                you.complete();
            } else {
                checkDeployed(you);
            }
        } else if (((ProcessingFlags) you.context()).deploymentCheckApplies) {
            checkDeployed(you);
        } else {
            you.proceed();
        }
    }
    /**
     * Proceeds when deployed, otherwise redirects.
     */
    private static void checkDeployed(PaymentSession<ProcessingFlags> you) {
        if (you.context().deployed) {
            you.proceed();
        } else {
            you.redirect();
        }
    }

}
