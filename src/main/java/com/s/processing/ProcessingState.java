package com.s.processing;

import com.s.session.SessionState;

/** Session state of the card processing steps, with the messages that end each step. */
public class ProcessingState extends SessionState {

    public final ProcessingOutcomes outcomes;

    public ProcessingState(ProcessingOutcomes outcomes) {
        this.outcomes = outcomes;
    }
}
