package com.core.transaction;

import com.core.timing.Clock;
import com.galvevik.transaction.TransactionCallbacks;
import com.s.ea.TransactionListener;
import com.s.outcome.UiStatus;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.galvevik.transaction.TransactionContext;

/**
 * Ends a session's transaction: each outcome its steps reach goes to the listener as a
 * TransactionOutcome, unless the transaction was cancelled (cancel() has already reported it).
 */
public final class OutcomeHandler implements TransactionCallbacks {
    private final ActiveSession session;
    private final TransactionListener listener;
    /** The clock is the session's own (its execution time already takes it into account). */
    public OutcomeHandler(ActiveSession session, TransactionListener listener, Clock clock) {
        this.session = session;
        this.listener = listener;
    }

    private void send(OutcomeType type) {
        if (session.isActive()) {
            return;
        }
        session.complete();
        listener.onOutcome(session, new TransactionOutcome(type, null));
    }

    @Override
    public void camera(TryAgainOutcomeType type) {
        send(OutcomeType.TRY_AGAIN);
    }

    @Override
    public void timeout(UiStatus status) {
        send(OutcomeType.END_APPLICATION);
    }

    /** No outcome goes to the host; the session only stops its timing. */
    @Override
    public void abort() {
        session.complete();
    }

    @Override
    public void decline() {
        send(OutcomeType.DECLINED);
    }

    @Override
    public void goOnline() {
        send(OutcomeType.ONLINE_REQUEST);
    }

    @Override
    public void switchInterface() {
        send(OutcomeType.TRY_ANOTHER_INTERFACE);
    }

    /** The contact interface is another interface to the host. */
    @Override
    public void fallback() {
        send(OutcomeType.TRY_ANOTHER_INTERFACE);
    }

    /** The host shows what the steps ask for, until the transaction is cancelled. */
    @Override
    public void onUiRequest(TransactionContext context, UiRequest request) {
        if (!session.isActive()) {
            listener.onUiRequest(session, request);
        }
    }
}
