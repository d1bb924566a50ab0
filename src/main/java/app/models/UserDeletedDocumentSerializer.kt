@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for UserDeletedDocument, in the form of its neighbours: "_id" is required and
 * "deleted" is optional with true as its default, so it is written only when false.
 */
object UserDeletedDocumentSerializer : GeneratedSerializer<UserDeletedDocument> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.UserDeletedDocument", this, 2).apply {
            addElement("_id", false)
            addElement("deleted", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): UserDeletedDocument {
        val input = decoder.beginStructure(descriptor)
        var documentId: String? = null
        var deleted = true
        var seen = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    documentId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    deleted = input.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        if (seen and 1 == 0) throwMissingFieldException(seen, 1, descriptor)
        return UserDeletedDocument(documentId!!, deleted)
    }

    override fun serialize(encoder: Encoder, value: UserDeletedDocument) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value._id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || !value.deleted) {
            output.encodeBooleanElement(descriptor, 1, value.deleted)
        }
        output.endStructure(descriptor)
    }
}
