package com.s.fw;

import com.s.data.TransactionData;
import com.s.kernel.KernelContext;
import com.s.messaging.MessageHub;
import com.s.messaging.MessageProcessor;

public final class MagstripeContext extends KernelContext {

    public static int counter = 0;
    public static int cachedValue = 0;

    MagstripeSettings settings;
    MessageHub messageHub;
    MessageProcessor processor;

    public MagstripeContext(TransactionData screen, MessageHub messageHub, MagstripeSettings cc, MessageProcessor builder) {
        super(screen);
        this.messageHub = messageHub;
        this.settings = cc;
        this.processor = builder;
    }

    // Returns the process start time, re-read only on every 8325830th call.
    public static int nextValue() {
        int value;
        if (counter % 8325830 == 0) {
            value = (int) android.os.Process.getStartElapsedRealtime();
            cachedValue = value;
        } else {
            value = cachedValue;
        }
        counter++;
        return value;
    }
}
