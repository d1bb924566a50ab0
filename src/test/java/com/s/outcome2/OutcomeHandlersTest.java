package com.s.outcome2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.s.callback.ReaderAction;
import com.s.emv.CardRegistry;
import com.s.emv.OutcomeParameterSet;
import com.s.fc.CallbackResult;
import com.s.fc.Callbacks;
import com.s.gateway.TransactionContext;
import com.s.gw.DeviceGroup;
import com.s.he.NoOpNotifiable;
import com.s.kernel.OutcomeBuilder;
import com.s.message.CardMessage;
import com.s.modules.ModulesInitResult;
import com.s.notification.ContactlessFlow;
import com.s.outcome.L2Error;
import com.s.transaction.TransactionInfo;
import com.s.types.ErrorCause;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Outcome handling: the caller hears of the outcome first (an error, or the action a card read asks
 * for), then the transaction completes and the device is finished and reset; a context that is no
 * transaction stops before anything happens.
 */
@RunWith(RobolectricTestRunner.class)
public class OutcomeHandlersTest {

    private final List<Object> steps = new ArrayList<>();
    private final DeviceGroup device = new DeviceGroup() {
        @Override
        public void finish() {
            steps.add("finish");
        }

        @Override
        public void reset() {
            steps.add("reset");
        }
    };
    private final Callbacks callbacks = new Callbacks() {
        @Override
        public void onError(ErrorCause errorCause) {
            steps.add("error " + errorCause);
        }

        @Override
        public void onSuccess() {
            steps.add("success");
        }

        @Override
        public void onResult(CallbackResult result) {
            steps.add("result");
        }

        @Override
        public void onAction(ReaderAction action) {
            steps.add(action);
        }
    };
    private final ProcessingErrorHandler handler = new ProcessingErrorHandler(() -> device);
    private final ContactlessFlow flow = new ContactlessFlow(new NoOpNotifiable());

    @Test
    public void processingErrorIsReportedBeforeTheDeviceIsFinishedAndReset() {
        TransactionInfo transaction = new TransactionInfo(callbacks);

        handler.handleOutcome(flow, transaction, new ModulesInitResult());

        assertEquals(List.of("error PROCESSING_ERROR", "finish", "reset"), steps);
        assertTrue(transaction.state.isComplete());
    }

    @Test
    public void contextThatIsNoTransactionLeavesTheDeviceAlone() {
        try {
            handler.handleOutcome(flow, new TransactionContext() { }, new ModulesInitResult());
            fail();
        } catch (ClassCastException expected) {
            assertTrue(steps.isEmpty());
        }
    }

    @Test
    public void cardReadOutcomeHandsOneActionToTheCallbacksBeforeTheDeviceIsReleased() {
        CardRegistry card = new CardRegistry();
        card.put(new OutcomeParameterSet());
        TransactionInfo transaction = new TransactionInfo(callbacks);

        new CardReadHandler(() -> device).handleOutcome(new ContactlessFlow(new CardMessage(card)), transaction,
                new ModulesInitResult());

        assertEquals(3, steps.size());
        assertTrue(steps.get(0) instanceof ReaderAction);
        assertEquals(List.of("finish", "reset"), steps.subList(1, 3));
        assertTrue(transaction.state.isComplete());
    }

    @Test
    public void aKernelErrorInTheDiscretionaryDataIsReportedAsItsErrorCause() {
        CardMessage outcome = new CardMessage(new OutcomeBuilder().sendError(L2Error.CAM_FAILED));

        new ErrorOutcomeHandler(null).onOutcome(new ContactlessFlow(outcome), new TransactionInfo(callbacks));

        assertEquals(List.of("error CARD_AUTHENTICATION_FAILURE"), steps);
    }
}
