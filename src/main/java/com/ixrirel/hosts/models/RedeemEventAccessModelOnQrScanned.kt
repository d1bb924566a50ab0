package com.ixrirel.hosts.models

import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.ui.AccessErrorState
import com.ixrirel.hosts.ui.AccessSuccessState
import com.ixrirel.hosts.ui.AccessWarningState
import com.ixrirel.hosts.ui.EventAccessErrorType
import com.ixrirel.hosts.ui.EventAccessPermission
import com.ixrirel.hosts.ui.EventAccessWarningType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Handles a scanned event access QR code.
 *
 * Redeems the share token, maps the result and known error codes to a sheet state,
 * and holds client reset only after success.
 */
internal suspend fun RedeemEventAccessModel.redeemScannedCode(token: String) {
    val resultState = eventAccessSharingService.redeemEventAccessFromQrCode(token)
    accessState.value = resultState

    // A success, else an error result (GenericBase is an open Java class) mapped by its code.
    val uiState = when (resultState) {
        is Success -> {
            val details = resultState.data
            AccessSuccessState(
                eventName = details.eventName,
                permissions = buildList {
                    // Scanning access is always granted; the other two permissions are added only
                    // when their flags are set.
                    add(EventAccessPermission.SCANNING_APP.name)
                    if (details.allowOrdersAndAttendees) add(EventAccessPermission.ORDERS_AND_ATTENDEES.name)
                    if (details.allowFinancialAndReports) add(EventAccessPermission.FINANCIAL_AND_REPORTS.name)
                }
            )
        }
        else -> when ((resultState as ApiError).code) {
            "RATE_LIMIT_EXCEEDED" -> AccessErrorState(EventAccessErrorType.RATE_LIMIT_EXCEEDED)
            "EVENT_ALREADY_ACCESSIBLE", "FULL_ACCESS_ALREADY_GRANTED" ->
                AccessWarningState(EventAccessWarningType.ALREADY_ACCESSIBLE)
            "SELF_REDEMPTION_NOT_ALLOWED" ->
                AccessWarningState(EventAccessWarningType.SELF_REDEMPTION)
            "SHARE_TOKEN_INVALID_FORMAT" -> AccessErrorState(EventAccessErrorType.QR_NOT_RECOGNISED)
            "SHARE_TOKEN_EXPIRED" -> AccessErrorState(EventAccessErrorType.TOKEN_EXPIRED)
            else -> AccessErrorState(EventAccessErrorType.GENERIC)
        }
    }
    // The flags and sheet state are set on the main thread, in this order, only after redemption
    // finishes.
    withContext(Dispatchers.Main) {
        isRedeeming.value = false
        errorState.value = uiState
        // Hold client reset while the permission success sheet is shown; it is
        // released when the user dismisses the sheet.
        if (resultState is Success) {
            clientResetCoordinator.captureAfterPermissionChange()
        }
        // Shown last, so the sheet appears after its state is set and, on success, after the reset
        // hold is taken.
        errorVisible.value = true
    }
}
