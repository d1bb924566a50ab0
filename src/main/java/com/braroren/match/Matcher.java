package com.braroren.match;

/** Decides whether a value passes a step's check. */
public interface Matcher<T> {
    boolean matches(T value);
}
