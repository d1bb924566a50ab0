/*
 * Converts PermissionEvents to and from kotlinx.serialization formats as a structure with a single
 * required string element, "eventId", at index 0. The descriptor set up in init names that
 * element, childSerializers supplies a StringSerializer for it, and deserialize and serialize read
 * and write it between beginStructure and endStructure calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.models

import kotlinx.serialization.InternalSerializationApi

/**
 * Generated serializer for PermissionEvents class
 */
@OptIn(InternalSerializationApi::class)
object PermissionEventsSerializer : kotlinx.serialization.internal.GeneratedSerializer<PermissionEvents> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        // The count argument 1 must match the single addElement call below.
        val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.PermissionEvents", PermissionEventsSerializer, 1)
        serialDescriptor.addElement("eventId", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(kotlinx.serialization.internal.StringSerializer)
    }

    /**
     * Reads eventId directly when the decoder reads sequentially; otherwise it uses an index loop
     * that stops at -1 and rejects any other index with UnknownFieldException.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PermissionEvents {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
        val compositeDecoder: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        var seenMask: Int
        var eventId: String? = null
        if (compositeDecoder.decodeSequentially()) {
            eventId = compositeDecoder.decodeStringElement(descriptor, 0)
            seenMask = 1
        } else {
            seenMask = 0
            var decoding: Boolean = true
            while (decoding) {
                val index: Int = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        eventId = compositeDecoder.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If no eventId element was read, eventId is still null here, and the !! throws a
        // NullPointerException instead of returning an object.
        return PermissionEvents(
          eventId!!)
    }

    /**
     * eventId is required, so it is always written, with no default check.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: PermissionEvents) {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
        val compositeEncoder: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.eventId)
        compositeEncoder.endStructure(descriptor)
    }
}
