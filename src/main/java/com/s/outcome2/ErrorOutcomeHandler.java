/*
 * Turns the error indication stored under tag FF8106 of the card in the flow's CardMessage into
 * one callback. L2 is checked first, then L1, then L3, so the first layer that is not OK decides
 * the cause and the later layers are ignored. BaseOutcomeHandler.handleOutcome calls onOutcome
 * before it completes the transaction state and then finishes and resets the device.
 */
package com.s.outcome2;

import com.s.fc.Callbacks;
import com.s.errors.L1Error;
import com.s.outcome.L2Error;
import com.s.hl.TransactionStatus2;
import com.s.gateway.Gateway;
import com.s.message.CardMessage;
import com.s.types.ErrorCause;
import com.s.notification.ContactlessFlow;
import com.s.emv.DiscretionaryRecord;
import com.s.emv.ErrorIndication;
import com.s.transaction.TransactionInfo;

/**
 * Reports the error indication found in the discretionary data (tag FF8106)
 * through the callbacks, as a {@link ErrorCause} or a stop.
 */
public final class ErrorOutcomeHandler extends BaseOutcomeHandler {

    public ErrorOutcomeHandler(Gateway cardGateway) {
        super(cardGateway);
    }

    @Override
    public final void onOutcome(ContactlessFlow flashReader, TransactionInfo terminal) {
        Callbacks callbacks = terminal.callbacks;
        // The flow's notifiable must be a CardMessage, and its card must hold a
        // DiscretionaryRecord under FF8106, or the casts throw ClassCastException.
        DiscretionaryRecord discretionary =
                (DiscretionaryRecord) ((CardMessage) flashReader.getNotifiable())
                        .card.get(0xFF8106);
        ErrorIndication error = discretionary.getErrorIndication();

        // getL1 and getL2 give OK, never null, when unset. An L2 error maps on the L2 value; an
        // unmatched L2 gives PROCESSING_ERROR.
        if (error.getL2() != L2Error.OK) {
            // For example, an L2 of PARSING_ERROR gives DATA_PARSING_ERROR whatever L1 and L3
            // hold.
            callbacks.onError(
                    error.getL2() == L2Error.STATUS_BYTES
                            ? ErrorCause.FAILED_STATUS_WORD
                            : error.getL2() == L2Error.PARSING_ERROR
                            ? ErrorCause.DATA_PARSING_ERROR
                            : error.getL2() == L2Error.EMPTY_CANDIDATE_LIST
                            ? ErrorCause.EMPTY_CANDIDATE_LIST
                            : error.getL2() == L2Error.CAM_FAILED
                            ? ErrorCause.CARD_AUTHENTICATION_FAILURE
                            : error.getL2() == L2Error.CARD_DATA_MISSING
                            ? ErrorCause.CARD_DATA_MISSING
                            : error.getL2() == L2Error.CARD_DATA_ERROR
                            ? ErrorCause.CARD_DATA_FORMAT_ERROR
                            : error.getL2() == L2Error.MAX_LIMIT_EXCEEDED
                            ? ErrorCause.MAX_LIMIT_EXCEEDED
                            : error.getL2() == L2Error.TERMINAL_DATA_ERROR
                            ? ErrorCause.TERMINAL_DATA_FORMAT_ERROR
                            : ErrorCause.PROCESSING_ERROR);
        } else if (error.getL1() != L1Error.OK) {
            // Only an L1 error: it maps on the L1 value, and an unmatched L1 gives
            // PROCESSING_ERROR.
            callbacks.onError(
                    error.getL1() == L1Error.TRANSMISSION_ERROR
                            ? ErrorCause.CARD_COMMUNICATION_ERROR
                            : error.getL1() == L1Error.PROTOCOL_ERROR
                            ? ErrorCause.PROCESSING_ERROR
                            : error.getL1() == L1Error.TIMEOUT_ERROR
                            ? ErrorCause.CARD_COMMUNICATION_ERROR
                            : ErrorCause.PROCESSING_ERROR);
        } else if (error.getL3() == TransactionStatus2.TIME_OUT) {
            // Reached only with L1 and L2 both OK; a TIME_OUT status is reported as a
            // communication error, the same cause an L1 timeout gives.
            callbacks.onError(ErrorCause.CARD_COMMUNICATION_ERROR);
        } else if (error.getL3() == TransactionStatus2.AMOUNT_NOT_PRESENT) {
            callbacks.onError(ErrorCause.TRANSACTION_DATA_MISSING);
        } else if (error.getL3() == TransactionStatus2.STOP) {
            // STOP reports a cancellation instead of an error; any other L3 value, with L1 and L2
            // both OK, makes no callback at all.
            callbacks.onCancelled();
        }
    }
}
