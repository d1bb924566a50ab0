package com.s.assessment;

@FunctionalInterface
public interface Action {
    /**
     * A step run for its side effect, with no result.
     */
    void execute();
}
