package com.ixrirel.hosts.models

import com.ixrirel.hosts.screens.event.AppProfileSelectMode
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * PIN entry for an app profile. mode chooses between waiting for a pre-sync unlock and unlocking
 * directly.
 */
class AppProfilePinModel(
    private val eventService: TicketCheckInProcessor,
    private val currentEventState: SelectedEventState,
    private val navigation: NavigationEmitter,
    private val profileId: String,
    private val mode: AppProfileSelectMode
) : ScreenModel {

    /**
     * Starts with no error, an empty PIN and no verification in progress.
     */
    private val state = MutableStateFlow(AppProfilePinState(null, "", false))
    val uiState: StateFlow<AppProfilePinState> = state.asStateFlow()

    override fun onDispose() {
        //no-op
    }

    init {
        screenModelScope.launch {
            // Each state change is checked; verification starts once exactly 4 digits are entered
            // and none is already running.
            state.collect {
                if (it.enteredPin.length == 4 && !it.isVerifying) {
                    // Setting isVerifying first stops the updates made below from starting the
                    // same check again.
                    state.update { o ->
                        o.copy(isVerifying = true, error = null)
                    }
                    when (mode) {
                        AppProfileSelectMode.Wait -> {
                            // In Wait mode the pre-sync unlock must succeed before the active
                            // profile is switched with the same PIN.
                            val state = eventService.pollForUnlockPreSync(profileId, it.enteredPin)
                            when (state) {
                                is UseCaseResult.Failure -> {
                                    this@AppProfilePinModel.state.update { o ->
                                        o.copy(isVerifying = false, error = "Incorrect Pin")
                                    }
                                }
                                is UseCaseResult.Loading -> {
                                }
                                is UseCaseResult.Success -> {
                                    val switchState = eventService.switchActiveProfile(
                                        profileId,
                                        this@AppProfilePinModel.state.value.enteredPin
                                    )
                                    // isVerifying is cleared whatever the switch result, but only
                                    // a Success pops the screen.
                                    this@AppProfilePinModel.state.update { o ->
                                        o.copy(isVerifying = false)
                                    }
                                    // On a failed switch no error is shown and the entered PIN
                                    // stays as it is.
                                    when (switchState) {
                                        is UseCaseResult.Failure -> {
                                        }
                                        is UseCaseResult.Loading -> {}
                                        is UseCaseResult.Success -> {
                                            navigation.emit(NavAction.Pop)
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // In other modes the profile is unlocked directly. Back pops the
                            // screen, and any other mode goes to the event home screen.
                            val result = eventService.unlockProfile(profileId, it.enteredPin)
                            when (result) {
                                is UseCaseResult.Failure -> {
                                    this@AppProfilePinModel.state.update { o ->
                                        o.copy(isVerifying = false, error = "Incorrect Pin")
                                    }
                                }
                                is UseCaseResult.Loading -> {
                                }
                                is UseCaseResult.Success -> {
                                    when (mode) {
                                        AppProfileSelectMode.Back -> {
                                            navigation.emit(NavAction.Pop)
                                        }
                                        else -> {
                                            navigation.emit(
                                                NavAction.GoTo(
                                                    GuestFlowNavGraph.toEventHomeScreen()
                                                )
                                            )
                                        }
                                    }
                                    // The PIN is cleared only after a successful unlock, which
                                    // stops the 4-digit check from firing again.
                                    this@AppProfilePinModel.state.update { o ->
                                        o.copy(isVerifying = false, enteredPin = "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
