package com.s.outcome2;

import com.s.fc.Callbacks;
import com.s.callback.ReaderAction;
import com.s.gateway.Gateway;
import com.s.message.CardMessage;
import com.s.notification.ContactlessFlow;
import com.s.emv.OutcomeParameterSet;
import com.s.transaction.TransactionInfo;

/**
 * Reads the outcome parameter set (tag DF8129) and hands a new
 * {@link ReaderAction} to the callbacks.
 */
public final class CardReadHandler extends BaseOutcomeHandler {

    public CardReadHandler(Gateway gateway) {
        super(gateway);
    }

    @Override
    public final void onOutcome(ContactlessFlow flashReader, TransactionInfo terminal) {
        Callbacks callbacks = terminal.callbacks;
        // The notifiable must be a CardMessage, or the cast throws ClassCastException; the
        // parameter set read here is not used afterwards.
        OutcomeParameterSet outcome = (OutcomeParameterSet) ((CardMessage) flashReader.getNotifiable())
                .card.get(0xDF8129);

        // Callbacks get an empty anonymous action regardless of the outcome contents.
        callbacks.onAction(new ReaderAction() {});
    }
}
