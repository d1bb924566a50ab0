/*
 * Holds an order's price breakdown (line items, package tickets, add-ons, optional donation and
 * insurance, amounts, tax and currency) as one value that kotlinx.serialization can encode and
 * that also implements java.io.Serializable.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable

/**
 * Decoding needs subtotal, discount, bookingFees, total, tax, taxName and currency to be present,
 * because they have no defaults; missing lists become empty, missing single items null, and
 * missing credit or tip amounts 0.0.
 */
@Serializable
data class OrderSummary(
    val tickets: List<SummaryLineItem> = emptyList(),
    val packageTickets: List<PackageSummaryItem> = emptyList(),
    val addOns: List<SummaryLineItem> = emptyList(),
    val clientDonation: SummaryLineItem? = null,
    val insurance: SummaryLineItem? = null,
    val subtotal: Double,
    val discount: Double,
    val discountDescription: String? = null,
    val bookingFees: Double,
    val total: Double,
    val tax: Double,
    val taxName: String,
    val currency: String,
    val giftCardCredit: Double = 0.0,
    val voucher: Double = 0.0,
    val credit: Double = 0.0,
    val tipAmount: Double = 0.0,
    val customSalesTax: CustomSalesTax? = null
): java.io.Serializable {
    /**
     * With PUBLICATION mode, concurrent first reads may each build a list serializer, but every
     * caller then sees the first stored instance.
     */
    companion object {
        /** Child serializers of the three list elements (tickets, packageTickets, addOns), built on first use. */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SummaryLineItem.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PackageSummaryItem.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SummaryLineItem.serializer()) },
        )
    }
}
