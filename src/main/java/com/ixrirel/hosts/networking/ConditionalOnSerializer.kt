// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.ixrirel.hosts.networking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Encodes and decodes ConditionalOn as a structure with two optional list elements; any element
 * missing on input becomes an empty list.
 */
object ConditionalOnSerializer :
    GeneratedSerializer<ConditionalOn> {
    /**
     * Indices 0 and 1 must stay in step with the lazySerializers indices and the index cases in
     * deserialize and serialize; true marks each element optional, so leaving it out never raises
     * a missing-field error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.ConditionalOn",
            ConditionalOnSerializer, 2).apply {
            addElement("ticketTypeIds", true)
            addElement("ticketTypeNames", true)
        }

    /**
     * Gives the element serializers in descriptor order, resolving each lazy entry on first
     * access.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ConditionalOn.lazySerializers
        return arrayOf(lazySerializers[0].value, lazySerializers[1].value) }

    override fun deserialize(decoder: Decoder): ConditionalOn {
        val dd = decoder.beginStructure(descriptor)
        val lazySerializers = ConditionalOn.lazySerializers
        var flag = true
        var i = 0
        var ticketTypeIds: Any? = null
        var ticketTypeNames: Any? = null
        // In sequential mode the decoder delivers every element in index order, so both are read
        // directly without the index loop; i = 3 sets both presence bits.
        if (dd.decodeSequentially()) {
            ticketTypeIds = dd.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, null)
            ticketTypeNames = dd.decodeSerializableElement(descriptor, 1, lazySerializers[1].value, null)
            i = 3
        } else {
            // Reads elements in whatever order the input gives until decodeElementIndex returns
            // -1; bit 1 of i records ids and bit 2 records names, so input holding only names
            // leaves i = 2, and any other index throws UnknownFieldException.
            while (flag) {
                when (val index = dd.decodeElementIndex(descriptor)) {
                    -1 -> flag = false
                    0 -> { ticketTypeIds = dd.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, ticketTypeIds)
                        i = i or 1 }
                    1 -> { ticketTypeNames = dd.decodeSerializableElement(descriptor, 1, lazySerializers[1].value, ticketTypeNames)
                        i = i or 2 }
                    else -> throw UnknownFieldException(index)
                } } }

        dd.endStructure(descriptor)
        // An element that never appeared is still null here and becomes emptyList; the unchecked
        // casts hold only while lazySerializers[0] and [1] produce List<String>.
        @Suppress("UNCHECKED_CAST")
        val value = ConditionalOn(
            ticketTypeIds = ticketTypeIds as List<String>? ?: emptyList(),
            ticketTypeNames = ticketTypeNames as List<String>? ?: emptyList()
        )
        return value
    }

    /**
     * An empty list is written only when the format asks for defaults through
     * shouldEncodeElementDefault, so an empty ConditionalOn can encode to an empty structure and
     * still decode back equal.
     */
    override fun serialize(encoder: Encoder, value: ConditionalOn) {
        val desc = descriptor
        val dd = encoder.beginStructure(desc)
        val lazySerializers = ConditionalOn.lazySerializers

        // Encode 'ticketTypeIds' if not default
        if (dd.shouldEncodeElementDefault(desc, 0) || value.ticketTypeIds != emptyList<String>()) {
            dd.encodeSerializableElement(desc, 0, lazySerializers[0].value, value.ticketTypeIds)
        }

        // Encode 'ticketTypeNames' if not default
        if (dd.shouldEncodeElementDefault(desc, 1) || value.ticketTypeNames != emptyList<String>()) {
            dd.encodeSerializableElement(desc, 1, lazySerializers[1].value, value.ticketTypeNames)
        }

        dd.endStructure(desc)
    }

}
