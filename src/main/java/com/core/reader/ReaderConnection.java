package com.core.reader;

/** The connection to the card reader a transaction session runs over. */
public interface ReaderConnection {
    Stats getStats();

    /** Times the connection has counted, in milliseconds. */
    interface Stats {
        long getConnectionTime();

        /** The reader's own execution time. */
        long getExecutionTime();
    }
}
