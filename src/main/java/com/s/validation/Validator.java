package com.s.validation;

/** Checks a value of type T. */
public interface Validator<T> {
    boolean validate(Object value);
}
