/*
 * Keeps a kernel per combination and starts transactions by running chains of session steps, where
 * each step either resumes the session or ends the application. startDefault checks that the
 * session's existing e bytes are 4 long and then picks a kernel; the other start methods reread
 * PPSE, rerun selection steps and wrap the transaction's listener in an OutcomeInterceptor. The
 * interceptor passes every callback through, but on an outcome it uses OutcomeSwitchMap to rerun a
 * chain for TRY_AGAIN, call startSelectNext for SELECT_NEXT, and forward anything else.
 * KernelSelectionStep reads the map that register fills, so kernels must be registered before a
 * chain reaches that step.
 */
package com.s.outcome;


import com.core.pipeline.Emitter;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.b_2;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.flow.Stage;
import com.s.kernel.Kernel;
import com.s.passthrough.PassThroughStep;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.s.pipeline.Termination;
import com.s.protocol.ProtocolActivationStep;
import com.s.transaction.ReadRecordSaaS;
import com.s.restrictions.ProcessingRestrictionsStep;
import com.s.selection.CombinationSelectionStep;
import com.s.transaction.Transaction;
import com.s.ea.TransactionListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultOutcomeHandler implements OutcomeHandler {
    /**
     * HashMap iteration order is unspecified, so when several combinations match, which one
     * KernelSelectionStep picks does not follow registration order; registering an equal key
     * replaces its kernel.
     */
    final HashMap<b_2, Kernel> handlers = new HashMap<>();

    @Override
    public final void register(@NotNull b_2 combination, @NotNull Kernel kernel) {
        this.handlers.put(combination, kernel);
    }

    @Override
    public final void startDefault(@NotNull Transaction transaction) {
        // No PPSE read runs here, so LengthCheckStep relies on the e field already holding data,
        // and no OutcomeInterceptor is passed.
        transaction.run(new SessionPipeline()
                .chain(new PassThroughStep())
                .chain(new LengthCheckStep())
                .chain(new KernelSelectionStep())
        );
    }

    @Override
    public final void startKernel(@NotNull Transaction transaction) {
        // Steps run in order: resume, read PPSE into e, protocol activation, read record,
        // processing restrictions, combination selection, kernel selection.
        transaction.runWithListener(
                new SessionPipeline()
                        .chain(new PassThroughStep())
                        .chain(new PpseReadStep())
                        .chain(new ProtocolActivationStep())
                        .chain(new ReadRecordSaaS())
                        .chain(new ProcessingRestrictionsStep())
                        .chain(new CombinationSelectionStep())
                        .chain(new KernelSelectionStep()),
                this.new OutcomeInterceptor(transaction.getListener())
        );
    }

    @Override
    public final void startSelectNext(@NotNull Transaction transaction) {
        // Rereads PPSE and reselects, skipping protocol activation, record reading and processing
        // restrictions.
        transaction.runWithListener(
                new SessionPipeline()
                        .chain(new PpseReadStep())
                        .chain(new CombinationSelectionStep())
                        .chain(new KernelSelectionStep()),
                this.new OutcomeInterceptor(transaction.getListener())
        );
    }

    @Override
    public final void startEnd(@NotNull Transaction transaction) {
        SessionPipeline stage = new SessionPipeline()
                .chain(new PpseReadStep())
                .chain(new ReadRecordSaaS())
                .chain(new CombinationSelectionStep())
                .chain(new KernelSelectionStep());
        // Set before runWithListener, so d is already true when the first step runs.
        transaction.getProcessingData().d = true;
        transaction.runWithListener(
                stage,
                this.new OutcomeInterceptor(transaction.getListener())
        );
    }

    /**
     * Delegates four listener callbacks unchanged to the wrapped listener and handles outcomes
     * itself, either starting a new chain or forwarding the outcome.
     */
    public final class OutcomeInterceptor implements TransactionListener {
        private static final byte[] encryptedNames = {};
        private static final int nameSeed;
        private final TransactionListener next;

        static {
            nameSeed = 58;
        }

        public OutcomeInterceptor(@NotNull TransactionListener listener) {
            this.next = listener;
        }

        @Override
        public final @Nullable
        TerminalCAPublicKey findCaPublicKey(@NotNull Transaction transaction, @NotNull String rid, @NotNull String cai) {
            return this.next.findCaPublicKey(transaction, rid, cai);
        }

        @Override
        public final void onUiRequest(@NotNull Transaction transaction, @NotNull UiRequest request) {
            this.next.onUiRequest(transaction, request);
        }

        @Override
        public final void onDataStorage(@NotNull DataStorageRequest request, @NotNull Function1<? super DataStorageResponse, Unit> callback) {
            this.next.onDataStorage(request, callback);
        }

        @Override
        public final void onExtendedLogging(@NotNull ExtendedLoggingDataRequest request, @NotNull Function1<? super ExtendedLoggingDataResponse, Unit> callback) {
            this.next.onExtendedLogging(request, callback);
        }

        @Override
        public final void onOutcome(@NotNull Transaction transaction, @NotNull TransactionOutcome outcome) {
            try {
                OutcomeType type = outcome.getType();
                int[] switchMap = OutcomeSwitchMap.$SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType;
                int index;
                try {
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decryptName(zero, zero, zero, name);
                    // The reflectively obtained value indexes the switch table, which yields 1, 2
                    // or 3 for the three mapped types and 0 for any other type.
                    index = (Integer) OutcomeType.class.getMethod((String) name[0], null).invoke(type, null);
                } catch (Throwable e) {
                    // Unwraps one level so the invoked method's own error is rethrown rather than
                    // its reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // 1: TRY_AGAIN, 2: SELECT_NEXT, 3: END_APPLICATION
                switch (switchMap[index]) {
                    case 1: {
                        outcome.getParams().getStart();
                        // TRY_AGAIN: prepares the retry, sets d, calls h.a() and s(), and stores
                        // the outcome params in f before rerunning the chain from PPSE read to
                        // kernel selection without protocol activation.
                        transaction.prepareRetry();
                        ProcessingData paymentData = transaction.getProcessingData();
                        paymentData.d = true;
                        paymentData.h.a();
                        paymentData.s();
                        transaction.getProcessingData().f = outcome.getParams();
                        DefaultOutcomeHandler handler = DefaultOutcomeHandler.this;
                        transaction.runWithListener(
                                new SessionPipeline()
                                        .chain(handler.new PpseReadStep())
                                        .chain(new ReadRecordSaaS())
                                        .chain(new ProcessingRestrictionsStep())
                                        .chain(new CombinationSelectionStep())
                                        .chain(handler.new KernelSelectionStep()),
                                handler.new OutcomeInterceptor(transaction.getListener())
                        );
                        // Returning here keeps a retried outcome from reaching the transaction's
                        // listener.
                        return;
                    }

                    case 2: {
                        outcome.getParams().getStart();
                        // SELECT_NEXT calls s() on the processing data, then restarts through
                        // startSelectNext, and its outcome is not forwarded.
                        transaction.getProcessingData().s();
                        DefaultOutcomeHandler.this.startSelectNext(transaction);
                        return;
                    }

                    case 3: {
                        outcome.getParams().getStart();
                        break;
                    }

                    default:
                        break;
                }
                // Reached for END_APPLICATION and for any type whose slot is 0; the outcome goes
                // to whatever listener the transaction returns at this point.
                transaction.getListener().onOutcome(transaction, outcome);
            } catch (Throwable thrown) {
                // Every failure, including the unwrapped reflective cause, leaves unchecked
                // through rethrow.
                throw rethrow(thrown);
            }
        }

        /**
         * Writes 7-lengthSeed*4 bytes: the first is 111+charSeed*2, and each later one adds
         * table[offset]-1, reading from index offsetSeed*4+4. lengthSeed 0 gives 7 bytes and 1
         * gives 3, while 2 or more gives a negative size and throws NegativeArraySizeException.
         */
        private static void decryptName(short offsetSeed, short charSeed, int lengthSeed, Object[] resultArray) {
            int offset = offsetSeed * 4 + 4; // start index in encryptedNames
            byte[] table = encryptedNames;
            int shrink = lengthSeed * 4;
            int current = charSeed * 2 + 111;
            byte[] array = new byte[7 - shrink];
            int last = 6 - shrink;
            int k;
            if (table == null) {
                int start = offset;
                k = -1;
                offset++;
                current = last + start - 1;
            } else {
                k = -1;
            }
            while (true) {
                k++;
                array[k] = (byte) current;
                if (k == last) {
                    resultArray[0] = new String(array, 0);
                    return;
                }
                byte step = table[offset];
                offset++;
                current = current + step - 1;
            }
        }

        /**
         * The erased cast rethrows any throwable unchecked, and the RuntimeException return type
         * lets callers end the block with throw.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final class PpseReadStep implements ResultListener {
        @Override
        public final void receive(Emitter stage, Object data) {
            ResultListener.Dispatcher.receive(this, stage, (PaymentSession) data);
        }

        @Override
        public final void onResult(@NotNull PaymentSession session) {
            // Stores the card's PPSE response in e before resuming, so later steps in the chain
            // read fresh data.
            session.getSessionData().e = session.getCard().readPpse();
            session.resume();
        }
    }

    public final class LengthCheckStep implements ResultListener {
        private final int expectedLength = 4;

        @Override
        public final void receive(Emitter stage, Object data) {
            ResultListener.Dispatcher.receive(this, stage, (PaymentSession) data);
        }

        @Override
        public final void onResult(@NotNull PaymentSession paymentSession) {
            ProcessingData paymentData = paymentSession.getSessionData();
            int expected = this.expectedLength;
            byte[] ppseData = paymentData.e;
            // Only exactly 4 bytes resume the session; for example, a 6-byte array ends the
            // application, and a null e throws NullPointerException here.
            if (expected != ppseData.length) {
                int actualLength = ppseData.length;
                Termination.Defaults.endApplication(paymentSession, 0, null, false, 7);
            } else {
                paymentSession.resume();
            }
        }
    }

    public final class KernelSelectionStep implements ResultListener {
        @Override
        public final void receive(Emitter stage, Object paymentData) {
            ResultListener.Dispatcher.receive(this, stage,
                (PaymentSession) paymentData
            );
        }

        @Override
        public final void onResult(
            @NotNull PaymentSession session) {
            // For each registered combination, scans the session's candidates in h.a for the first
            // one whose b satisfies StringsKt.k0 against the combination's b.
            Map<b_2, Kernel> handlers = DefaultOutcomeHandler.this.handlers;
            // LinkedHashMap keeps the matching entries in the order the handlers map yields them,
            // so the first key below is the first match found.
            LinkedHashMap<b_2, Kernel> candidateHandlers = new LinkedHashMap<>();
            // keep the handlers whose combination matches one of the candidates
            for (Map.Entry<b_2, Kernel> entry : handlers.entrySet()) {
                Object match = null;
                Connect candidates = session.getSessionData().h;
                String key = entry.getKey().b;
                Connect.f = (Connect.g + 103) % 128;
                Iterator iterator = candidates.a.iterator();
                while (iterator.hasNext()) {
                    Connect.f = (Connect.g + 53) % 128;
                    Object candidate = iterator.next();
                    if (!StringsKt.k0(((a_2) candidate).b, key)) {
                        continue;
                    }
                    int counter = Connect.g;
                    int nextCounter = counter + 37;
                    Connect.f = nextCounter % 128;
                    if (nextCounter % 2 != 0) {
                        int trap = 76 / 0;
                    }
                    counter += 63;
                    Connect.f = counter % 128;
                    match = candidate;
                    break;
                }
                // match is set only on the break, so a combination with no matching candidate is
                // left out.
                if (match != null) {
                    candidateHandlers.put(entry.getKey(), entry.getValue());
                }
            }
            Kernel handler;
            if (!candidateHandlers.keySet()
                    .isEmpty()) {
                // Example: if two combinations are registered and only one has a matching
                // candidate, that combination's kernel is the one chosen.
                b_2 firstKey = CollectionsKt.first(candidateHandlers.keySet());
                String selectedId = firstKey.a;
                handler = candidateHandlers.get(firstKey);
            }
            else {
                handler = null;
            }
            if (handler == null) {
                // When nothing matches, the application ends instead of a kernel being started.
                Termination.Defaults.endApplication(session, 0, null, false, 7);
            }
            else {
                // The chosen kernel takes over the session from here.
                handler.start(session);
            }
        }
    }

}
