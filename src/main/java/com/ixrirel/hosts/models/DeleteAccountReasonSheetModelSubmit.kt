/*
 * Deletes the user's account with the given reason and drives the sheet's UI state from the
 * result. The request is sent and, if it succeeds, its body is decoded as a ReviewState. Success2
 * runs onDeleted, shows a success snackbar, logs out and opens LoginScreen. PendingReview only
 * changes the sheet state. A non-success status or any thrown exception is logged and ends in
 * Error.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.networking.PendingReview
import com.ixrirel.hosts.networking.ReviewState
import com.ixrirel.hosts.networking.Success2
import com.ixrirel.hosts.networking.SyncJsonConfig.json
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.settings_delete_account_success
import com.ixrirel.hosts.screens.LoginScreen
import com.ixrirel.hosts.ui.SnackbarManager as Snackbar
import logging.AppLogger
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import org.jetbrains.compose.resources.getString

internal suspend fun DeleteAccountReasonSheetModel.submitAccountDeletion(
    trimmedReason: String,
    onDeleted: () -> Unit
) {
    // Submitting is set before the request starts. Every path below replaces it, except Success2,
    // which leaves the sheet by navigating away.
    mutableUiState.value = DeleteAccountReasonSheetUiState.Submitting
    try {
        val response = httpAppApiClient.deleteAccount(trimmedReason).execute()
        if (!response.status.isSuccess()) {
            AppLogger.error(
                logger = logger,
                message = "Delete account request failed with status ${response.status}"
            )
            mutableUiState.value = DeleteAccountReasonSheetUiState.Error
            return
        }
        // Check whether the deletion completed or is pending review
        val reviewState = json.decodeFromString(ReviewState.Companion.serializer(), response.bodyAsText())
        when (reviewState) {
            is Success2 -> {
                //logout user
                onDeleted()
                Snackbar.show(getString(Res.string.settings_delete_account_success))
                authService.logout()

            }

            is PendingReview -> {
                mutableUiState.value = DeleteAccountReasonSheetUiState.PendingReview
                // Returning here keeps the user on the sheet, so the LoginScreen navigation below
                // runs only after Success2.
                return
            }
        }
        navigation.replaceWith(LoginScreen())


    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine is not caught below, logged and
        // shown as a failed deletion.
        throw e
    } catch (e: Exception) {
        AppLogger.error(
            logger = logger,
            message = "Delete account request failed",
            e = e
        )
        mutableUiState.value = DeleteAccountReasonSheetUiState.Error
    }
}
