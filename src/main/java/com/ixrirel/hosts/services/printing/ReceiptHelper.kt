package com.ixrirel.hosts.services.printing

import com.ixrirel.hosts.db.TicketDao2
import com.ixrirel.hosts.models.OrderSummaryProvider
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.state.SelectedEventState
import device.OrderUrlSigner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger

/**
 * Handles receipt-specific data collection and content building for [ReceiptPrinter].
 *
 * This class is concerned only with gathering order/event data from Room DAOs and
 * producing a [ReceiptContent] document via the [ReceiptPrinter]'s
 * [buildReceiptContent] method. It does NOT handle USB printing, bitmap rasterisation,
 * or connection lifecycle.
 */
class ReceiptHelper(
    private val orderDao: TicketDao2,
    private val eventService: EventService,
    private val currentEventState: SelectedEventState,
    private val environmentService: EnvironmentService,
    private val receiptBuilder: ReceiptPrinter,
    private val orderUrlSigner: OrderUrlSigner,
    private val printerService: SystemPrinterApi? = null,
) : ReceiptGenerator {

    /** Best-effort data collected from the order DB (tickets + QR payload). */
    private var orderData: ReceiptData? = null

    /** Loaded once from KMP compose resources and reused across builds. */
    private var logoBytes: ByteArray? = null

    /** Smaller icon used inside ticket cards. */
    private var ticketLogoBytes: ByteArray? = null

    private val logger = AppLogger("ReceiptHelper")

    /** Decide what format to build the receipt contents */
    suspend fun buildReceiptContent(targetType: ReceiptType): ReceiptContent {
        // Collection runs in the background, so calling this before it finishes yields an empty
        // receipt rather than waiting.
        val data = orderData ?: return ReceiptContent(emptyList())

        val logo = loadLogoBytes()
        val ticketLogo = loadTicketLogoBytes()

        return receiptBuilder.buildReceiptContent(data, targetType, logo, ticketLogo)
    }

    /** Prints one receipt job on its printer (the first printer found when it names none). */
    suspend fun printReceipt(job: ReceiptContext): Result<PrintResult> = runCatching {
        val destinations = printerService?.getDestinations().orEmpty()
        val destination = destinations.firstOrNull { it.key == job.printerDestination.id } ?: destinations.firstOrNull()
            ?: throw IllegalStateException("No printer for ${job.jobTitle}")
        printerService!!.print(job.template, destination.outputFormat)
    }

    // ── Best-effort data collection from Room ───────────────────────────────────

    /** Kick off a best-effort load of order/ticket data in the background. */
    fun collectReceiptData(
        scope: CoroutineScope,
        orderId: String,
        cashReceived: Double?,
        summaryProvider: OrderSummaryProvider,
        orderQrUrl: String?,
    ) {
        // Fire-and-forget: the caller gets no completion signal, and a cancelled scope leaves
        // orderData cleared.
        orderData = null
        scope.launch(Dispatchers.IO) {
            collectReceiptDataBlock(
                orderId = orderId,
                orderQrUrl = orderQrUrl,
                summaryProvider = summaryProvider,
                cashReceived = cashReceived
            )
        }
    }

    /**
     * Build the Order Receipt + Ticket Receipts with this QR Url
     */
    suspend fun buildOrderQrUrl(
        orderId: String,
        existingOrderQrUrl: String?,
    ): String {
        // A caller-supplied non-blank URL wins, so no DB read or signing happens and no selected
        // event is required.
        if (!existingOrderQrUrl.isNullOrBlank()) return existingOrderQrUrl

        // Without a selected event no URL can be built; the exception is caught by
        // collectReceiptDataBlock, which then leaves orderData null.
        val slug = currentEventState.getSelectedEvent()?.slug
            ?: throw IllegalStateException("selectedEvent has not been initialised")
        val location = currentEventState.getLocation()
        val baseUrl = environmentService.getEnvironment()
            .getEventsUrl(environmentService.getBranchPrNumber())

        // Only the first emission of the order flow is used; a missing order or blank signKey
        // falls back to the unsigned URL.
        val order = orderDao.getById(orderId).first()
        val signKey = order?.document?.signKey?.takeIf { it.isNotBlank() }

        return if (signKey != null) {
            orderUrlSigner.signOrderUrl(baseUrl, slug, location, orderId, signKey)
        } else {
            "$baseUrl/$slug/${location.lowercase()}/$orderId/complete"
        }
    }

    private fun collectReceiptDataBlock(
        orderId: String,
        orderQrUrl: String?,
        summaryProvider: OrderSummaryProvider,
        cashReceived: Double?,
    ) {
        try {
            // This runs on an IO worker launched by collectReceiptData, so blocking here waits for
            // the DAO read without holding the caller's thread.
            val orderqr = runBlocking { buildOrderQrUrl(orderId = orderId, orderQrUrl) }

            val summary = summaryProvider.getOrderSummary(
                orderId = orderId,
                qrCodeData = orderqr,
                cashReceived = cashReceived,
            ) ?: return

            // The provider gathers the receipt data itself (ReceiptData holds the order, its
            // summary and ticket QRs).
            orderData = summary

            logger.i(
                "Receipt data loaded: ${summary.summary.tickets.size} line items, ${summary.tickets.size} tickets"
            )

        } catch (e: Exception) {
            // Clearing on failure makes buildReceiptContent return an empty document instead of
            // printing a previous order's data.
            orderData = null
            AppLogger.error(logger, "Failed collect receipt data: ${e.message}")
        }
    }

    /** Loads the receipt logo once from compose resources and caches it. */
    suspend fun loadLogoBytes(): ByteArray? {
        return try {
            // A failed read leaves the cache null, so the next build retries the load.
            if (logoBytes == null) {
                val bytes = Res.readBytes("files/ixrirel_logo_receipt.png")
                logoBytes = bytes
            }
            logoBytes
        } catch (e: Exception) {
            AppLogger.error(logger, "Failed to load receipt logo: ${e.message}")
            null
        }
    }

    /** Smaller icon used inside ticket cards. */
    suspend fun loadTicketLogoBytes(): ByteArray? {
        return try {
            if (ticketLogoBytes == null) {
                val bytes = Res.readBytes("files/ixrirel_logo_short_receipt.png")
                ticketLogoBytes = bytes
            }
            ticketLogoBytes
        } catch (e: Exception) {
            AppLogger.error(logger, "Failed to load ticket logo: ${e.message}")
            null

        }
    }
}
