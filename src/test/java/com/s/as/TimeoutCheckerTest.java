package com.s.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.sdk.transaction.KernelParams;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A UI request's hold time (units of 100 ms, EMV Book A) is waited only when timeouts are enabled; then the next request is shown and the session goes on. */
@RunWith(RobolectricTestRunner.class)
public class TimeoutCheckerTest {

    private static UiRequest request(UiRequest.MessageIdentifier message, Integer holdTime) {
        return new UiRequest(message, UiRequest.Status.IDLE, holdTime, null, null, null, null, 0, null);
    }

    /** Runs the checker and then a step noting what the transaction had seen; returns that and the wait in ms. */
    private static List<String> run(KernelParams params, long[] waited) throws InterruptedException {
        TestTransaction transaction = new TestTransaction(new TransactionData(TransactionType.PURCHASE, new Amount(1000)));
        CountDownLatch next = new CountDownLatch(1);
        List<String> seen = new ArrayList<>();
        long start = System.nanoTime();
        transaction.run(params, new SessionPipeline().chain(new TimeoutChecker()).chain(new ResultListener<KernelParams>() {
            @Override
            public void onResult(PaymentSession<KernelParams> session) {
                waited[0] = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                seen.addAll(transaction.outcomes);
                next.countDown();
            }
        }));
        assertTrue(next.await(5, TimeUnit.SECONDS));
        return seen;
    }

    @Test
    public void theHoldTimeIsWaitedOnlyWhenTimeoutsAreEnabled() throws InterruptedException {
        long[] waited = new long[1];
        KernelParams enabled = new KernelParams(null, request(UiRequest.MessageIdentifier.CARD_READ_OK, 3),
                request(UiRequest.MessageIdentifier.REMOVE_CARD, null), true);
        assertEquals(Collections.singletonList("ui REMOVE_CARD"), run(enabled, waited));
        assertTrue(waited[0] >= 300);

        KernelParams disabled = new KernelParams(null, request(UiRequest.MessageIdentifier.CARD_READ_OK, 3),
                request(UiRequest.MessageIdentifier.REMOVE_CARD, null), false);
        assertEquals(Collections.emptyList(), run(disabled, waited));
        assertTrue(waited[0] < 300);
    }
}
