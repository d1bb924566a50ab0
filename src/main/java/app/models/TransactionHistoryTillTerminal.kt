/*
 * Serializable record of a till terminal transaction outcome in which every field is optional and
 * null by default.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = TransactionHistoryTillTerminalSerializer::class)
data class TransactionHistoryTillTerminal(
    val _id: String? = null,
    val transactionId: String? = null,
    val status: String? = null,
    val message: String? = null,
    val error: String? = null,
)
