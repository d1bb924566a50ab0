/*
 * Appends one digit to the PIN in an AppProfilePinModel's state and, once four digits are in,
 * checks them against the loaded profile. On a match, it stores the profile id as the current
 * event's secondary selection and then navigates according to the model's mode. On a mismatch, it
 * clears the PIN and sets the error flag.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.db.DbActionHandler
import com.ixrirel.hosts.models.AppProfilePinModel
import com.ixrirel.hosts.models.AppProfilePinState
import com.ixrirel.hosts.util.PopUntilAndPush
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.MutableStateFlow

internal class AppProfilePinDigitHandler(private val receiver: Any) : Function1<Char, Unit> {

    public override fun invoke(digit: Char) {
        val model = this.receiver as AppProfilePinModel
        val stateFlow: MutableStateFlow<AppProfilePinState> = model.state
        // Non-digits are dropped before any state is read. Note that Char.isDigit also accepts
        // digits from other scripts.
        if (!digit.isDigit()) return
        val currentState: AppProfilePinState = stateFlow.value
        // A full PIN accepts no more input. If profile is still null, the four digits stay and
        // further presses are ignored until a delete.
        if (currentState.pin.length < 4) {
            val pin = currentState.pin + digit
            stateFlow.value = currentState.copy(pin = pin, isError = false)
            if (pin.length == 4) {
                val navigator = model.navigation
                val profile = stateFlow.value.profile
                if (profile != null) {
                    // For example, pin "123" plus '4' gives "1234", which is compared as a plain
                    // string with profile.pin.
                    if (pin == profile.pin) {
                        model.currentEventState.secondarySelection.value = profile.id

                        when (model.mode) {
                            AppProfileSelectMode.Initial -> {
                                navigator.emit(
                                    PopUntilAndPush(
                                        predicate = DbActionHandler(10),
                                        screen = EventScreen()
                                    )
                                )
                            }

                            AppProfileSelectMode.ChangeFromSettings -> {
                                navigator.popUntil(DbActionHandler(11))
                            }
                        }
                    } else {
                        stateFlow.value = stateFlow.value.copy(pin = "", isError = true)
                    }
                }
            }
        }
    }
}
