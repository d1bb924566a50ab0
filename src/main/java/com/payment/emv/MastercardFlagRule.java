/*
 * Writes a boolean under key -16777212 that is true only for the Mastercard brand. A value already
 * stored under that key is kept.
 */
package com.payment.emv;

import com.s.payment.PaymentBrand;
import com.s.rules.Rule;
import com.s.emv.CardRegistry;

public final class MastercardFlagRule implements Rule {

	private boolean isMastercard;

	public MastercardFlagRule(PaymentBrand paymentBrand) {
		this.isMastercard = (paymentBrand == PaymentBrand.MASTERCARD);
	}

	@Override
	public final void apply(CardRegistry cardRegistry) {
		// Store the Mastercard flag unless it is already configured
		if (!cardRegistry.contains(-16777212)) {
			cardRegistry.putFlag(-16777212, isMastercard);
		}
	}

}
