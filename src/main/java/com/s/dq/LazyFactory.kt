package com.s.dq

/**
 * Creates a lazy initializer without synchronization.
 *
 * Multi-threaded access to a field that uses this initializer has undefined behavior,
 * so it should only be used for fields that are accessed by a single thread at a time.
 *
 * @param initializer a function to provide the value of the initialized field
 * @param T the type of the field
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
