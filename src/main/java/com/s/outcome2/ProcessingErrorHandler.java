/*
 * Reports every outcome it handles as a PROCESSING_ERROR, after which BaseOutcomeHandler completes
 * the state and finishes and resets the device.
 */
package com.s.outcome2;

import com.s.gateway.Gateway;
import com.s.types.ErrorCause;
import com.s.notification.ContactlessFlow;
import com.s.transaction.TransactionInfo;

/**
 * Notifies the error callback with {@link ErrorCause#PROCESSING_ERROR}.
 */
public final class ProcessingErrorHandler extends BaseOutcomeHandler {

    public ProcessingErrorHandler(Gateway cardGateway) {
        super(cardGateway);
    }

    @Override
    public final void onOutcome(ContactlessFlow flashReader, TransactionInfo terminal) {
        // No outcome data is read, so the flow's notifiable is ignored.
        terminal.callbacks.onError(ErrorCause.PROCESSING_ERROR);
    }
}
