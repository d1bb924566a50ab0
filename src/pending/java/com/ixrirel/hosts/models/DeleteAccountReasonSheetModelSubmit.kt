package com.ixrirel.hosts.models

import com.ixrirel.hosts.screens.LoginScreen
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import org.jetbrains.compose.resources.getString

private suspend fun DeleteAccountReasonSheetModel.submit(
    trimmedReason: String,
    onDeleted: () -> Unit
) {
    mutableUiState.value = DeleteAccountReasonSheetUiState.Submitting
    try {
        val response = httpAppApiClient.updateAccount(trimmedReason).execute()
        if (!response.status.isSuccess()) {
            AppLogger.error(
                logger = logger,
                message = "Delete account request failed with status ${response.status}"
            )
            mutableUiState.value = DeleteAccountReasonSheetUiState.Error
            return
        }
        // Check whether the deletion completed or is pending review
        val reviewState = json.decodeFromString<ReviewState>(response.bodyAsText())
        when (reviewState) {
            ReviewState.Success -> {
                //logout user
                onDeleted()
                Snackbar.show(getString(Res.string.settings_delete_account_success))
                authService.logout()

            }

            ReviewState.PendingReview -> {
                mutableUiState.value = DeleteAccountReasonSheetUiState.PendingReview
                // Returns without navigating, so the sheet stays open showing the pending state.
                return
            }
        }
        // Reached only after Success, because PendingReview returns above.
        navigation.navigateTo(LoginScreen())


    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not logged and shown as a failed deletion.
        throw e
    } catch (e: Exception) {
        AppLogger.error(
            logger = logger,
            message = "Delete account request failed",
            throwable = e
        )
        mutableUiState.value = DeleteAccountReasonSheetUiState.Error
    }
}
