package com.payment.state;

import com.s.ed.PaymentSession;
import com.payment.session.StateFactory;

public final class CheckStateFactory implements StateFactory {

    @Override
    public final Object create(PaymentSession paymentSession) {
        return new CheckState(paymentSession.processingData());
    }
}
