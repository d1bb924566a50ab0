package com.s.host;

/** The SDK side a kernel component is made for: it hands out the data stores of the transaction. */
public class SdkHost {

    private final Object stores;
    private final java.util.function.Consumer<com.s.messages.SdkMessage> receiver;

    public SdkHost(Object stores) {
        this(stores, null);
    }

    /** @param receiver the app side the host's messages go to */
    public SdkHost(Object stores, java.util.function.Consumer<com.s.messages.SdkMessage> receiver) {
        this.stores = stores;
        this.receiver = receiver;
    }

    /** Hands the message to the app side. */
    public void send(com.s.messages.SdkMessage message) {
        if (receiver == null) {
            throw new IllegalStateException("No receiver for SDK messages");
        }
        receiver.accept(message);
    }

    /** The transaction's data stores (a {@link com.s.store.DataStores}). */
    public Object stores() {
        return stores;
    }
}
