package com.s.store;

import com.s.emv.BaseProbe;

import java.util.HashMap;
import java.util.Map;

/** Data objects by tag id; a later object replaces the one of the same tag. */
public class TagStore {

    private final Map<Integer, BaseProbe> probes = new HashMap<>();

    /** The data object of the tag, or null when absent. */
    public BaseProbe get(int id) {
        return probes.get(id);
    }

    /** The data object stored under the key, or null when absent. */
    public BaseProbe getByKey(Integer key) {
        return probes.get(key);
    }

    public void put(BaseProbe probe) {
        probes.put(probe.getId(), probe);
    }

    public void putAll(java.util.List<BaseProbe> list) {
        for (BaseProbe probe : list) {
            put(probe);
        }
    }
}
