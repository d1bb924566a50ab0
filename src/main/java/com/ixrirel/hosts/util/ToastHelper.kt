package com.ixrirel.hosts.util

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf
import com.ixrirel.hosts.ui.SnackbarManager

/** Closes the message the app's snackbar host shows (SnackbarManager's). */
class ToastHelper(private val hostState: SnackbarHostState) {
    fun dismiss() {
        hostState.currentSnackbarData?.dismiss()
    }
}

/** The toast helper the screens read; it acts on SnackbarManager's host. */
val LocalToastHelper = staticCompositionLocalOf { ToastHelper(SnackbarManager.hostState) }
