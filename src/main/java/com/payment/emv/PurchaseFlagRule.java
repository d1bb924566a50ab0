/*
 * Writes a boolean under key -16777213 that is true for PURCHASE and PURCHASE_WITH_CASHBACK and
 * false for any other type, such as REFUND. A value already present is kept.
 */
package com.payment.emv;

import com.s.payment.TransactionType;
import com.s.rules.Rule;
import com.s.emv.CardRegistry;

public final class PurchaseFlagRule implements Rule {

	private boolean isPurchase;

	public PurchaseFlagRule(TransactionType transactionType) {
		this.isPurchase =
			(transactionType == TransactionType.PURCHASE
				|| (transactionType == TransactionType.PURCHASE_WITH_CASHBACK));
	}

	@Override
	public final void apply(CardRegistry cardRegistry) {
		// Store the purchase flag unless it is already configured
		if (!cardRegistry.contains(-16777213)) {
			cardRegistry.putFlag(-16777213, isPurchase);
		}

	}

}
