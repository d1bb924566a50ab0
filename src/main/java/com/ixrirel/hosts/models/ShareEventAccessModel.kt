/*
 * Screen model that lets a permitted user produce a QR payload granting access to the current
 * event with the chosen permissions. From creation it observes the sharing permission, marks the
 * check as done, and clears any shown code when the permission is lost. generateQrCodePayload asks
 * the sharing service for a token for the current event and the two allow flags, then prefixes and
 * stores it, or records a failure or a server refusal.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.services.EventAccessSharingService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.UserPermissionService
import com.ixrirel.hosts.state.eventId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

internal class ShareEventAccessModel(
    private val eventAccessSharingService: EventAccessSharingService,
    private val eventService: EventService,
    userPermissionService: UserPermissionService,
    environmentService: EnvironmentService
) : ScreenModel {

    private val logger = AppLogger("ShareEventAccessModel")

    /**
     * The console's account authorization page for the current environment and branch number.
     */
    val consoleAuthUrl = environmentService.run {
        environment.getConsoleUrl(branchPrNumber) + "/console/account/authorization"
    }

    private val mutableState = MutableStateFlow(
        ShareEventAccessState(
            allowOrdersAndAttendees = false,
            allowFinancialAndReports = false,
            isAuthorisedToShare = false,
            authChecked = false,
            qrCodePayload = "",
            loading = false
        )
    )
    val state = mutableState

    init {
        userPermissionService.canShareEventAccess()
            .onEach { canShareEventAccess ->
                mutableState.update {
                    it.copy(
                        authChecked = true,
                        isAuthorisedToShare = canShareEventAccess,
                        // A QR code must not stay visible once sharing is no longer allowed
                        qrCodePayload = if (canShareEventAccess) it.qrCodePayload else ""
                    )
                }
            }
            .launchIn(screenModelScope)
    }

    override fun onDispose() {
        // Nothing to clean up
    }

    /**
     * Each call cancels the previous job, so only the newest request can update the state.
     */
    var qrJob: Job? = null
    fun generateQrCodePayload() {
        if (!state.value.isAuthorisedToShare) return
        qrJob?.cancel()
        qrJob = screenModelScope.launch {
            // The spinner shows only when no code is displayed yet. A regeneration keeps the old
            // code visible until the new one arrives.
            if (state.value.qrCodePayload.isEmpty()) {
                mutableState.update { it.copy(loading = true) }
            }
            var refused = false
            try {
                // A snapshot of the allow flags that are sent. It is compared afterwards so that a
                // reply for flags the user has since changed is dropped.
                val sharedContent = state.value
                val result = eventAccessSharingService.generateQrCodePayload(
                    eventService.currentEventState.eventId,
                    sharedContent.allowFinancialAndReports,
                    sharedContent.allowOrdersAndAttendees
                )
                // An ApiError with code 403 or FORBIDDEN counts as refused. The cast on the next
                // line then throws, so any result that is not Success ends up in the catch below.
                refused = (result as? ApiError)?.code in setOf("403", "FORBIDDEN")
                val qrData = "hx" + (result as Success).data.shareToken
                if (sharedContent.allowFinancialAndReports == state.value.allowFinancialAndReports &&
                    sharedContent.allowOrdersAndAttendees == state.value.allowOrdersAndAttendees
                ) {
                    mutableState.update { it.copy(qrCodePayload = qrData, loading = false, shareCodeFailed = false) }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer request or by disposal is not logged as
                // a failure.
                throw e
            } catch (e: Exception) {
                logger.error("Error generating shared account QR code", e)
                // A 403: the server does not let this user share the event; else the code failed.
                mutableState.update { it.copy(loading = false, isAuthorisedToShare = it.isAuthorisedToShare && !refused, shareCodeFailed = !refused, qrCodePayload = if (refused) "" else it.qrCodePayload) }
            }
        }
    }
}
