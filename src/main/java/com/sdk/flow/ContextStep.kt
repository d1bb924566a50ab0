package com.sdk.flow

/** A step of the offline data authentication flow; it ends by calling next() or finish() on the context. */
interface ContextStep {
    fun process(context: TransactionContext)
}
