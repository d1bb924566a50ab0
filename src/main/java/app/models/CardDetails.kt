/*
 * Holds an optional card issuer and last four, encoded by CardDetailsSerializer.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = CardDetailsSerializer::class)
data class CardDetails(val issuer: String? = null, val lastFour: String? = null)
