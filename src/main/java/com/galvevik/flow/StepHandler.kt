package com.galvevik.flow

/** The steps a payment session runs: the session pipeline. */
typealias StepHandler<T> = com.core.pipeline.Pipeline<T>
