/*
 * Reads and writes Permissions as a three-element structure: a required accepted flag and two
 * nullable, optional access parts. Decoding supports both in-order sequential reading and keyed
 * reading by element index, and either way builds the object once all input is consumed. Encoding
 * always writes accepted but skips a null access part unless the format asks for defaults. The
 * file-level suppressions and opt-ins give it access to the library's internal
 * generated-serializer classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PermissionsSerializer : GeneratedSerializer<Permissions> {
    /**
     * The second argument of addElement marks an element as optional, so only accepted is required
     * on input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.Permissions", this, 3).apply {
            addElement("accepted", false)
            addElement("fullAccess", true)
            addElement("eventAccess", true)
        }

    /**
     * Entries must stay in element-index order 0, 1, 2, matching both the descriptor and the
     * decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        FullAccess.serializer().nullable,
        EventAccessSerializer2.nullable,
    )

    override fun deserialize(decoder: Decoder): Permissions = decoder.decodeStructure(descriptor) {
        var accepted: Boolean? = null
        var fullAccess: FullAccess? = null
        var eventAccess: EventAccess2? = null

        // Formats that guarantee every element arrives in order take this branch, so there is no
        // earlier value to merge and null is passed as the previous value.
        if (decodeSequentially()) {
            accepted = decodeBooleanElement(descriptor, 0)
            fullAccess = decodeNullableSerializableElement(descriptor, 1, FullAccess.serializer(), null)
            eventAccess = decodeNullableSerializableElement(descriptor, 2, EventAccessSerializer2, null)
        } else {
            while (true)
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> accepted = decodeBooleanElement(descriptor, 0)

                    // The value decoded so far is passed as the previous value, so a repeated key
                    // is decoded with the earlier result available.
                    1 -> fullAccess = decodeNullableSerializableElement(descriptor, 1, FullAccess.serializer(), fullAccess)

                    2 -> eventAccess = decodeNullableSerializableElement(descriptor, 2, EventAccessSerializer2, eventAccess)

                    else -> throw UnknownFieldException(i)
                }
        }
        // accepted is null only if element 0 never appeared, which raises a missing-field error.
        // An absent access part simply stays null.
        Permissions(
            accepted ?: throw MissingFieldException("accepted", descriptor.serialName),
            fullAccess,
            eventAccess,
        )
    }

    override fun serialize(encoder: Encoder, value: Permissions) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.accepted)
            // For example, with accepted true and both parts null, only accepted is written unless
            // the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 1) || value.fullAccess != null) {
                encodeNullableSerializableElement(descriptor, 1, FullAccess.serializer(), value.fullAccess)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.eventAccess != null) {
                encodeNullableSerializableElement(descriptor, 2, EventAccessSerializer2, value.eventAccess)
            }
        }
    }
}
