package com.braroren.flow;

import com.s.ed.PaymentSession;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;

/** Ends a session whose step failed. */
public final class StepFailures {
    public static final Companion Companion = new Companion();

    private StepFailures() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Fails the session with the error: the card is presented again when tryAgain is set,
         * otherwise the transaction ends. Bits of defaults stand for arguments left to their
         * defaults (cause null, tryAgain false).
         */
        public void fail(PaymentSession<?> session, StepError error, Throwable cause, boolean tryAgain, int defaults) {
            if ((defaults & 2) != 0) {
                cause = null;
            }
            if ((defaults & 4) != 0) {
                tryAgain = false;
            }
            if (tryAgain) {
                session.camera(TryAgainOutcomeType.REGULAR);
            } else {
                session.abort();
            }
        }
    }
}
