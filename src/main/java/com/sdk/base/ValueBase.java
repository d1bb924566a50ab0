package com.sdk.base;

/** A value that may be empty or hold a nullable string. */
public class ValueBase {

    private final String value;

    public ValueBase() {
        this(null);
    }

    public ValueBase(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
