/*
 * Routes values from many screen-model flows into the matching model's state, with the branch
 * chosen by the caseIndex fixed at construction. There are sixteen numbered cases plus a fallback
 * for any other index. Each case casts both the model and the value to the types it expects, so a
 * caseIndex paired with the wrong model or flow throws ClassCastException. Most branches copy the
 * value, or a field derived from it, into a state holder on the model; a few navigate, select a
 * reader, delegate, or clear shared deep-link state.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.ScreenModel
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.EventWithDetails
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.db.TillTerminalEntity
import com.ixrirel.hosts.networking.BaseEntity
import com.ixrirel.hosts.services.DeepLinkState
import com.ixrirel.hosts.services.SignupDeepLink
import com.ixrirel.hosts.services.printing.DefaultPrinterStatus
import com.ixrirel.hosts.services.stripe.DiscoveredReaders
import com.ixrirel.hosts.services.stripe.ReaderState.DiscoveringReaders
import com.ixrirel.hosts.services.stripe.ReaderState.Completed as ReaderCompleted
import com.ixrirel.hosts.services.stripe.StripeMarker
import com.ixrirel.hosts.services.stripe.asDiscoveredStripeReader
import app.models.AppProfile
import com.ixrirel.hosts.db.past
import com.ixrirel.hosts.db.upcoming
import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector(
    val model: ScreenModel,
    val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val marker = value as StripeMarker
                val model = model as StripeTerminalPaymentModel

                // A ReaderCompleted marker builds a StripeTerminalPaymentModelStartPaymentLauncher
                // for this model and invokes it at once, before and independent of the tap-to-pay
                // check below.
                if (marker is ReaderCompleted) {
                    StripeTerminalPaymentModelStartPaymentLauncher(model)()
                }

                // auto select the tap to pay reader if it is the first reader found while using tap to pay
                if (model.terminalMethod == StripeTerminalMethod.TAP_TO_PAY) {
                    // Both discovery markers are reduced to one reader list. DiscoveredReaders
                    // entries are converted with asDiscoveredStripeReader, and any other marker
                    // gives an empty list, so nothing is selected.
                    val readers = when (marker) {
                        is DiscoveringReaders -> marker.readers
                        is DiscoveredReaders -> marker.readers.map { it.asDiscoveredStripeReader() }
                        else -> emptyList()
                    }
                    val reader = readers.firstOrNull()
                    // Only the first reader is checked. An empty list, or a first reader with
                    // another method, selects nothing even if a later reader is tap to pay.
                    if (reader?.terminalMethod == StripeTerminalMethod.TAP_TO_PAY) {
                        model.selectReader(readers.first())
                    }
                }
            }

            1 -> {
                val settings = value as SettingsEntity?
                val adminModel = model as AdminModel
                // A null settings row counts as unlocked filters; cases 6 and 14 apply the same
                // rule to other filter models.
                adminModel.state.value =
                    adminModel.state.value.copy(filtersLocked = settings?.filtersLocked ?: false)
            }

            2 -> {
                val event = value as EventEntity?
                val appProfilePinModel = model as AppProfilePinModel
                // A missing event, document, profile list or matching id all leave profile null.
                val appProfile =
                    event?.document?.appProfiles?.filterIsInstance<AppProfile>()?.firstOrNull { it.id == appProfilePinModel.profileId }
                appProfilePinModel.state.value =
                    appProfilePinModel.state.value.copy(profile = appProfile)
            }

            3 -> {
                val event = value as EventEntity?
                val appProfileSelectModel = model as AppProfileSelectModel
                // Only enabled profiles are offered, and a null event empties the list.
                appProfileSelectModel.eventAttendees.value = event?.document?.appProfiles?.filterIsInstance<AppProfile>()?.filter {
                    it.enabled
                } ?: emptyList()
            }

            4 -> {
                (model as AttendeeDetailsModel).attendeeState.value = value as AttendeeDetailsState
            }

            5 -> {
                val baseModel = model as BaseModel
                // Sync progress handling is delegated entirely to BaseModel.handleSyncProgress.
                baseModel.handleSyncProgress(value as BaseEntity)
            }

            6 -> {
                val settings = value as SettingsEntity?
                val checkInFilterModel = model as CheckInFilterModel
                checkInFilterModel.state.value = checkInFilterModel.state.value.copy(
                    filtersLocked = settings?.filtersLocked ?: false
                )
            }

            7 -> {
                (model as CheckInHistoryModel)._results.value = value as CheckInResults
            }

            8 -> {
                val event = value as EventWithDetails?
                val eventDateListModel = model as EventDateListModel
                // With no event the screen navigates back and the selected date is left unchanged.
                if (event == null) {
                    // go back if we do not have an event
                    eventDateListModel.navigation.navigateBack()
                } else {
                    // show the event dates for the selected tab
                    eventDateListModel.mutableSelectedDate.value =
                        when (eventDateListModel.tab) {
                            // The selected date becomes the first date of the tab's filtered
                            // event, or null when that filtered event has no dates.
                            EventTabValue.Upcoming -> event.upcoming()
                            EventTabValue.Past -> event.past()
                        }.dates.firstOrNull()?.eventDateId
                }
            }

            9 -> {
                val events = value as List<EventWithDetails>
                val eventListModel = model as EventListModel
                eventListModel.searchResults.value = events.map {
                    // The tab is read from state on each emission, so every tab other than
                    // Upcoming gets the past view of each event.
                    when (eventListModel.state.value.selectedTab) {
                        EventTabValue.Upcoming -> {
                            it.upcoming()
                        }

                        else -> {
                            it.past()
                        }
                    }
                }
                // Loading is cleared only after the search results are written.
                eventListModel.loading.value =
                    false
            }

            10 -> {
                val deepLink = value as SignupDeepLink?
                if (deepLink is SignupDeepLink) {
                    val email = deepLink.email
                    if (email != null) {
                        (model as LoginModel).apply {
                            logger.info("Deep link: pre-filling email from signup: $email")
                            updateEmail(TextFieldValue(email))
                        }
                    }
                    DeepLinkState.pendingDeepLink.value = null
                }
            }

            11 -> {
                val tickets = value as List<TicketEntity>
                val orderHistoryModel = model as OrderHistoryModel
                orderHistoryModel.mutableResults.value = tickets
                orderHistoryModel.state.value =
                    orderHistoryModel.state.value.copy(loading = false)
            }

            12 -> {
                (model as OrderInfoModel).state.value = value as OrderInfoState
            }

            13 -> {
                val status = value as DefaultPrinterStatus
                val printerModel = model as PrinterModel
                printerModel.state.value =
                    printerModel.state.value.copy(defaultPrinterStatus = status)
            }

            14 -> {
                val settings = value as SettingsEntity?
                val reportFilterModel = model as ReportFilterModel
                reportFilterModel.state.value =
                    reportFilterModel.state.value.copy(
                        filtersLocked = settings?.filtersLocked ?: false
                    )
            }

            15 -> {
                (model as SettingsModel).selectedUser.value = (value as SettingsEntity?)?.let {
                    User(it.userId, model.userEmail.value, it.disableAttendeeListCheckIn, it.disableAudioFeedback, it.autoCheckInTickets, it.checkInMode)
                }
            }

            else -> {
                // Every caseIndex outside 0 to 15 lands here and is treated as a till-terminal
                // feed.
                val terminal = value as TillTerminalEntity?
                val tillModel = model as TillTerminalSettingsModel
                // only update the terminal state while it is still loading
                if (tillModel.terminalState.value is TerminalLoadingState.Loading) {
                    // Once the state has left Loading, later emissions are ignored. A null
                    // terminal yields Empty; otherwise Success carries the terminal id with an
                    // empty name.
                    tillModel.terminalState.value = terminal?.let {
                        TerminalLoadingState.Success(TillTerminal(id = it.terminalId, name = ""))
                    } ?: TerminalLoadingState.Empty
                }
            }
        }
    }
}
