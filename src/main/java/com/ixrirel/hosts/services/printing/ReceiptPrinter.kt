/*
 * Assembles the element list for a sales receipt through a `ContentBuilder`, which
 * `BitmapRenderer` later draws. `buildReceiptContent` calls the section printers in a fixed order:
 * header, order details, line items, totals, QR or ticket cards, then store details. Each section
 * appends to the same builder, so the call order is the order on paper. The text helpers pad
 * label/amount rows to 48 characters, the number of base-size characters the renderer fits on one
 * line.
 */
package com.ixrirel.hosts.services.printing

import com.ixrirel.hosts.util.AppUtils

import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.Json
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

import kotlin.time.Clock

object ReceiptPrinter {

    // Characters per line at the base text size
    const val RECEIPT_WIDTH: Int = 48

    fun printStoreDetails(builder: ContentBuilder, receipt: ReceiptData, spacingAfter: Int) {
        with(builder) {
            addSpacer(1)
            addDefaultText("Thank you for your purchase!")

            addSpacer(1)
            addCharacter('-')

            // Unknown locations fall back to the "AU" details
            val countryInfo = CountryTaxInfos.taxInfoByCountry[receipt.eventLocation.uppercase()] ?: CountryTaxInfos.taxInfoByCountry["AU"]!!
            with(builder) {
                addDefaultText(countryInfo.legalName, size = TextSize.SMALL)
                // The business-ID line is printed only when both its title and its value are
                // present.
                countryInfo.businessIdTitle?.let { idTitle ->
                    countryInfo.businessId?.let { id ->
                        addDefaultText("$idTitle: $id", size = TextSize.SMALL)
                    }
                }
                addDefaultText(countryInfo.addressLine1, size = TextSize.SMALL)
                addDefaultText(countryInfo.addressLine2, size = TextSize.SMALL)
            }
            if (spacingAfter > 0) {
                addSpacer(spacingAfter)
            }
        }
    }

    /**
     * A logo is added as a 200×50 image command. Those declared sizes set the space the renderer
     * reserves for it: 568 / 200 × 50 + 8 = 150 px.
     */
    fun printHeader(builder: ContentBuilder, receipt: ReceiptData, logoData: ByteArray?) {
        with(builder) {
            if (logoData != null) {
                elements.add(ImagePrintCommand(imageData = logoData, width = 200, height = 50))
                addSpacer(1)
            } else {
                addText("Ixrirel", bold = true, size = TextSize.LARGE)
                addSpacer(1)
            }
            addText(receipt.eventName, bold = true, size = TextSize.LARGE)
            addDefaultText(receipt.eventDate)
            addSpacer(1)
            addCharacter('=')
        }
    }

    fun printLineItems(builder: ContentBuilder, receipt: ReceiptData) {
        val summary = receipt.summary
        with(builder) {
            summary.tickets.forEach { ticket ->
                addAlignedText(
                    message = formatItemLine(ticket.price, ticket.quantity, ticket.name, summary.currency)
                )
            }
            summary.packageTickets.forEach { pkg ->
                addAlignedText(
                    message = formatItemLine(pkg.price, pkg.quantity, pkg.name, summary.currency)
                )
            }
            summary.addOns.forEach { addOn ->
                addAlignedText(
                    message = formatItemLine(addOn.price, addOn.quantity, addOn.name, summary.currency)
                )
            }
            // A donation always prints as quantity 1, so no "1x" prefix appears.
            summary.clientDonation?.let { donation ->
                addAlignedText(
                    message = formatItemLine(donation.price, 1, "Donation", summary.currency)
                )
            }

            summary.insurance?.let { insurance ->
                addAlignedText(
                    message = formatItemLine(insurance.price, insurance.quantity, insurance.name, summary.currency)
                )
            }

            addCharacter('-')
        }
    }

    fun printOrderDetails(builder: ContentBuilder, receipt: ReceiptData) {
        val order = receipt.order
        with(builder) {
            if (order != null) {
                addAlignedText("Order: ${order.orderName}")
                // The printed time is the device's current local time when the receipt is built,
                // not a time taken from the order.
                addAlignedText("Date: ${currentDateTimeText()}")

                if (order.personName.isNotBlank()) {
                    addAlignedText("Customer: ${order.personName}")
                }
                order.email?.let { email ->
                    addAlignedText("Email: $email")
                }
                order.mobile?.let { phone ->
                    addAlignedText("Phone: $phone")
                }
            } else {
                addAlignedText("Order Receipt")
                addAlignedText("Date: ${currentDateTimeText()}")
            }
            addCharacter('-')
        }
    }

