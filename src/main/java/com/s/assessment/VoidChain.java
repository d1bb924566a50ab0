package com.s.assessment;

import java.util.Optional;

/** Runs every assessment in order for its effects. */
public final class VoidChain extends AssessmentChain<Optional<Void>> {
    @Override
    public Optional<Void> performAssessment() {
        for (Assessment<Optional<Void>> assessment : assessments) {
            assessment.performAssessment();
        }
        return Optional.empty();
    }
}
