package com.gardatia.chain;

/** One link of a handler chain: looks at the value, then proceeds with it or stops the chain. */
public interface ChainHandler {
    void accept(ChainCallback callback, Object value);
}
