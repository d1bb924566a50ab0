/*
 * Holds a record's optional _id and its list of TransactionHistoryTillTerminal entries, encoded by
 * TransactionHistorySerializer. With the defaults, _id is null and the list is empty.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable(with = TransactionHistorySerializer::class)
data class TransactionHistory(
    val _id: String? = null,
    val tillTerminal: MutableList<TransactionHistoryTillTerminal> = mutableListOf()
) {
    /**
     * PUBLICATION mode may run an initializer on several threads at once, but only one result is
     * kept.
     */
    companion object {
        /** Child serializers in element order, built on first use; index 1 is tillTerminal. */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TransactionHistoryTillTerminalSerializer) },
        )
    }
}
