/*
 * Serializable wrapper that carries a donation's totals as one OrderTotalsV2 value.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class ClientDonation(
    val totalsV2: OrderTotalsV2,
)
