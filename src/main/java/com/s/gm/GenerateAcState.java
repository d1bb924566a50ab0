/*
 * Card command state built on DolCommandState, with 140 passed to its constructor. handle stores
 * the exchange state and transition before delegating to the base handler, because buildCommand
 * and onResponse read them later. buildCommand builds the DOL data from the session's transaction
 * data. onResponse appends any response data to the kernel records and then moves to the follow-up
 * after generate AC.
 */
package com.s.gm;

import com.s.bytes.ByteValue;
import com.s.card.CardResponse;
import com.s.command.DolCommandState;
import com.s.context.KernelContext;
import com.s.context.State;
import com.s.exchange.ExchangeState;
import com.s.flow.Transition;
import com.s.message.Message;
import com.s.message.Response;
import com.s.status.Status;
import com.s.tags.Tag;
import com.s.tags.TagFactory;

public final class GenerateAcState extends DolCommandState {
    private ExchangeState exchangeState;
    private Transition transition;

    public GenerateAcState(KernelContext core) {
        super(core, 140);
    }

    @Override
    public final Message buildCommand(Tag req) throws InterruptedException {
        return commandFactory.create(buildDolData(exchangeState.session.getTransactionData(), req));
    }

    @Override
    public final void onResponse(Response body) {
        CardResponse message = (CardResponse) body;
        ByteValue remainingBalance = message.data;
        // A response without data still advances to the follow-up; only the record append is
        // skipped.
        if (remainingBalance != null) {
            remainingBalance.toHex();

            kernel.getRecords().append(TagFactory.create(14647559, message.data.getBytes()));
        }
        transition.next(exchangeState.followUps.afterGenerateAc());
    }

    @Override
    public final void onTimeout(Transition transaction) {
        emit(kernel.messageFactory.fromStatus(Status.TIME_OUT));
        // On timeout the transaction ends after the status message, so no follow-up state is
        // chosen.
        transaction.end();
    }

    @Override
    public final void handle(Message request, State context, Transition transaction) {
        this.exchangeState = (ExchangeState) context;
        this.transition = transaction;

        super.handle(request, context, transaction);
    }
}
