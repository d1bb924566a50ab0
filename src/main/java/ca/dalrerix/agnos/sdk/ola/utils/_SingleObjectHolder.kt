package ca.dalrerix.agnos.sdk.ola.utils

/** Holds one value (or none) for the kernel API's out-parameters; see Holders. */
abstract class _SingleObjectHolder<T>(private var value: T?) {
    open fun get(): T? = value

    protected fun _set(o: T) {
        value = o
    }
}
