package com.core.flow

import com.core.pipeline.Emitter
import com.core.pipeline.Receiver
import com.s.ed.PaymentSession
import com.s.ed.ResultListener
import com.s.ed.SessionPipeline

/** Builds the steps of a sub-flow in the order added; the block given to onFinished runs once they all went on. com.sdk.session.ChainBuilder is its other name. */
class StepChainBuilder {
    private val steps = ArrayList<Receiver<*>>()

    fun addStep(step: ResultListener<*>): StepChainBuilder = apply { steps.add(step) }

    fun add(step: ResultListener<*>): StepChainBuilder = addStep(step)

    fun onFinished(block: () -> Unit): StepChainBuilder = addAction { block() }

    /** A last step that runs block over the sub-flow's session (its data, its resume). */
    fun addAction(block: (PaymentSession<Any?>) -> Unit): StepChainBuilder = apply { steps.add(Finished(block)) }

    @Suppress("UNCHECKED_CAST")
    fun <T> build(): SessionPipeline<T> =
        steps.fold(SessionPipeline<T>()) { pipeline, step -> pipeline.chain(step as Receiver<PaymentSession<T>>) }

    private class Finished(private val block: (PaymentSession<Any?>) -> Unit) : ResultListener<Any?> {
        override fun receive(emitter: Emitter<in PaymentSession<Any?>>, value: PaymentSession<Any?>) =
            ResultListener.Dispatcher.receive(this, emitter, value)

        override fun onResult(paymentSession: PaymentSession<Any?>) = block(paymentSession)
    }
}
