package com.gardatia.function;

/** A test on a value of type T. */
public interface Predicate<T> {
    boolean invoke(T value);
}
