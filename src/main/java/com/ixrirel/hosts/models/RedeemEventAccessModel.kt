/*
 * Handles QR scans that redeem event access and the dismissal of the access sheet, keeping Compose
 * state for the result, loading, errors and redeeming. A scan is dropped if it is empty, while a
 * scan job runs, while an error shows, or within 2 seconds of the last accepted scan or dismissal.
 * Codes lacking the "hx" prefix raise QR_NOT_RECOGNISED, and the rest go to redeemScannedCode on
 * an IO coroutine with the prefix removed.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.ApiResult
import com.ixrirel.hosts.networking.ApiSuccess
import com.ixrirel.hosts.services.ClientResetCoordinator
import com.ixrirel.hosts.services.EventAccessSharingService
import com.ixrirel.hosts.ui.AccessErrorState
import com.ixrirel.hosts.ui.EventAccessErrorType
import com.ixrirel.hosts.ui.UiMarker
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RedeemEventAccessModel(
    internal val clientResetCoordinator: ClientResetCoordinator,
    internal val eventAccessSharingService: EventAccessSharingService
) : ScreenModel {

    val accessState = mutableStateOf<ApiResult>(ApiError<Any>("", ""))
    val isLoading = mutableStateOf(false)
    val errorState = mutableStateOf<UiMarker?>(null)
    val errorVisible = mutableStateOf(false)
    val isRedeeming = mutableStateOf(false)

    /**
     * Starting at 0 means the first scan is never too soon.
     */
    @JvmField internal var lastScanMillis: Long = 0L
    private var scanJob: Job? = null

    override fun onDispose() {
        super.onDispose()
    }

    fun onDismissEventAccessSheet() {
        val navigated = clientResetCoordinator.dismissSheetInternal()

        // The sheet is cleared only when the coordinator did not navigate and the last result
        // succeeded.
        if (!navigated && accessState.value is ApiSuccess) {
            screenModelScope.launch {
                eventAccessSharingService.clearAccessSheet()
            }
        }
        errorVisible.value = false
        errorState.value = null
        lastScanMillis = Clock.System.now().toEpochMilliseconds()
    }

    fun onQrScanned(qrCodeString: String) {
        if (qrCodeString.isEmpty()) return

        val currentMillis = Clock.System.now().toEpochMilliseconds()
        val isShowingError = errorVisible.value
        // Example: last 10_000 ms and now 11_500 ms gives 1_500 < 2_000, so the scan is dropped.
        val tooSoon = (currentMillis - lastScanMillis) < 2_000L

        if (scanJob?.isActive == true) return
        if (isShowingError || tooSoon) return

        lastScanMillis = Clock.System.now().toEpochMilliseconds()

        if (!qrCodeString.startsWith("hx")) {
            errorState.value = AccessErrorState(EventAccessErrorType.QR_NOT_RECOGNISED)
            errorVisible.value = true
            return
        }

        val token = qrCodeString.removePrefix("hx")
        isRedeeming.value = true
        scanJob = screenModelScope.launch(Dispatchers.IO) {
            redeemScannedCode(token)
        }
    }
}
