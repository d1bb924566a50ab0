package com.s.engine;

/** Options of the kernel engine; a new instance holds the defaults. */
public final class EngineOptions {

    /**
     * Whether a request whose amount exceeds the profile's reader contactless transaction limit is
     * refused in pre-processing (MAX_LIMIT_EXCEEDED).
     */
    public boolean checkTransactionLimit = true;
}
