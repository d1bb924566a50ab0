/*
 * Puts snackbars on one shared SnackbarHostState; showSimple forwards to show without a dismiss
 * action.
 */
package com.ixrirel.hosts.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows snackbars through a shared snackbar host state.
 */
object SnackbarManager {
    val hostState = SnackbarHostState()

    fun showSimple(message: String) = show(message)

    fun show(message: String, withDismissAction: Boolean = false) {
        // A fresh main-dispatcher scope lets non-suspending callers trigger the suspending
        // showSnackbar.
        CoroutineScope(Dispatchers.Main).launch {
            hostState.showSnackbar(
                message = message,
                withDismissAction = withDismissAction
            )
        }
    }
}
