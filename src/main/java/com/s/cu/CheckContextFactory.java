package com.s.cu;

import com.s.cs.UsageContext;
import com.s.ed.PaymentSession;
import com.s.ed.ValueProvider;

/**
 * Makes the usage checks' context from the usage context: the card is domestic when its issuer
 * country code (5F28, n3) is the terminal's country code.
 */
public final class CheckContextFactory implements ValueProvider<CheckContext> {
    private final UsageContext usage;

    public CheckContextFactory(UsageContext usage) {
        this.usage = usage;
    }

    @Override
    public CheckContext provide(PaymentSession<CheckContext> session) {
        int issuerCountry = Integer.parseInt(com.s.dq.ByteArrayFormat.toHex(usage.extraData));
        boolean domestic = usage.countryCode != null && issuerCountry == Integer.parseInt(usage.countryCode.trim());
        return new CheckContext(usage.applicationFlags, domestic);
    }
}
