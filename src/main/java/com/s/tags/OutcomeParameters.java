package com.s.tags;

import com.s.bytes.ByteValue;
import com.s.emv.OutcomeParameterSet;
import com.s.outcome.L2Error;

/** A kernel outcome as reported to the app: the outcome parameter set, the L2 error and the UI hold time. */
public final class OutcomeParameters {

    public final OutcomeParameterSet parameterSet;
    public final L2Error error;
    /** Message Hold Time (DF812D) of the UI request on outcome; null when none was set. */
    public final ByteValue holdTime;
    /** SW12 of the error indication: the card's status word when the error is STATUS_BYTES, else 0. */
    public final short statusWord;

    public OutcomeParameters(OutcomeParameterSet parameterSet, L2Error error, ByteValue holdTime) {
        this(parameterSet, error, holdTime, (short) 0);
    }

    public OutcomeParameters(OutcomeParameterSet parameterSet, L2Error error, ByteValue holdTime, short statusWord) {
        this.parameterSet = parameterSet;
        this.error = error;
        this.holdTime = holdTime;
        this.statusWord = statusWord;
    }
}
