package com.sdk.pipeline

/** The rest of a pipeline as a step sees it. */
interface Chain {
    /** Runs the next step with the value, or the pipeline's end once no step is left. */
    fun proceed(value: Any)
}
