package com.s.fc;

/**
 * Creates new parameters builders.
 */
public interface BuilderFactory {

    /**
     * Returns a new DefaultParametersBuilder on every call, never a shared instance.
     */
    static ParametersBuilder create() {
        return new com.s.impl.DefaultParametersBuilder();

    }
}