    fun printTotals(builder: ContentBuilder, receipt: ReceiptData) {
        val summary = receipt.summary
        with(builder) {
            addAlignedText(
                message = formatAmountLine("Subtotal", summary.currency, summary.subtotal)
            )

            // Discounts are passed as a negative amount, so they print with the currency
            // formatter's negative form.
            if (summary.discount > 0) {
                val discountLabel = summary.discountDescription?.let { "Discount ($it)" } ?: "Discount"
                addAlignedText(
                    message = formatAmountLine(discountLabel, summary.currency, -summary.discount)
                )
            }

            if (summary.bookingFees > 0) {
                addAlignedText(
                    message = formatAmountLine("Booking Fees", summary.currency, summary.bookingFees)
                )
            }

            // A custom sales tax is shown only when its total is positive. It is labelled "Sales
            // tax" when it has no name.
            summary.customSalesTax
                ?.takeIf { it.total > 0 }
                ?.let { tax ->
                    addAlignedText(
                        message = formatAmountLine(tax.name ?: "Sales tax", summary.currency, tax.total)
                    )
                }

            if (summary.tax > 0) {
                addAlignedText(
                    message = formatAmountLine(summary.taxName, summary.currency, summary.tax)
                )
            }

            addCharacter('=')

            addAlignedText(
                message = formatAmountLine("TOTAL", summary.currency, summary.total),
                size = TextSize.LARGE
            )

            receipt.cashReceived?.let { cashReceived ->
                val change = (cashReceived.toDouble() - summary.total).coerceAtLeast(0.0)
                addCharacter('-')
                addAlignedText(
                    message = formatAmountLine("Cash Tendered", summary.currency, cashReceived.toDouble())
                )
                addAlignedText(
                    message = formatAmountLine("Change", summary.currency, change)
                )
            }

            addSpacer(1)
        }
    }

    /**
     * The whole thermal receipt for one order: header, order details, line items and totals, then
     * either the order's QR ([ReceiptType.RECEIPT_WITH_ORDER_QR]) or one ticket card per ticket
     * whose QR holds the ticket's {"eventId","_id"} ([ReceiptType.RECEIPT_WITH_TICKET_QRS]), then
     * the seller's legal details and a cut.
     */
    fun buildReceiptContent(
        receipt: ReceiptData,
        type: ReceiptType,
        logoData: ByteArray?,
        ticketLogoData: ByteArray?
    ): ReceiptContent {
        val builder = ContentBuilder()
        printHeader(builder, receipt, logoData)
        printOrderDetails(builder, receipt)
        printLineItems(builder, receipt)
        printTotals(builder, receipt)
        when (type) {
            ReceiptType.RECEIPT_WITH_ORDER_QR -> {
                builder.addDefaultText("Scan for your tickets")
                builder.elements.add(QrCodePrintCommand(receipt.orderQrUrl, TextAlignment.CENTER))
            }
            ReceiptType.RECEIPT_WITH_TICKET_QRS -> {
                // Numbers cards from 1. A blank or whitespace-only customer name becomes null, so
                // the card leaves out the attendee line.
                receipt.tickets.forEachIndexed { index, ticket ->
                    builder.elements.add(
                        TicketCard(
                            eventName = receipt.eventName,
                            ticketName = "Ticket ${index + 1} of ${receipt.tickets.size}",
                            ticketNumber = index + 1,
                            qrData = Json.encodeToString(TicketQrDataSerializer, ticket),
                            attendeeName = receipt.order?.personName?.trim()?.takeIf { it.isNotEmpty() },
                            seatName = null,
                            logoData = ticketLogoData
                        )
                    )
                }
            }
        }
        printStoreDetails(builder, receipt, 1)
        // Always the last element. The renderer gives it no height and draws nothing for it.
        builder.elements.add(NoOpElement(false))
        // `toList()` hands out a copy, so later changes to the builder do not alter the returned
        // content.
        return ReceiptContent(builder.elements.toList())
    }

    private fun formatItemLine(
        price: Double,
        qty: Int,
        name: String,
        currency: String
    ): String {
        // Lays out one item row: an optional "Nx " quantity and the name on the left, the price
        // right-aligned to 48 characters.
        val priceStr = AppUtils.formatCurrency(currency, price, true)
        val qtyStr = if (qty > 1) "${qty}x " else ""
        val maxName = RECEIPT_WIDTH - priceStr.length - 1
        val truncated = buildString {
            append(qtyStr)
            append(name)
        }.let {
            // Keeps name plus ellipsis within `maxName`. For example, if the price text is 6
            // characters, `maxName` is 41, and a 50-character name becomes 38 characters plus
            // "...", followed by a 1-space gap.
            if (it.length > maxName) it.take(maxName - 3) + "..."
            else it
        }
        // At least one space is kept, so very long price strings push the row past 48 characters
        // rather than merge into the name.
        val gap = (RECEIPT_WIDTH - truncated.length - priceStr.length).coerceAtLeast(1)
        return truncated + " ".repeat(gap) + priceStr
    }

    private fun formatAmountLine(label: String, currency: String, amount: Double): String {
        val amountStr = AppUtils.formatCurrency(currency, amount, true)
        val immutableLabel = "$label:"
        // The label is never truncated. If label and amount together exceed 47 characters, the row
        // keeps a single space and runs past 48.
        val gap = (RECEIPT_WIDTH - immutableLabel.length - amountStr.length).coerceAtLeast(1)
        return immutableLabel + " ".repeat(gap) + amountStr
    }

    private fun currentDateTimeText(): String {
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

        // Day and month are unpadded, while hour and minute are zero-padded to two digits in
        // 24-hour time.
        return "${dateTime.day}/${dateTime.month.number}/${dateTime.year} ${
            dateTime.hour.toString().padStart(2, '0')
        }:${
            dateTime.minute.toString().padStart(2, '0')
        }"
    }
}
