package com.sdk.pipeline

/** Builds a pipeline of steps over one value: each step runs only when the one before it proceeds, and the end runs after the last. */
class PipelineBuilder<T> {
    private val steps = ArrayList<Step>()
    private var end: (T) -> Unit = {}

    fun begin(step: Step): PipelineBuilder<T> = then(step)

    fun then(step: Step): PipelineBuilder<T> {
        steps.add(step)
        return this
    }

    fun end(action: (T) -> Unit): PipelineBuilder<T> {
        end = action
        return this
    }

    fun build(): Pipeline<T> = Pipeline(steps.toList(), end)

    class Pipeline<T>(private val steps: List<Step>, private val end: (T) -> Unit) {
        fun run(value: T) = proceedFrom(0, value as Any)

        @Suppress("UNCHECKED_CAST")
        private fun proceedFrom(index: Int, value: Any) {
            if (index == steps.size) {
                end(value as T)
                return
            }
            steps[index].handle(object : Chain {
                override fun proceed(value: Any) = proceedFrom(index + 1, value)
            }, value)
        }
    }
}
