package com.s.ids;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out ids that are unique within the process. */
public final class UidSource {

    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private UidSource() {
    }

    public static int getUid() {
        return NEXT.getAndIncrement();
    }
}
