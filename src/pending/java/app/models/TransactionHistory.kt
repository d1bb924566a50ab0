package app.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Entries are typed Any, so each element needs a contextual serializer registered at runtime.
 */
@Serializable
data class TransactionHistory(
    val _id: String? = null,
    val tillTerminal: MutableList<@Contextual Any> = mutableListOf()
)
