package com.s.assessment;

@FunctionalInterface
public interface Condition {
    /**
     * A yes-or-no test with no arguments.
     */
    boolean evaluate();
}
