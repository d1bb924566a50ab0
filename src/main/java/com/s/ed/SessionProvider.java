/*
 * Raw ValueProvider that returns the session it is given.
 */
package com.s.ed;

public final class SessionProvider implements ValueProvider {
    @Override
    public final Object provide(PaymentSession session) {
        return session;
    }
}
