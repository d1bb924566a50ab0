/*
 * Gathers the transaction amounts, country code, currency, formatted date, transaction type and
 * several processing-data values into a new OdaState on each call. A missing cashback amount is
 * replaced by a zero Amount, so this provider never passes null for it.
 */
package com.s.odadata;

import com.s.ed.PaymentSession;
import com.s.ed.ValueProvider;
import com.s.dq.DateFormatter;
import com.s.model.Amount;

public final class OdaStateProvider implements ValueProvider {
    @Override
    public Object provide(PaymentSession you) {
        Amount cashbackAmount = you.getTransactionData().getCashbackAmount();
        if (cashbackAmount == null) {
            cashbackAmount = new Amount(0.0d, null, 2, null);
        }
        return new OdaState(you.getProcessingData().m(), you.getTransactionData().getAmountAuthorized(), cashbackAmount, you.getConfig().getTerminalConfiguration().getCountryCode(), you.getTransactionData().getCurrency(), DateFormatter.formatDate(you.getTransactionData().getTransactionDate()), you.getTransactionData().getType(), you.getProcessingData().e, you.getProcessingData().j().As());
    }
}
