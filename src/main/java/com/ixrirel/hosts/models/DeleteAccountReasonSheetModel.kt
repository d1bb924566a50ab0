package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.screens.LoginScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLogger

class DeleteAccountReasonSheetModel(
    internal val httpAppApiClient: HostApiClient,
    internal val authService: AuthService,
    internal val navigation: NavigationEmitter
) : ScreenModel {

    internal val logger = AppLogger("DeleteAccountReasonSheetModel")

    internal val mutableUiState =
        MutableStateFlow<UiLoadingState>(DeleteAccountStateIdle)

    val uiState: StateFlow<UiLoadingState> = mutableUiState

    /**
     * A blank or whitespace-only reason is dropped without feedback, and a second submit while one
     * is in progress is ignored.
     */
    fun submit(reason: String, onDeleted: () -> Unit) {
        val trimmed = reason.trim()
        if (trimmed.isEmpty()) return
        if (mutableUiState.value == DeleteAccountStateSubmitting) return

        screenModelScope.launch {
            // The trimmed reason is what gets sent, not the raw text.
            submitAccountDeletion(trimmed, onDeleted = {
                onDeleted()
            })
        }
    }

    /** The sheet's "delete account" with the reason typed in its field. */
    fun deleteAccount(reason: String) = submit(reason, onDeleted = {})

    /** The sheet's "log out" once a deletion waits for review: signs out to the sign-in form. */
    fun logout() {
        screenModelScope.launch {
            authService.logout()
            navigation.replaceWith(LoginScreen())
        }
    }

    /** Back from a failed request to the reason form. */
    fun proceedToReason() {
        mutableUiState.value = DeleteAccountStateIdle
    }

    override fun onDispose() {}
}
