/*
 * Removes the last PIN digit from an AppProfilePinModel's state, acting as the backspace to
 * AppProfilePinDigitHandler. An empty PIN is left unchanged, and any removal also clears the error
 * flag.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.models.AppProfilePinModel
import com.ixrirel.hosts.models.AppProfilePinState
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.MutableStateFlow

internal class AppProfilePinDeleteHandler(private val receiver: Any) : Function0<Unit> {
    public override fun invoke() {
        val model = this.receiver as AppProfilePinModel
        val stateFlow: MutableStateFlow<AppProfilePinState> = model.state
        val currentState: AppProfilePinState = stateFlow.value
        if (currentState.pin.isEmpty()) return
        stateFlow.value = currentState.copy(pin = currentState.pin.dropLast(1), isError = false)
    }
}
