/*
 * Holds one box-office sale and carries it from loading the selected event's ticket types through
 * pricing to checkout. All data sits in a single SellState that the UI observes as Compose state,
 * and every change goes through updateState. Quantity and discount changes each store the new
 * choice and then start a fresh summary fetch on the IO dispatcher, cancelling the one before it,
 * so the priced summary follows the latest choices; payment method changes do the same when
 * something is selected. Checkout builds its request from the same state, records the outcome and
 * pushes the next screen through the navigation emitter. loadSellData resets everything before
 * reloading for the newly selected event.
 */
package com.ixrirel.hosts.state

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.BoxOfficeSummaryRequest
import com.ixrirel.hosts.networking.CheckoutFailed
import com.ixrirel.hosts.networking.CheckoutOrderDetails
import com.ixrirel.hosts.networking.CheckoutOrderRequest
import com.ixrirel.hosts.networking.CheckoutRequest
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.networking.Donation
import com.ixrirel.hosts.networking.FixedTicketType
import com.ixrirel.hosts.networking.Group
import com.ixrirel.hosts.networking.Listing
import com.ixrirel.hosts.networking.OptionPriceSelection
import com.ixrirel.hosts.networking.OptionalTicket
import com.ixrirel.hosts.networking.Ranged
import com.ixrirel.hosts.networking.RequestedTicket
import com.ixrirel.hosts.networking.Sealed
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.networking.TicketPackage
import com.ixrirel.hosts.screens.event.TillTerminalSettingsScreen
import com.ixrirel.hosts.screens.event.orderLimit
import com.ixrirel.hosts.screens.event.orderStep
import com.ixrirel.hosts.screens.event.soldOut
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.db.BoxOfficePaymentMethodConverters
import com.ixrirel.hosts.db.getDefaultPaymentMethod
import com.ixrirel.hosts.db.updateEventPaymentMethod
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.TillTerminalService
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.util.BoxOfficeErrorMapper
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.DeviceInfoProvider
import com.ixrirel.hosts.networking.AppDeviceDetails
import kotlinx.coroutines.flow.first
import app.environment.TapToPayCountries

import logging.AppLogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reads which event is sold from the selected event state and uses the services for tokens, ticket
 * types, pricing, checkout, the terminal id and device details. Constructing it already starts
 * loading on its own scope (see init), so a new instance begins network work without any further
 * call.
 */
