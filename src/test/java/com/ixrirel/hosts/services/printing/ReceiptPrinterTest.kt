package com.ixrirel.hosts.services.printing

import app.models.OrderDocument
import codec.JsonCodec
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.networking.SummaryLineItem
import java.util.Locale
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The thermal receipt ReceiptPrinter builds from an order, for both receipt types. On Robolectric:
 * the receipt's clock reads android.os.Build through the Kotlin runtime.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptPrinterTest {

    @Before
    fun locale() {
        Locale.setDefault(Locale.US)
    }

    private val document: OrderDocument = JsonCodec().json.decodeFromString(OrderDocument.serializer(), """
        {"_id":"o-1001","eventId":"ev-gala","eventDateId":"d-gala-1","orderName":"1001","status":"complete",
         "paymentGateway":"cash","currency":"AUD","financialStatus":"paid","manualOrder":true,
         "salesChannel":"boxOffice","firstName":"Priya","lastName":"Patel","email":"priya@example.com",
         "totalsV2":{"total":99.0,"earnings":90.0}}
    """)

    private val order = OrderEntity(
        _id = "o-1001", eventId = "ev-gala", eventDateId = "d-gala-1", status = document.status,
        earnings = 90.0, donationTotalAfterTax = 0.0, firstName = "Priya", lastName = "Patel",
        _fullName = "priya patel", orderName = "1001", organisation = null, email = "priya@example.com",
        mobile = null, salesChannel = document.salesChannel, deviceId = "dev-1", completedAt = null,
        lastFour = null, document = document
    )

    private val summary = OrderSummary(
        tickets = listOf(SummaryLineItem("tt-ga", 2, "General Admission", 47.25)),
        subtotal = 94.5, discount = 5.0, discountDescription = "EARLY", bookingFees = 4.5,
        total = 94.0, tax = 8.55, taxName = "GST", currency = "AUD"
    )

    private fun receipt(location: String, order: OrderEntity?, cash: Double?) = ReceiptData(
        eventId = "ev-gala", eventName = "Harbour Gala Night", eventDate = "6/3/2027 19:00",
        eventLocation = location, order = order,
        tickets = listOf(TicketQrData("ev-gala", "t-1001-1"), TicketQrData("ev-gala", "t-1001-2")),
        summary = summary, orderId = "o-1001",
        orderQrUrl = "https://events.example/harbour-gala-night/au/o-1001/complete", cashReceived = cash
    )

    private fun texts(content: ReceiptContent) = content.elements.filterIsInstance<TextPrintCommand>().map { it.text }

    @Test
    fun orderQrReceiptHoldsTheOrderTotalsChangeAndOrderQr() {
        val content = ReceiptPrinter.buildReceiptContent(receipt("NZ", order, 100.0), ReceiptType.RECEIPT_WITH_ORDER_QR, null, null)
        val lines = texts(content)

        assertTrue(lines.containsAll(listOf("Harbour Gala Night", "Order: 1001", "Customer: Priya Patel", "Email: priya@example.com")))
        val item = lines.single { it.startsWith("2x General Admission") }
        assertEquals(ReceiptPrinter.RECEIPT_WIDTH, item.length)
        assertTrue(item.endsWith("47.25"))
        lines.single { it.startsWith("Discount (EARLY):") }.let { assertTrue(it.contains("-") && it.endsWith("5.00")) }
        assertTrue(lines.single { it.startsWith("TOTAL:") }.endsWith("94.00"))
        assertTrue(lines.single { it.startsWith("Change:") }.endsWith("6.00"))
        // New Zealand events print the New Zealand entity's legal details.
        assertTrue(lines.contains("GST Number: 000 000 000"))

        assertEquals(listOf("https://events.example/harbour-gala-night/au/o-1001/complete"),
            content.elements.filterIsInstance<QrCodePrintCommand>().map { it.data })
        assertTrue(content.elements.none { it is TicketCard })
        assertEquals(NoOpElement(false), content.elements.last())
    }

    @Test
    fun ticketQrReceiptPrintsOneCardPerTicketWithItsQrPayload() {
        val content = ReceiptPrinter.buildReceiptContent(receipt("AU", order, null), ReceiptType.RECEIPT_WITH_TICKET_QRS, null, null)

        val cards = content.elements.filterIsInstance<TicketCard>()
        assertEquals(listOf(1, 2), cards.map { it.ticketNumber })
        assertEquals(listOf("t-1001-1", "t-1001-2"), cards.map { Json.decodeFromString(TicketQrData.serializer(), it.qrData)._id })
        assertTrue(cards.all { it.attendeeName == "Priya Patel" })
        assertTrue(content.elements.none { it is QrCodePrintCommand })
        assertFalse(texts(content).any { it.startsWith("Cash Tendered") })
    }

    @Test
    fun receiptWithoutOrderRowAndUnknownCountryFallsBackToPlainHeadingAndAustralianDetails() {
        val lines = texts(ReceiptPrinter.buildReceiptContent(receipt("FR", null, null), ReceiptType.RECEIPT_WITH_ORDER_QR, null, null))

        assertTrue(lines.contains("Order Receipt"))
        assertTrue(lines.none { it.startsWith("Customer:") })
        assertTrue(lines.containsAll(listOf("Example Org Pty", "ABN: 00 000 000 000")))
    }
}
