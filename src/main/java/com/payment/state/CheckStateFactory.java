/*
 * Supplies a new CheckState built from the session's processing data on every provide call.
 */
package com.payment.state;

import com.s.ed.PaymentSession;
import com.s.ed.ValueProvider;
public final class CheckStateFactory implements ValueProvider {

    @Override
    public final Object provide(PaymentSession paymentSession) {
        return new CheckState(paymentSession.getProcessingData());
    }
}
