package com.s.assessment;

import com.s.emv.CardRegistry;

import java.util.Optional;

public final class FirstPresentAssessment extends AssessmentChain {
    @Override
    public final Object performAssessment() {
        // Runs steps in order and returns the first present result; later steps do not run.
        for (Object assessmentObj : assessments) {
            Assessment<Optional<CardRegistry>> assessment = (Assessment<Optional<CardRegistry>>) assessmentObj;
            Optional<CardRegistry> result = assessment.performAssessment();

            if (result.isPresent()) {
                return result;
            }
        }
        // Empty when every step passed, including when the chain has no steps.
        return Optional.empty();
    }
}
