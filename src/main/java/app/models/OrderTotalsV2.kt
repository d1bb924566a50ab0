/*
 * Immutable order money totals, serialized by OrderTotalsV2Serializer. Only total is required;
 * earnings defaults to 0.0 and every other field to null.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = OrderTotalsV2Serializer::class)
data class OrderTotalsV2(
    val total: Double,
    val earnings: Double = 0.0,
    val bookingFees: Double? = null,
    val tax: Double? = null,
    val taxName: String? = null,
    val discount: Double? = null,
    val discountDescription: String? = null,
    val customSalesTax: CustomSalesTax2? = null,
    val subTotal: TaxBreakDown? = null
)
