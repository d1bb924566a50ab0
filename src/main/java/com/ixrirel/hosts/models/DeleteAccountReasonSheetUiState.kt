package com.ixrirel.hosts.models

/** What the delete-account reason sheet shows: the form, a request in flight, a failure, or a deletion awaiting review. */
sealed class DeleteAccountReasonSheetUiState {
    object Idle : DeleteAccountReasonSheetUiState()
    object Submitting : DeleteAccountReasonSheetUiState()
    object Error : DeleteAccountReasonSheetUiState()
    object PendingReview : DeleteAccountReasonSheetUiState()
}

/** The sheet's state under the name its model declares it with. */
typealias UiLoadingState = DeleteAccountReasonSheetUiState

val DeleteAccountStateIdle: UiLoadingState get() = DeleteAccountReasonSheetUiState.Idle
val DeleteAccountStateSubmitting: UiLoadingState get() = DeleteAccountReasonSheetUiState.Submitting
