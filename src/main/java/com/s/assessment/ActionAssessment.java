package com.s.assessment;

import java.util.Optional;

public final class ActionAssessment extends AssessmentChain {
    @Override
    public final Object performAssessment() {
        // Runs every step in insertion order, ignoring their results.
        assessments.forEach(assessment -> {
            ((Assessment<?>) assessment).performAssessment();
        });

        // Always returns an empty Optional, so a run of actions never ends an outer first-present
        // chain.
        return Optional.empty();
    }
}
