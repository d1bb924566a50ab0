package com.s.emv;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The kernel's store of data objects, by tag id, in the order they were added. */
public class CardRegistry {

    protected final Map<Integer, GenericProbe> probes = new LinkedHashMap<>();

    /** The data object of the tag, or null when absent. */
    public ProbeRFIntermediatorWithContext get(int id) {
        return probes.get(id);
    }

    /** Adds or replaces the data object under its own tag id. */
    public void put(GenericProbe probe) {
        probes.put(probe.getId(), probe);
    }

    /** Adds or replaces the data object of the tag with the given value bytes. */
    public void put(int id, byte[] value) {
        probes.put(id, new GenericProbe(ProbeIdLookup.lookup(id), com.s.data.DataBlock.fromBytes(value)));
    }

    public boolean contains(int id) {
        return probes.containsKey(id);
    }

    /** The tag ids held, in insertion order. */
    public Set<Integer> ids() {
        return probes.keySet();
    }
}
