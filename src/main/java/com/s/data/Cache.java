package com.s.data;

import java.util.HashMap;
import java.util.Map;

/** The kernel's cache of data objects by tag, emptied when a new engine is built. */
public final class Cache {

    public static Map<Integer, DataBlock> entries = new HashMap<>();

    private Cache() {
    }
}
