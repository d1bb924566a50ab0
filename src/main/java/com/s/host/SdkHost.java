package com.s.host;

/** The SDK side a kernel component is made for: it hands out the data stores of the transaction. */
public class SdkHost {

    private final Object stores;

    public SdkHost(Object stores) {
        this.stores = stores;
    }

    /** The transaction's data stores (a {@link com.s.store.DataStores}). */
    public Object stores() {
        return stores;
    }
}
