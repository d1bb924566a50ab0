package com.s.base;

/** A value that may be empty or hold a nullable string. */
public class Value {

    private final String value;

    public Value() {
        this(null);
    }

    public Value(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null || value.isEmpty();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
