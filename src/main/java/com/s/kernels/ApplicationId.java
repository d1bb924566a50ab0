package com.s.kernels;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An application identifier (AID); also holds the process message builder of each kernel address. */
public final class ApplicationId {

    /** The process message builder ({@link com.s.process.ProcessMessageBuilder}) of each kernel, by its address. */
    public static final Map<com.s.address.Address, Object> kernels = new ConcurrentHashMap<>();

    private final byte[] value;

    public ApplicationId(byte[] value) {
        this.value = value.clone();
    }

    public byte[] getValue() {
        return value.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApplicationId && Arrays.equals(((ApplicationId) o).value, value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
