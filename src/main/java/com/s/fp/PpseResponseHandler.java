/*
 * Takes the answer to a PPSE select and records it on the transaction. It then either passes the
 * same message to the selector, when no application has been chosen yet, or sends a select request
 * for the already chosen application over the channel. Either way, the state machine then moves to
 * the transaction's after-select endpoint.
 */
package com.s.fp;

import com.s.emv.BaseProbe;
import com.s.selection.PpseAnswer;

public final class PpseResponseHandler implements com.s.handler.StepHandler {

    private com.s.channel.Channel connection;
    private PpseSelector selector;
    private final com.s.logging.Logger logger;

    public PpseResponseHandler(com.s.channel.Channel connection, PpseSelector selector) {
        logger = com.s.logging.Logger.create("ContactlessReaderSdk::core", "Billing", "3.0.4");
        this.connection = connection;
        this.selector = selector;
    }

    @Override
    public final void handle(com.s.message.Message result, com.s.channel.ChannelContext terminal, com.s.state.StateMachine transition) {
        com.s.session.Transaction transaction = (com.s.session.Transaction) terminal;
        PpseAnswer ppseAnswerWrapper = (PpseAnswer) result.getPayload();

        // These are stored before branching so the selector, and any later step, reads this
        // answer's template and entries from the transaction.
        transaction.ppseTemplate = ppseAnswerWrapper.main;
        transaction.cardSessions = ppseAnswerWrapper.entries;

        BaseProbe aid = transaction.selectedAid;
        // With no chosen application, selection still has to be made from the stored entries, so
        // the selector gets the unchanged message, context and state machine.
        if (aid == null) {
            selector.handle(result, terminal, transition);
        } else {
            com.s.message.MessageBuilder processMessageBuilder = new com.s.message.MessageBuilder();
            processMessageBuilder.failed = transaction.details.getId();
            processMessageBuilder.sender = transaction.addresses.source();
            processMessageBuilder.receiver = transaction.addresses.target();
            // The request carries the chosen application's identifier, built from the raw bytes of
            // its value.
            processMessageBuilder.payload = new com.s.selection.SelectRequest(new com.s.kernels.ApplicationId(aid.getValue().getBytes()));
            com.s.message.Message processMessage = processMessageBuilder.build();
            connection.send(processMessage);
        }

        // This runs after both branches, so it comes after the selector returns or after the
        // select request is sent.
        transition.transition(transaction.endpoints.afterSelect());
    }

}
