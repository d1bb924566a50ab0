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

    /** Adds or replaces a data object made by CardFactory.create under its tag id. */
    public void add(BaseProbe probe) {
        put((GenericProbe) probe);
    }

    /** Stores a one-byte kernel flag (tags 0xFF0000xx) under the id. */
    public void putFlag(int id, boolean value) {
        probes.put(id, new GenericProbe(ProbeIdLookup.lookup(id), com.s.data.DataBlock.fromFlag(value)));
    }
}
