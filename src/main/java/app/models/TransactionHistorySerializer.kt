/*
 * Converts TransactionHistory to and from a structure with two optional elements. These are a
 * nullable _id string and a tillTerminal list, whose serializer is entry 1 of
 * TransactionHistory.serializers, cast to the list type at each use. Encoding leaves out a null id
 * and an empty list unless the format asks for defaults. Decoding marks the keys read in a bit
 * mask and substitutes an empty list when tillTerminal is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TransactionHistorySerializer : GeneratedSerializer<TransactionHistory> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.TransactionHistory", this, 2).apply {
            addElement("_id", true)
            addElement("tillTerminal", true)
        }

    override fun serialize(encoder: Encoder, value: TransactionHistory) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value._id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value._id)
        }
        // The comparison is by list content, so any empty list counts as the default and is
        // skipped when defaults are off, while a list holding one terminal is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.tillTerminal != mutableListOf<TransactionHistoryTillTerminal>()) {
            val serialization = TransactionHistory.serializers
            // deserialize applies the same cast to the same entry, so both directions use one
            // serializer.
            compositeEncoder.encodeSerializableElement(descriptor, 1, serialization[1].value as KSerializer<MutableList<TransactionHistoryTillTerminal>>, value.tillTerminal)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TransactionHistory {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var documentId: String? = null
        var tillTerminals: MutableList<TransactionHistoryTillTerminal>? = null
        val serializationStrategies = TransactionHistory.serializers
        // bit mask of the elements that were read
        var seen = 0
        if (compositeDecoder.decodeSequentially()) {
            // Sequential mode reads both elements in order, so the mask becomes 3 (binary 11).
            documentId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            tillTerminals = compositeDecoder.decodeSerializableElement(descriptor, 1, serializationStrategies[1].value as KSerializer<MutableList<TransactionHistoryTillTerminal>>, null)
            seen = 3
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        documentId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), documentId)
                        seen = seen or 1
                    }
                    1 -> {
                        // The list read so far is handed back as the previous value if the key
                        // repeats.
                        tillTerminals = compositeDecoder.decodeSerializableElement(descriptor, 1, serializationStrategies[1].value as KSerializer<MutableList<TransactionHistoryTillTerminal>>, tillTerminals)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input holding only _id leaves the mask at 1. Since 1 and 2 is 0, a new empty
        // list is used and the non-null assertion is never reached. A missing _id simply stays
        // null.
        return TransactionHistory(documentId, if (seen and 2 == 0) mutableListOf() else tillTerminals!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index order matches the descriptor: a nullable string for _id, then the list serializer
        // for tillTerminal.
        return arrayOf(String.serializer().nullable, TransactionHistory.serializers[1].value)
    }
}
