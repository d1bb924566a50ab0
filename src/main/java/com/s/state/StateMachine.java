package com.s.state;

/** Moves a step flow on to the step with the given id. */
public interface StateMachine {

    void transition(com.s.ids.Identifier step);
}
