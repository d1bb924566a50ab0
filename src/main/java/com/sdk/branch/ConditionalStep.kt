package com.sdk.branch

import com.sdk.pipeline.Chain
import com.sdk.pipeline.Step

/** A check of a pipeline: when the condition holds the passed branch runs and the pipeline goes on; otherwise the failed branch runs and the pipeline stops. */
class ConditionalStep<T>(
        private val condition: (T) -> Boolean,
        private val passed: (T) -> Unit,
        private val failed: (T) -> Unit,
) : Step {
    @Suppress("UNCHECKED_CAST")
    override fun handle(chain: Chain, response: Any) {
        val value = response as T
        if (condition(value)) {
            passed(value)
            chain.proceed(response)
        } else {
            failed(value)
        }
    }
}
