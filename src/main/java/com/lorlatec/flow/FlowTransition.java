package com.lorlatec.flow;

import com.s.ed.PaymentSession;

/** Moves a session of a flow on to its target. */
public final class FlowTransition {
    private FlowTransition() {
    }

    public static final class Defaults {
        private Defaults() {
        }

        /**
         * Moves the session to the target: NEXT lets its chain go on. Bits of defaults stand for
         * the arguments left to their defaults (value null, restart false).
         */
        public static void moveTo(PaymentSession<?> session, FlowTarget target, Object value, boolean restart, int defaults) {
            if (target == FlowTarget.NEXT) {
                session.resume();
            }
        }
    }
}
