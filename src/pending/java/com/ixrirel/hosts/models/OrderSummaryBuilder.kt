/*
 * Builds the `OrderSummary` shown for an order, or returns the cache's summary unchanged when it
 * holds one. Only tickets with `Complete` status count. Tickets without a `clientDonationId`
 * become one line per ticket type, and tickets with one are grouped into packages. The order's
 * `clientDonationV2`, if present, becomes a single donation line. The line prices add up to
 * `subTotal`, while the total, discount, fees and tax come from the order's `totalsV2` whenever it
 * exists. The summary built here is returned but not stored in the cache.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.networking.CustomSalesTax
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.networking.PackageSummaryItem
import com.ixrirel.hosts.networking.SummaryLineItem
import com.ixrirel.hosts.sync.schemas.TicketStatus

class OrderSummaryBuilder(
    private val cache: ReceiptCache
) : (OrderEntity?, List<TicketEntity>) -> OrderSummary {

    override fun invoke(orderEntity: OrderEntity?, tickets: List<TicketEntity>): OrderSummary {
        // A summary already held by the cache wins over building one from the tickets.
        val existing = cache.orderSummary ?: run {
            val completed = tickets.filter { it.status == TicketStatus.Complete }

            val individualTickets = completed.filter { it.details.clientDonationId == null }
            // Tickets are keyed by the pair of id and name, so the same id under two names gives
            // two lines. For example, three tickets of one type at 10.0 each give quantity 3 and
            // price 30.0.
            val ticketLines = individualTickets
                .groupBy { it.ticketTypeId to it.ticketTypeName }
                .map { (key, tks) ->
                    SummaryLineItem(
                        ticketTypeId = key.first,
                        quantity = tks.size,
                        name = key.second,
                        price = tks.sumOf { t -> t.details.totalsV2.total }
                    )
                }
                .sortedBy {
                    // `sortedBy` is stable, so lines with this id move to the end and the others
                    // keep the first-seen order from `groupBy`.
                    if (it.ticketTypeId == "donation-line-item") 1 else 0
                }

            val packageTickets = completed.filter { it.details.clientDonationId != null }
            // The `!!` relies on the filter above, which kept only tickets with a non-null
            // `clientDonationId`.
            val packageLines = packageTickets
                .groupBy { it.details.clientDonationId!! }
                .map { (donationId, tks) ->
                    // One package per distinct device id, at least one.
                    val uniqueDevices = tks.mapNotNull { it.details.deviceId }.toSet().size
                    // For example, six tickets scanned on two distinct devices give quantity 2,
                    // and tickets with no device ids count as one package.
                    val qty = if (uniqueDevices > 0) uniqueDevices else 1

                    // `groupBy` never produces an empty group, so `first()` here and at the
                    // package name cannot throw. Only the first ticket's unit price is read.
                    val unitPrice = tks.first().details.unitPrice

                    val itemsSummary = tks.groupBy { it.ticketTypeId to it.ticketTypeName }
                        .map { (tId, items) ->
                            SummaryLineItem(
                                ticketTypeId = tId.first,
                                quantity = items.size,
                                name = tId.second,
                                price = items.sumOf { i -> i.details.totalsV2.total }
                            )
                        }
                        .sortedBy { if (it.ticketTypeId == "donation-line-item") 1 else 0 }

                    val pkgName = tks.first().details.packageName ?: "Package"
                    // With a unit price of 25.0 and a quantity of 2, the package costs 50.0.
                    // Without a unit price, it is the sum of the tickets' own totals.
                    val totalPackagePrice = if (unitPrice != null) {
                        unitPrice * qty
                    } else {
                        tks.sumOf { it.details.totalsV2.total }
                    }

                    PackageSummaryItem(
                        id = donationId,
                        items = itemsSummary,
                        clientDonationId = donationId,
                        quantity = qty,
                        name = pkgName,
                        price = totalPackagePrice
                    )
                }
                .sortedBy {
                    if (it.id == "donation-line-item") 1 else 0
                }

            // This is null when there is no order entity, no order, or no donation, and in that
            // case it adds 0.0 below.
            val donationItem = orderEntity?.order?.clientDonationV2?.let {
                SummaryLineItem(
                    ticketTypeId = "donation",
                    quantity = 1,
                    name = "Donation",
                    price = it.totalsV2.total
                )
            }

            val totals = orderEntity?.order?.totalsV2
            val totalTicketsCost = ticketLines.sumOf { it.price }
            val totalPackagesCost = packageLines.sumOf { it.price }
            val totalDonationCost = donationItem?.price ?: 0.0

            val subTotal = totalTicketsCost + totalPackagesCost + totalDonationCost
            // The order's own total wins over the computed figure. For example, tickets at 30.0,
            // one package at 50.0 and a donation of 5.0 give a subTotal of 85.0, which is used
            // only when `totalsV2` is missing.
            val totalAmt = totals?.total ?: subTotal

            OrderSummary(
                ticketItems = ticketLines,
                packageItems = packageLines,
                donationItem = donationItem,
                subTotal = subTotal,
                total = totalAmt,
                currency = orderEntity?.order?.currency.orEmpty(),
                discount = totals?.discount ?: 0.0,
                discountDescription = totals?.discountDescription,
                bookingFee = totals?.bookingFees ?: 0.0,
                tax = totals?.tax ?: 0.0,
                taxName = totals?.taxName.orEmpty(),
                customSalesTax = totals?.customSalesTax?.let {
                    CustomSalesTax(it.name, it.amount)
                }
            )
        }
        return existing
    }
}
