// Stand-in for com.stripe.statemachine.StateMachine of the Stripe Terminal SDK (not served): a
// state machine whose current state's handler receives every data update, and whose handlers move
// it to another state with transitionTo.
package com.stripe.statemachine

open class StateMachine<S, D>(handlers: List<StateHandler<S, D>>, private val initialState: S) {
    private val handlers: Map<S, StateHandler<S, D>> = handlers.associateBy { it.state }

    init {
        handlers.forEach { it.machine = this }
    }

    var currentState: S = initialState
        private set
    var previousState: S? = null
        private set
    var data: D? = null
        private set

    /** Replaces the data and hands the change to the current state's handler. */
    @Synchronized
    fun update(transform: (D?) -> D) {
        val old = data
        val new = transform(old)
        data = new
        handler(currentState).onUpdate(new, old)
    }

    /** Back to the initial state with no data. */
    @Synchronized
    fun resetMachine() {
        previousState = null
        currentState = initialState
        data = null
    }

    internal fun transition(next: S) {
        if (next == currentState) return
        handler(currentState).onExit()
        previousState = currentState
        currentState = next
        onTransition(previousState!!, next)
        handler(next).onEnter(data)
    }

    /** Called after each change of state. */
    protected open fun onTransition(from: S, to: S) {}

    private fun handler(state: S) = handlers[state] ?: error("No handler for state $state")

    abstract class StateHandler<S, D>(val state: S) {
        internal lateinit var machine: StateMachine<S, D>

        val previousState: S? get() = machine.previousState

        open fun onEnter(data: D?) {}
        open fun onExit() {}
        open fun onUpdate(new: D, old: D?) {}

        fun transitionTo(next: S) = machine.transition(next)
    }
}
