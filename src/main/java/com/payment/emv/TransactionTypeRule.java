/*
 * Creates the entry for key 14647583 when it is absent and sets its enabled state from the brand,
 * the transaction type and the CVM method, then registers it. Some cases copy the enabled state of
 * the entry under 14647579, and others force it to true.
 */
package com.payment.emv;

import com.s.payment.CvmMethod;
import com.s.payment.PaymentBrand;
import com.s.payment.TransactionType;
import com.s.rules.Rule;
import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;
import com.s.emv.FlagFourSetter;
import com.s.emv.FlagTransaction;

public final class TransactionTypeRule implements Rule {

	private PaymentBrand paymentBrand;
	private TransactionType transactionType;
	private CvmMethod cvm;

	public TransactionTypeRule(
		PaymentBrand paymentBrand, TransactionType transactionType, CvmMethod cvm) {
		this.paymentBrand = paymentBrand;
		this.transactionType = transactionType;
		this.cvm = cvm;
	}

	@Override
	public final void apply(CardRegistry cardRegistry) {
		if (cardRegistry.contains(14647583)) {
			return;
		}

		FlagFourSetter tag = (FlagFourSetter) CardFactory.create(14647583);

		// This is read before any branch. The PURCHASE copying branches and the cashback branch
		// call isEnabled on it, so 14647579 must already be registered for those cases.
		FlagTransaction setFlag =
			(FlagTransaction) cardRegistry.get(14647579);

		// Examples: MASTERCARD with ONLINE_PIN goes to the final else and gets true, and
		// MASTERCARD with NO_CVM copies the stored state. US_MAESTRO copies the state for four
		// methods, so CDCVM_ONLY gets true.
		if (transactionType == TransactionType.PURCHASE) {
			if (((paymentBrand == PaymentBrand.MASTERCARD)
				|| (paymentBrand == PaymentBrand.MAESTRO)) && cvm == CvmMethod.NO_CVM) {
				tag.setEnabled(setFlag.isEnabled());
			} else if (paymentBrand == PaymentBrand.US_MAESTRO) {
				if ((cvm == CvmMethod.ONLINE_PIN)
					|| (cvm == CvmMethod.SIGNATURE) || (cvm == CvmMethod.ONLINE_PIN_AND_SIGNATURE) || (cvm == CvmMethod.NO_CVM)) {
					tag.setEnabled(setFlag.isEnabled());
				}else{
					tag.setEnabled(true);
				}
			} else {
				tag.setEnabled(true);
			}
		} else if (transactionType == TransactionType.PURCHASE_WITH_CASHBACK) {
			tag.setEnabled(setFlag.isEnabled());
		}

		cardRegistry.add(tag);
	}

}
