package com.s.store;

import com.s.bytes.ByteValue;
import com.s.emv.OutcomeParameterSet;
import com.s.outcome.L2Error;
import com.s.outcome.OutcomeStatus;
import com.s.tags.OutcomeParameters;

/** Puts together the outcome a kernel step ends the transaction with. */
public class OutcomeBuilder {

    public final UiRequest uiRequest = new UiRequest();
    private OutcomeParameterSet parameterSet = new OutcomeParameterSet();

    /** Back to an outcome with every field N/A and no UI request. */
    public void reset() {
        parameterSet = new OutcomeParameterSet();
        uiRequest.holdTime = null;
        uiRequest.data = null;
    }

    /** An L2 error ends the application (EMV Book C-2: Outcome END APPLICATION with the error indication). */
    public OutcomeParameters error(L2Error error) {
        parameterSet.setStatus(OutcomeStatus.END_APPLICATION);
        return new OutcomeParameters(parameterSet, error, uiRequest.holdTime);
    }

    /** The card answered with an error status word: END APPLICATION with the error and SW12. */
    public OutcomeParameters statusError(L2Error error, short statusWord) {
        parameterSet.setStatus(OutcomeStatus.END_APPLICATION);
        return new OutcomeParameters(parameterSet, error, uiRequest.holdTime, statusWord);
    }

    /** An outcome of the given status, without an error. */
    public OutcomeParameters status(OutcomeStatus status) {
        parameterSet.setStatus(status);
        return new OutcomeParameters(parameterSet, L2Error.OK, uiRequest.holdTime);
    }

    /** The UI request on outcome. */
    public static final class UiRequest {
        private ByteValue holdTime;
        private ByteValue data;

        public void setHoldTime(ByteValue holdTime) {
            this.holdTime = holdTime;
        }

        /** Language preference, value qualifier, value and currency code; null when none was set. */
        public ByteValue getData() {
            return data;
        }

        public void setData(ByteValue data) {
            this.data = data;
        }
    }
}
