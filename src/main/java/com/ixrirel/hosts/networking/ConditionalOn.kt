package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A ticket type that can only be bought together with one of these other ticket types (by id, and
 * their names for the message). Both lists may be left out.
 */
@Serializable(with = ConditionalOnSerializer::class)
data class ConditionalOn(
    val ticketTypeIds: List<String> = emptyList(),
    val ticketTypeNames: List<String> = emptyList(),
) {
    companion object {
        /** Child serializers of the two lists, built on first use. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<List<String>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }
}
