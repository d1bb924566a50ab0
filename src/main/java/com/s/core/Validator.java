package com.s.core;

/** Decides whether a card answer is acceptable content. */
public interface Validator<T> {
    boolean isValid(Object content);
}
