/*
 * Routes a session to finish, resume or redirect by reading its ProcessingFlags; two of its routes
 * share checkDeployed, which chooses between resume and redirect by the deployed flag.
 */
package com.sdk.decision;

import com.core.pipeline.Emitter;
import com.s.cryptogram.ProcessingFlags;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class VerificationDecision implements ResultListener {
    @Override
    public void receive(Emitter action, Object o) {
        ResultListener.Dispatcher.receive(this, action, (PaymentSession) o);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        // When verification applies, cardholder verification completes the flow; otherwise the
        // deployed flag decides.
        if (((ProcessingFlags) you.data()).verificationApplies) {
            if (((ProcessingFlags) you.data()).hasCardholderVerification) {
                you.finish();
            } else {
                checkDeployed(you);
            }
        } else if (((ProcessingFlags) you.data()).deploymentCheckApplies) {
            // Reached only when verificationApplies is false, so hasCardholderVerification is
            // never consulted here.
            checkDeployed(you);
        } else {
            // With neither flag set, the session proceeds without checking deployed.
            you.resume();
        }
    }
    /**
     * Proceeds when deployed, otherwise redirects.
     */
    private static void checkDeployed(PaymentSession<ProcessingFlags> you) {
        if (you.data().deployed) {
            you.resume();
        } else {
            // Example: verificationApplies true, hasCardholderVerification false and deployed
            // false end here.
            you.redirect();
        }
    }

}
