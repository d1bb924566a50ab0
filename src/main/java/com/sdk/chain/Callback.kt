package com.sdk.chain

/** What a chain link decided about the value it got. */
interface Callback {
    /** The value goes on to the next link (or is the chain's result after the last one). */
    fun onResult(value: Any)

    /** The value is dropped; the chain ends for it. */
    fun onSkip()
}
