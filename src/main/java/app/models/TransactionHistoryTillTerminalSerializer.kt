/*
 * Reads and writes TransactionHistoryTillTerminal as a structure of five optional nullable
 * strings. The descriptor fixes their indices 0 to 4. childSerializers, deserialize, serialize and
 * the positional constructor call all rely on those same indices, so reordering one means
 * reordering all of them. Decoding fills locals either in one fixed pass or index by index as the
 * format reports fields, then closes the structure and builds the object. Encoding writes each
 * field between beginStructure and endStructure and skips nulls unless the format asks for
 * defaults. The file-level suppressions and opt-ins let the object implement the internal
 * GeneratedSerializer interface.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object TransactionHistoryTillTerminalSerializer : GeneratedSerializer<TransactionHistoryTillTerminal> {
    /**
     * Every element is optional and nullable, so missing keys decode to null. The serial name is
     * the schemas class name, not a name in this package.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.ixrirel.hosts.sync.schemas.TransactionHistoryTillTerminal") {
            element("_id", String.serializer().nullable.descriptor, isOptional = true)
            element("transactionId", String.serializer().nullable.descriptor, isOptional = true)
            element("status", String.serializer().nullable.descriptor, isOptional = true)
            element("message", String.serializer().nullable.descriptor, isOptional = true)
            element("error", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Gives one nullable string serializer per descriptor element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable
        )
    }

    /**
     * Locals start as null, so any field absent from the input stays null in the result.
     */
    override fun deserialize(decoder: Decoder): TransactionHistoryTillTerminal {
        val decoder1 = decoder.beginStructure(descriptor)
        var id: String? = null
        var transactionId: String? = null
        var status: String? = null
        var message: String? = null
        var error: String? = null

        // This branch is taken when the format guarantees that all elements arrive in descriptor
        // order, so each index is read once with no lookup.
        if (decoder1.decodeSequentially()) {
            id = decoder1.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            transactionId = decoder1.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            status = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            message = decoder1.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            error = decoder1.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
        } else {
            // Otherwise indices arrive in input order until DECODE_DONE. For example, for
            // {"status":"ok","_id":"a"} the loop sees 2 and then 0, giving id "a", status "ok" and
            // three nulls.
            var finished = false
            while (!finished) {
                when (val index = decoder1.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> finished = true
                    // Each branch passes the current value as previousValue, and when a key
                    // repeats, the later value is kept. An index outside 0 to 4 raises
                    // UnknownFieldException.
                    0 -> id = decoder1.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    1 -> transactionId = decoder1.decodeNullableSerializableElement(descriptor, 1, String.serializer(), transactionId)
                    2 -> status = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), status)
                    3 -> message = decoder1.decodeNullableSerializableElement(descriptor, 3, String.serializer(), message)
                    4 -> error = decoder1.decodeNullableSerializableElement(descriptor, 4, String.serializer(), error)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closes the object on the decoder before the result is built, so the enclosing decoding
        // can continue past it.
        decoder1.endStructure(descriptor)
        return TransactionHistoryTillTerminal(id, transactionId, status, message, error)
    }

    override fun serialize(encoder: Encoder, value: TransactionHistoryTillTerminal) {
        val encoder1 = encoder.beginStructure(descriptor)
        // A field is written when it is non-null, or when shouldEncodeElementDefault returns true,
        // as Json does with encodeDefaults on. Otherwise a null field is left out instead of being
        // written as null.
        if (encoder1.shouldEncodeElementDefault(descriptor, 0) || value._id != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value._id)
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 1) || value.transactionId != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.transactionId)
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 2) || value.status != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.status)
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 3) || value.message != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.message)
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 4) || value.error != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.error)
        }
        encoder1.endStructure(descriptor)
    }

}
