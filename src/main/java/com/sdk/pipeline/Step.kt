package com.sdk.pipeline

/** One step of a [PipelineBuilder] pipeline: it handles the value and hands it on through the chain, or stops. */
interface Step {
    fun handle(chain: Chain, response: Any)
}
