package com.sdk.chain

/** One link of a selection chain: passes the value on through the callback or skips it. */
interface Handler<T> {
    fun accept(callback: Callback, selection: T)
}
