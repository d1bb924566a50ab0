package com.s.precheck;

import com.s.assessment.Assessment;
import com.s.context.KernelContext;
import com.s.session.SessionState;

/** Passes when the kernel runs a card session. */
public final class SessionCheck implements Assessment<Boolean> {

    private final KernelContext core;

    public SessionCheck(KernelContext core) {
        this.core = core;
    }

    @Override
    public Boolean performAssessment() {
        Object state = core.getState();
        return state instanceof SessionState && ((SessionState) state).session != null;
    }
}
