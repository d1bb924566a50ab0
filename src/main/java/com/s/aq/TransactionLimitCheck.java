/*
 * Sets isManualEntry on every combination whose reader contactless transaction limit the
 * authorized amount reaches, then resumes the session. It also holds a static uptime helper that
 * refreshes a cached SystemClock value only on some calls.
 */
package com.s.aq;


import com.core.pipeline.Emitter;
import android.os.SystemClock;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.shared.amount.Amount;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import java.util.Iterator;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class TransactionLimitCheck implements ResultListener {
    /**
     * Last value read by uptime(), returned unchanged between refreshes.
     */
    public static int cachedUptime;

    public static int callCount;

    // Reads the uptime again only once every 5208727 calls.
    public static int uptime() {
        // The counter is read before it is incremented. The first call (count 0) reads the clock,
        // calls two through 5208727 return the cache, and the call that sees count 5208727 reads
        // the clock again. The int cast keeps only the low 32 bits of uptimeMillis.
        int i = callCount;
        int remainder = i % 5208727;
        callCount = i + 1;
        if (remainder != 0) {
            return cachedUptime;
        }
        return cachedUptime = (int) SystemClock.uptimeMillis();
    }

    @Override
    public final void receive(Emitter runner, Object data) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) data);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        session.getTransactionData();
        PreProcessingData preProcessingData = (PreProcessingData) session.data();
        Iterator it = preProcessingData.preProcessingIndicators.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            CombinationConfiguration config = (CombinationConfiguration) pair.getFirst();
            PreProcessingIndicators indicators = (PreProcessingIndicators) pair.getSecond();
            Amount limit = config.getReaderContactlessTransactionLimit();
            // Inclusive, like the CVM check: a limit of 100.00 flags an amount of 100.00.
            if (limit != null
                    && limit.getAmount().compareTo(preProcessingData.transactionData.getAmountAuthorized().getAmount()) <= 0) {
                indicators.isManualEntry = true;
            }
        }
        session.resume();
    }
}
