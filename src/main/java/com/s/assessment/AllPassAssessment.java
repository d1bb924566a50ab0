package com.s.assessment;

public final class AllPassAssessment extends AssessmentChain {
    @Override
    public final Object performAssessment() {
        return evaluateAll();
    }

    /**
     * Stops at the first false; an empty chain gives TRUE.
     */
    public final Boolean evaluateAll() {
        for (Object assessmentObj : assessments) {
            // Unchecked cast: a step that returns something other than Boolean fails here at
            // runtime.
            Assessment<Boolean> assessment = (Assessment<Boolean>) assessmentObj;
            if (!assessment.performAssessment()) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
