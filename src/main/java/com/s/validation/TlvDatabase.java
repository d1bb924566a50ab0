package com.s.validation;

import com.s.emv.CardRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

/** Default values of data objects by tag, for a registry that does not hold them yet. */
public final class TlvDatabase {

    private final Map<Integer, byte[]> values = new LinkedHashMap<>();

    public TlvDatabase put(int tag, byte[] value) {
        values.put(tag, value.clone());
        return this;
    }

    /** Adds each default whose tag the registry lacks; values already set are kept. */
    public void applyTo(CardRegistry registry) {
        for (Map.Entry<Integer, byte[]> entry : values.entrySet()) {
            if (!registry.contains(entry.getKey())) {
                registry.put(entry.getKey(), entry.getValue().clone());
            }
        }
    }
}
