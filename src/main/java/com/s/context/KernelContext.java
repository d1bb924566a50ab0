package com.s.context;

/** What a kernel step runs against: the data stores and the state of the running kernel. */
public class KernelContext {

    private final Object dataStores;
    private final Object state;

    public KernelContext(Object dataStores, Object state) {
        this.dataStores = dataStores;
        this.state = state;
    }

    public Object getDataStores() {
        return dataStores;
    }

    public Object getState() {
        return state;
    }
}
