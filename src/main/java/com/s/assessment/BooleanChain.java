package com.s.assessment;

/** Runs its assessments in order; true only if all pass, stopping at the first that fails. */
public final class BooleanChain extends AssessmentChain<Boolean> {
    @Override
    public Boolean performAssessment() {
        for (Assessment<Boolean> assessment : assessments) {
            if (!assessment.performAssessment()) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
