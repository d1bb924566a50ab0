package com.core.flow

import com.core.pipeline.Emitter
import com.core.pipeline.Receiver
import com.s.ed.PaymentSession
import com.s.ed.ResultListener
import com.s.ed.SessionPipeline

/** Builds the steps of a sub-flow in the order added; the block given to onFinished runs once they all went on. */
class StepChainBuilder {
    private val steps = ArrayList<Receiver<*>>()

    fun addStep(step: ResultListener<*>): StepChainBuilder = apply { steps.add(step) }

    fun onFinished(block: () -> Unit): StepChainBuilder = apply { steps.add(Finished(block)) }

    @Suppress("UNCHECKED_CAST")
    fun <T> build(): SessionPipeline<T> =
        steps.fold(SessionPipeline<T>()) { pipeline, step -> pipeline.chain(step as Receiver<PaymentSession<T>>) }

    private class Finished(private val block: () -> Unit) : ResultListener<Any?> {
        override fun receive(emitter: Emitter<in PaymentSession<Any?>>, value: PaymentSession<Any?>) =
            ResultListener.Dispatcher.receive(this, emitter, value)

        override fun onResult(paymentSession: PaymentSession<Any?>) = block()
    }
}
