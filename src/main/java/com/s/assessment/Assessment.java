package com.s.assessment;

@FunctionalInterface
public interface Assessment<R> {
    /**
     * Produces one result of type R; the chains combine these.
     */
    R performAssessment();
}
