/*
 * Value provider that puts the CardResponse given at construction together with a value from the
 * session's processing data into a new TerminalState. Separately, nextId returns a shared static
 * number, and a shared counter decides when that number is redrawn.
 */
package com.s.terminal;

import app.helpers.Util;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ed.PaymentSession;
import com.s.ed.ValueProvider;
import com.s.response.CardResponse;

import org.jetbrains.annotations.NotNull;

public final class ProcessingDataProvider implements ValueProvider {
    public static int cachedId;
    public static int counter;
    private final CardResponse payload;

    @Override
    public Object provide(PaymentSession you) {
        ProcessingData data = you.getProcessingData();
        return new TerminalState(payload, data.l());
    }

    // The cached value is refreshed once every 7957019 calls.
    public static int nextId() {
        // The remainder is taken before the increment, so the first call, with counter at 0, draws
        // a new value, and the next 7957018 calls reuse it.
        int rem = counter % 7957019;
        counter++;
        if (rem != 0) {
            return cachedId;
        }
        cachedId = Util.randomIntBelow(2108585418);
        return cachedId;
    }

    public ProcessingDataProvider(@NotNull CardResponse build) {
        this.payload = build;
    }
}
