package com.s.message;

import com.s.emv.CardRegistry;

/**
 * Carries a boolean flag and, optionally, a card data store.
 */
public final class FlagMessage extends TracedNotifiable {

    public CardRegistry card;

    public Boolean flag;

    public FlagMessage(CardRegistry card, Boolean flag) {
        this.card = card;
        this.flag = flag;
    }

    /**
     * Leaves the card null.
     */
    public FlagMessage(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void handle() {

    }

    public static int counter;

    public static int cachedId;

    // Refreshes the cached process start time once every 7246015 calls.
    public static int nextId() {
        // The post-increment means the first call, with counter 0, refreshes; the next refresh is
        // at 7246015. Overflow gives negative remainders that never equal zero until they wrap
        // back.
        int i = counter++;
        int i2 = 7246015;
        int result = i % i2;
        if (result == 0) {
            // Narrowing the long start time to int can truncate it.
            cachedId = (int) android.os.Process.getStartElapsedRealtime();
        }
        return cachedId;
    }

}
