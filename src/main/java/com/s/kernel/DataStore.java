package com.s.kernel;

import com.s.emv.CardRegistry;

/** One data store of a running kernel (transaction, card or terminal data), by tag. */
public class DataStore extends CardRegistry {

    /** The data object of the tag as stored (its typed class), or null when absent. */
    public com.s.emv.GenericProbe find(int id) {
        return probes.get(id);
    }
}
