package com.gardatia.chain;

/** What a handler calls to go on to the next link (proceed) or to end the chain here (stop). */
public interface ChainCallback {
    void proceed(Object value);

    void stop();
}
