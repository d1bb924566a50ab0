/*
 * Hand-written kotlinx serializer for UserSearchResponse, laid out like plugin output. One
 * descriptor fixes four required elements at indices 0 to 3, and every method below uses those
 * indices. Decoding takes either an in-order path or a keyed loop, and both fill one bitmask that
 * is checked after the structure is closed.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.services

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserSearchResponseSerializer : GeneratedSerializer<UserSearchResponse> {
    /**
     * The false flag marks each element as not optional, and the order of the addElement calls
     * sets the indices used everywhere below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.services.UserSearchResponse", this, 4).apply {
            addElement("items", false)
            addElement("count", false)
            addElement("limit", false)
            addElement("hasMore", false)
        }

    /**
     * Listed in descriptor index order, so entry i is the serializer for element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val e = UserSearchSerializers.items
        return arrayOf(e as KSerializer<*>, Int.serializer(), Int.serializer(), Boolean.serializer())
    }

    override fun serialize(
        encoder: Encoder,
        value: UserSearchResponse
    ) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(
            descriptor,
            0,
            UserSearchSerializers.items as SerializationStrategy<List<UserSearch>>,
            value.items
        )
        composite.encodeIntElement(descriptor, 1, value.count)
        composite.encodeIntElement(descriptor, 2, value.limit)
        composite.encodeBooleanElement(descriptor, 3, value.hasMore)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): UserSearchResponse {
        val composite = decoder.beginStructure(descriptor)
        val e = UserSearchSerializers.items
        // Count, limit and hasMore start at placeholder values; the mask check below rejects any
        // result where a field was never actually decoded.
        var items: List<UserSearch>? = null
        var count = 0
        var limit = 0
        var hasMore = false
        // Bit i is set once element i is read: items 1, count 2, limit 4, hasMore 8, so all four
        // together give 15.
        var seen = 0
        // Formats that promise every element in order take this branch, which reads each element
        // once and marks all four bits.
        if (composite.decodeSequentially()) {
            items = composite.decodeSerializableElement(
                descriptor,
                0,
                e as DeserializationStrategy<List<UserSearch>>,
                null
            )
            count = composite.decodeIntElement(descriptor, 1)
            limit = composite.decodeIntElement(descriptor, 2)
            hasMore = composite.decodeBooleanElement(descriptor, 3)
            seen = 15
        } else {
            var isRead = true
            while (isRead) {
                // -1 signals the end of the object; any index above 3 has no matching element and
                // is rejected.
                when (val decodeElementIndex = composite.decodeElementIndex(descriptor)) {
                    -1 -> isRead = false
                    0 -> {
                        items = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            e as DeserializationStrategy<List<UserSearch>>,
                            items
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        count = composite.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        limit = composite.decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        hasMore = composite.decodeBooleanElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }

        composite.endStructure(descriptor)
        // All four elements are required
        if ((seen and 15) != 15) {
            // For example, input holding only items and count gives seen 3, and 3 and 15 is 3, not
            // 15, so limit and hasMore are reported missing.
            throwMissingFieldException(seen, 15, descriptor)
        }
        // items!! cannot fail here, because bit 0 is set only after items has received a decoded
        // list.
        return UserSearchResponse(
            items!!,
            count,
            limit,
            hasMore
        )
    }
}
