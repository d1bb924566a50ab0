package com.support.bytes;

/** Decides whether an answer is content (for example ends in status word 9000). */
public interface ResponseValidator<T> {
    boolean isValid(Object response);
}