class SellManager(
    internal val boxOfficeService: BoxOfficeService,
    private val userService: AuthService,
    private val tillTerminalService: TillTerminalService,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val loggedInUserState: LoggedInUserState,
    private val navigation: NavigationEmitter,
    internal val currentEventState: SelectedEventState,
    internal val errorMapper: BoxOfficeErrorMapper,
    private val eventService: TicketCheckInProcessor,
    private val ioDispatcher: CoroutineDispatcher,
    private val paymentMethodDao: BoxOfficePaymentMethodConverters,
    private val settingsService: UserService,
) {
    internal val logger = AppLogger("SellManager")
    // Made in the global snapshot: the first SellManager is made while the event home composes, and a
    // state made in that composition's snapshot would take its first value back when it applies.
    private val _sellState = Snapshot.global { mutableStateOf(SellState()) }
    /**
     * The same MutableState as _sellState, not a copy, so composables reading it recompose on each
     * updateState.
     */
    val sellState = _sellState
    /**
     * Holds the latest summary fetch so a newer request can cancel it; only fetchSummaryDebounced
     * assigns it.
     */
    private var fetchJob: Job? = null
    private val snapshots = SnapshotStateList<Any>()

    /** The payments taken for the sale in progress. */
    val paymentManager = PaymentManager()

    /** The sell settings of this device; no setting turns automatic printing on yet. */
    var currentSellSettings = SellSettings()

    /** The event the sale is ordered for. */
    val currentEventForOrdering: SelectedEvent?
        get() = currentEventState.getSelectedEvent()

    /** The currency of the priced order. */
    fun getCurrency(): String = _sellState.value.summary?.currency ?: ""

    /**
     * Runs in a scope made here on the IO dispatcher, so it is not tied to any screen's lifecycle.
     */
    init {
        CoroutineScope(ioDispatcher).launch {
            // The terminal id is requested before anything else, and its result is not used here.
            tillTerminalService.getTerminalId()
            // With no selected event nothing is fetched, and loading is switched off so the UI
            // does not wait on it.
            if (currentEventState.getSelectedEvent()?.eventId != null) {
                loadDefaultPaymentMethod()
                loadTicketTypes()
            } else {
                updateState {
                    it.copy(loading = false)
                }
                logger.warn("No current event ID for sell manager", mapOf())
            }
        }
    }

    /**
     * Sets both the default and the selected payment method from the event's stored choice,
     * falling back by account country when none loads. Without a bearer token it returns without
     * touching state, so the current selection stays as it was.
     */
    fun loadDefaultPaymentMethod() {
        CoroutineScope(ioDispatcher).launch {
            val token = userService.getBearerToken()
            // Any token result other than Success or ApiError also ends the load without a log
            // entry.
            val tokenValue = when (token) {
                is Success -> token.data
                is ApiError -> {
                    logger.warn(
                        "Failed to get bearer token for default payment method",
                        mapOf("message" to token.message),
                    )
                    return@launch
                }
                else -> return@launch
            }
            when (val paymentMethod = paymentMethodDao.getDefaultPaymentMethod(currentEventState.getEventId())) {
                is Success -> {
                    updateState {
                        it.copy(
                            defaultPaymentMethod = paymentMethod.data,
                            selectedPaymentMethod = paymentMethod.data,
                        )
                    }
                }

                is ApiError -> {
                    logger.warn(
                        "Default payment method failed to load",
                        mapOf("message" to paymentMethod.message),
                    )
                    // Without a stored choice, tap to pay where the account's country supports it, otherwise cash.
                    val method = if (TapToPayCountries.countryCodes.contains(currentEventState.getAccountCountry().trim().uppercase())) {
                        BoxOfficePaymentMethod.TAP_TO_PAY
                    } else {
                        BoxOfficePaymentMethod.CASH
                    }
                    updateState { it.copy(defaultPaymentMethod = method, selectedPaymentMethod = method) }
                }
            }
        }
    }

    /**
     * Marks loading and clears the error before launching, so the UI shows progress at once. The
     * fetch then fills the primary types from the primary listing and at most one secondary entry,
     * the donation.
     */
    fun loadTicketTypes() {
        logger.info("Loading ticket types")
        updateState { it.copy(loading = true, error = null) }

        CoroutineScope(ioDispatcher).launch {
            val token = userService.getBearerToken()
            val tokenValue = when (token) {
                is Success -> token.data
                is ApiError -> {
                    // A missing token is shown as the error and ends loading, the same as a failed
                    // fetch.
                    updateState {
                        it.copy(
                            loading = false,
                            error = token.message,
                        )
                    }
                    return@launch
                }
                else -> return@launch
            }
            when (
                val result =
                    boxOfficeService.getTicketTypes()
            ) {
                is Success -> {
                    val tickets = result.data.primary.tickets
                    // The primary donation wins; the secondary listing's donation is used only
                    // when the primary has none, and with neither the secondary list stays empty.
                    val donationTicket = result.data.primary.donation ?: result.data.secondary?.donation
                    updateState {
                        it.copy(
                            primaryTicketTypes = tickets,
                            secondaryTicketTypes =
                            listOfNotNull(
                                donationTicket,
                            ),
                            loading = false,
                            error = null,
                        )
                    }
                    // Counts are read back from state after the update and cover top-level entries
                    // only, so a group counts as one.
                    val totalItems =
                        _sellState.value.primaryTicketTypes
                            .count() +
                            _sellState.value.secondaryTicketTypes
                                .count()
                    logger.info(
                        "Ticket types loaded",
                        mapOf(
                            "totalItems" to totalItems,
                            "hasDonation" to _sellState.value.secondaryTicketTypes.isNotEmpty(),
                        ),
                    )
                }

                is ApiError -> {
                    updateState {
                        it.copy(
                            loading = false,
                            error = result.message,
                        )
                    }
                    logger.error(
                        "Failed to load ticket types",
                        null,
                        mapOf(
                            "message" to result.message,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Depth-first search by description that returns the first Listing found. A matching entry
     * that is not a Listing does not end the search, and groups are searched where they stand in
     * the list, so an earlier match wins over one nested later.
     */
    internal fun findTicketType(
        description: String,
        ticketTypes: List<Sealed>,
    ): Listing? {
        for (ticketType in ticketTypes) {
            if (ticketType.description ==
                description && ticketType is Listing
            ) {
                return ticketType
            }
            // Recursively check nested groups
            if (ticketType is Group) {
                val found = findTicketType(description, ticketType.tickets)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * The same depth-first walk, but it returns any type with the description, a Group included.
     * Callers pass their ticketTypeId here as the description, so duplicates resolve to the first
     * one in walk order.
     */
    internal fun findItem(
        description: String,
        items: List<Sealed>,
    ): Sealed? {
        for (item in items) {
            if (item.description == description) return item
            if (item is Group) {
                val found = findItem(description, item.tickets)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * Donations have no entry in selections, so their amount is wrapped as quantity 1 and callers
     * read both kinds the same way. Any other id, an unknown one included, is looked up in
     * selections directly.
     */
    fun getTicketSelection(ticketTypeId: String): TicketSelection? {
        val allItems = getAllItems()
        val item = findItem(ticketTypeId, allItems)

        // If it is a donation, we return the donation amount wrapped in TicketSelection
        return if (item is Donation) {
            val amount = _sellState.value.donationAmount
            if (amount != null) {
                TicketSelection(
                    quantity = 1,
                    pricing = RangedValue(amount),
                )
            } else {
                null
            }
        } else {
            // Normal ticket logic
            _sellState.value.selections[ticketTypeId]
        }
    }

    /**
     * Primary types come first, then secondary ones; filterIsInstance drops primary entries that
     * are not Sealed.
     */
    internal fun getAllItems(): List<Sealed> = _sellState.value.primaryTicketTypes.filterIsInstance<Sealed>() + _sellState.value.secondaryTicketTypes

    // Helper function to flatten all items including nested groups
    private fun flattenItems(items: List<Sealed>): List<Sealed> {
        val result = mutableListOf<Sealed>()
        for (item in items) {
            if (item is Group) {
                // If it's a group, recursively add its children
                result.addAll(flattenItems(item.tickets))
            } else {
                // If it's not a group, add it
                result.add(item)
            }
        }
        return result
    }

    /**
     * Turns the selection map into request lines, one for each distinct description in the
     * flattened catalogue. Types with no selection are included and go out with quantity 0.
     * Donations and groups produce no line, because the donation travels in its own request field.
     */
    private fun buildRequestedTickets(): List<RequestedTicket> {
        val allItems = getAllItems()
        val selections = _sellState.value.selections

        // Flatten all items and deduplicate by description
        val flatItems = flattenItems(allItems)
        // LinkedHashMap keeps the first item for each description in catalogue order, so a type
        // that appears both on its own and inside a group is sent once.
        val unique = LinkedHashMap<String, Sealed>()
        for (item in flatItems) {
            if (!unique.containsKey(item.description)) {
                unique[item.description] = item
            }
        }

        return unique.values.mapNotNull { item ->
            val selection = selections[item.description]
            val quantity = selection?.quantity ?: 0
            val pricing = selection?.pricing
            when (item) {
                is FixedTicketType -> {
                    RequestedTicket.Fixed(quantity = quantity, ticketTypeId = item.typeId)
                }

                is TicketPackage -> {
                    RequestedTicket.Package(quantity = quantity, packageTypeId = item.typeId)
                }

                is Ranged -> {
                    // A Ranged type without RangedValue pricing is sent at 0.0, and the one value
                    // is used as both range and price.
                    val price = (pricing as? RangedValue)?.value ?: 0.0
                    RequestedTicket.Ranged(
                        quantity = quantity,
                        ticketTypeId = item.typeId, range = price,
                        price = price,
                    )
                }

                is OptionalTicket -> {
                    // optionalId is null when the selection carries no Optional pricing.
                    val optionalId = (pricing as? Optional)?.optionalId
                    RequestedTicket.Optional(
                        quantity = quantity,
                        ticketTypeId = item.typeId,
                        optionalId = optionalId,
                    )
                }

                is Donation -> null

                is Group -> null

                else -> null
            }
        }
    }

    /**
     * The quantity of [ticketTypeId] an order may hold when [quantity] is asked for (the sell
     * tab's rules, which its steppers show): a sold-out type takes no more than it holds, a type
     * at most its per-order limit (maxTickets), in steps of its multiplesOf (a quantity between
     * steps is rounded down). Donations, groups and unknown ids keep the quantity asked for.
     */
    fun allowedQuantity(ticketTypeId: String, quantity: Int): Int {
        val item = findItem(ticketTypeId, getAllItems())
        if (item == null || item is Donation || item is Group) return quantity
        // For a sold-out type the ceiling is what the order already holds, so its quantity can
        // only go down, and with nothing held the ceiling is 0.
        val ceiling = if (item.soldOut()) _sellState.value.selections[ticketTypeId]?.quantity ?: 0 else item.orderLimit()
        val allowed = quantity.coerceIn(0, ceiling)
        // Example: limit 10, step 4, asked 11 gives coerceIn 10, then 10 - 10 % 4 = 8; asked -2
        // gives 0.
        return allowed - allowed % item.orderStep()
    }

    /**
     * Donations are stored as an amount rather than in selections. For other ids, a null selection
     * or a quantity of zero or below removes the entry, so entries added here always have a
     * positive quantity. Both paths end by repricing.
     */
    fun updateTicketQuantity(
        ticketTypeId: String,
        ticketSelection: TicketSelection?,
    ) {
        val allItems = getAllItems()
        val item = findItem(description = ticketTypeId, items = allItems)
        if (item is Donation) {
            // Store donation amount in state for summary calculation
            val newAmount = when {
                // A cleared donation amount is null, which fetchSummary and checkout read as no
                // donation.
                ticketSelection == null || ticketSelection.quantity <= 0 -> {
                    null
                }

                else -> {
                    when (val pricing = ticketSelection.pricing) {
                        null -> null
                        is RangedValue -> pricing.value
                        is Optional -> {
                            // An Optional pricing on a donation resolves to the chosen option's
                            // price. An option id missing from the list, or a donation without
                            // option pricing, clears the amount instead.
                            val selection = item.priceSelection
                            if (selection is OptionPriceSelection) {
                                val options = selection.options ?: emptyList()
                                val chosen = options.firstOrNull {
                                    it.optionId == pricing.optionalId
                                }
                                chosen?.price
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                }
            }
            updateState { currentState ->
                currentState.copy(
                    donationAmount = newAmount,
                )
            }
        } else {
            // Copied, so that a new map goes into a new state instead of the map that current
            // readers hold being changed.
            val updatedSelections = _sellState.value.selections.toMutableMap()
            if (ticketSelection != null && ticketSelection.quantity > 0) {
                updatedSelections[ticketTypeId] = ticketSelection
            } else {
                updatedSelections.remove(ticketTypeId)
            }
            updateState { currentState ->
                currentState.copy(
                    selections = updatedSelections,
                )
            }
        }
        // Debounced summary fetch
        fetchSummaryDebounced()
    }

    /**
     * Reprices only when something is selected or donated, because the summary depends on the
     * payment method; with nothing chosen, fetchSummary would only clear the summary.
     */
    fun selectPaymentMethod(method: BoxOfficePaymentMethod) {
        logger.info("Payment method selected", mapOf("method" to method.name))
        updateState { it.copy(selectedPaymentMethod = method) }
        if (_sellState.value.selections.isNotEmpty() ||
            _sellState.value.donationAmount != null
        ) {
            fetchSummaryDebounced()
        }
    }

    /** The order's discount code (blank: none); the order is priced again with it. */
    fun applyDiscountCode(code: String) {
        // Blank or whitespace-only codes become null. The old discount error is cleared until the
        // new summary reports its own.
        updateState { it.copy(discountCode = code.trim().ifEmpty { null }, discountError = null) }
        fetchSummaryDebounced()
    }

    /** The buyer's details (AddInfoSheet) that checkout sends with the order; null: none given. */
    fun updateOrderDetails(details: CheckoutOrderDetails?) = updateState { it.copy(orderDetails = details) }

    /**
     * Changes the default in state at once without touching the selected method, then stores it
     * for the event in the caller's scope on the IO dispatcher. Failures are only logged, so state
     * keeps the new default even when saving it fails.
     */
    fun updateDefaultPaymentMethod(
        method: BoxOfficePaymentMethod,
        scope: CoroutineScope,
    ) {
        updateState { it.copy(defaultPaymentMethod = method) }
        scope.launch(ioDispatcher) {
            val token = userService.getBearerToken()
            val tokenValue = when (token) {
                is Success -> token.data
                is ApiError -> {
                    logger.error(
                        "Failed to update default payment method",
                        null,
                        mapOf(
                            "method" to method.name,
                            "message" to token.message,
                        ),
                    )
                    return@launch
                }
                else -> return@launch
            }
            // Without a selected event nothing is stored.
            val eventId = currentEventState.getSelectedEvent()?.eventId ?: return@launch
            when (paymentMethodDao.updateEventPaymentMethod(eventId, method)) {
                is Success -> {
                    logger.info(
                        "Default payment method updated",
                        mapOf("method" to method.name),
                    )
                }

                is ApiError -> {
                    logger.error(
                        "Failed to update default payment method",
                        null,
                        mapOf("method" to method.name),
                    )
                }
            }
        }
    }

    /**
     * Not delayed by time: each call cancels the running fetch and starts a new one at once, and a
     * cancelled fetch stops at its next suspension point. summaryLoading is set before the launch
     * so the UI shows pricing in progress.
     */
    private fun fetchSummaryDebounced() {
        // Cancel previous job
        resetFetchJob()

        updateState { it.copy(summaryLoading = true, error = null) }

        fetchJob =
            CoroutineScope(ioDispatcher).launch {
                fetchSummary()
            }
    }

    private fun resetFetchJob() {
        fetchJob?.cancel()
    }

    /**
     * Every change goes through one read-transform-write so each update produces a single new
     * SellState; one at a time, so updates from several coroutines running at once (the loads, the
     * summary fetch, the user's choices) do not overwrite each other.
     */
    private inline fun updateState(update: (SellState) -> SellState) = synchronized(_sellState) {
        val newState = _sellState.value.let(update)
        _sellState.value = newState // triggers recomposition
    }

    /**
     * Clears the summary instead of calling the server when nothing is selected and no donation is
     * set. Otherwise it prices the current selections together with the donation, the discount
     * code and the selected payment method.
     */
    internal suspend fun fetchSummary() {
        val currentState = _sellState.value

        if (currentState.selections.isEmpty() && currentState.donationAmount == null) {
            updateState { it.copy(summary = null, summaryLoading = false) }
            return
        }
        updateState { it.copy(summaryLoading = true) }

        val requestedTickets = buildRequestedTickets()

        // requestedTickets is empty only when the catalogue has no sendable types, for example
        // before the ticket types load. Without a donation there is then nothing to price.
        if (requestedTickets.isEmpty() && _sellState.value.donationAmount == null) {
            updateState { it.copy(summary = null, summaryLoading = false) }
            return
        }

        val request =
            BoxOfficeSummaryRequest(
                requestedTickets = requestedTickets,
                clientDonation = _sellState.value.donationAmount,
                discountCode = _sellState.value.discountCode,
                boxOfficePaymentMethod = _sellState.value.selectedPaymentMethod,
            )

        // A failure keeps the previous summary and only sets the mapped error.
        when (val result = boxOfficeService.getBoxOfficeSummary(request)) {
            is Success -> {
                val response = result.data
                val summary = response.summary
                logger.info(
                    "Summary fetched",
                    mapOf("total" to summary.total, "currency" to summary.currency),
                )
                updateState {
                    it.copy(
                        summary = summary,
                        discountError = response.discountError,
                        summaryLoading = false,
                    )
                }
            }

            is ApiError -> {
                logger.warn(
                    "Failed to fetch summary",
                    mapOf("message" to result.message),
                )
                val error = errorMapper.mapServiceError(result.message)
                updateState {
                    it.copy(
                        error = error,
                        summaryLoading = false,
                    )
                }
            }
        }
    }

    /**
     * Ignored when nothing is selected or a checkout is already running. checkoutLoading is set
     * before launching, so a second tap in the meantime returns at the guard.
     */
    fun checkout() {

        val currentState = _sellState.value

        if ((currentState.selections.isEmpty() && currentState.donationAmount == null) ||
            currentState.checkoutLoading
        ) {
            return
        }

        logger.info(
            "Starting checkout",
            mapOf(
                "ticketCount" to currentState.selections.values.sumOf { it.quantity },
                "donationAmount" to currentState.donationAmount,
                "paymentMethod" to currentState.selectedPaymentMethod.name,
            ),
        )

        updateState {
            it.copy(
                checkoutLoading = true,
                error = null,
            )
        }

        CoroutineScope(ioDispatcher).launch {
            val token = when (val tokenResult = userService.getBearerToken()) {
                is Success -> tokenResult.data
                is ApiError -> {
                    // A token failure ends the checkout with that message, without calling the
                    // server.
                    updateState { it.copy(checkoutLoading = false, error = tokenResult.message) }
                    return@launch
                }
                else -> return@launch
            }
            // lastOrderId carries the order id of an earlier successful checkout still held in
            // state, or null after a reset. orderDetails falls back to an empty details object
            // when none were added.
            val request =
                CheckoutRequest(
                    order = CheckoutOrderRequest(requestedTickets = buildRequestedTickets(),
                    clientDonation = _sellState.value.donationAmount,
                    discountCode = _sellState.value.discountCode, lastOrderId = _sellState.value.checkoutResponseSuccess?.orderId),
                    orderDetails = _sellState.value.orderDetails ?: CheckoutOrderDetails(), paymentMethod = _sellState.value.selectedPaymentMethod,
                    terminalId = tillTerminalService.getTerminalId(),
                    appDeviceDetails = appDeviceDetails(),
                )
            when (val result = boxOfficeService.checkout(request)) {
                is Success -> {
                    // The created order is kept under checkoutResponseSuccess and goes on to its
                    // payment screen (or the confirmation when nothing is left to pay).
                    val success = result.data as? CheckoutResponse.Success
                    // A failed checkout (e.g. a till terminal the server does not know) shows its error.
                    val error = (result.data as? CheckoutFailed)?.let { errorMapper.mapCheckoutError(it.error, it.stage, getAllItems()) }
                    // The error is null unless the response is CheckoutFailed, and
                    // checkoutResponseSuccess becomes null for any response that is not a Success.
                    // The screen is pushed only for a Success, using the payment method and
                    // terminal id that were actually sent.
                    updateState { it.copy(checkoutLoading = false, checkoutResponseSuccess = success, orderEmail = success?.orderEmail, error = error) }
                    success?.let { navigation.push(checkoutDestination(it, request.paymentMethod, request.terminalId)) }
                }

                is ApiError -> {
                    // Transport errors change only loading and the error, so any earlier checkout
                    // response stays in state.
                    val error = errorMapper.mapServiceError(result.message)
                    updateState {
                        it.copy(
                            checkoutLoading = false,
                            error = error,
                        )
                    }
                }
            }
        }
    }

    /**
     * The device the sale is made on: the order history's and reports' "This device" match orders
     * by its id, and the box office checks the order's tickets in on completion when the user's
     * auto check-in setting is on.
     */
    private suspend fun appDeviceDetails() = AppDeviceDetails(
        autoCheckIn = settingsService.observeSettings().first()?.autoCheckInTickets ?: false,
        deviceId = deviceInfoProvider.getAndroidId().orEmpty(),
        deviceName = deviceInfoProvider.getDeviceName(),
        deviceUserId = loggedInUserState.getUserId(),
    )

    /**
     * Cancels the summary fetch, then replaces the whole state in one assignment rather than
     * through updateState. Selections, donation, summary, payment methods and checkout result all
     * return to their SellState defaults.
     */
    fun resetState() {
        logger.info("Resetting sell state")
        resetFetchJob()
        _sellState.value = SellState()
        // A sale printed from the summary (SummarySheetModel.print) prints only its own order.
        currentSellSettings = SellSettings()
    }

    /**
     * Loads the sale of the event now selected (SellModel runs it when the event home opens it):
     * a fresh state, then its default payment method and ticket types.
     */
    fun loadSellData() {
        // The reset comes first, so the loads started next write into the fresh state instead of
        // being wiped by it.
        resetState()
        loadDefaultPaymentMethod()
        loadTicketTypes()
    }

    /**
     * Clears the shown error before opening the terminal settings, so it is gone when the user
     * comes back to the sale.
     */
    fun openTillSettings() {
        updateState {
            it.copy(
                error = null,
            )
        }

        navigation.push(
            TillTerminalSettingsScreen(),
        )
    }
}
