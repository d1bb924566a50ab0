package com.s.dq

/** Lazy values of the kernel's data objects, computed on first use on one thread. */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = unsafeLazy(initializer)
}
