/*
 * Converts EventSettings to and from a structure with one optional, nullable associateCustomQrData
 * element, under the serial name Settings rather than the Kotlin class name. Decoding tracks with
 * a boolean whether the key was read. It then builds an EventSettings with the no-argument
 * constructor and assigns the property afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SettingsSerializer : GeneratedSerializer<EventSettings> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.Settings", this, 1).apply {
            addElement("associateCustomQrData", true)
        }

    override fun serialize(encoder: Encoder, value: EventSettings) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The element is written only when it is non-null or the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.associateCustomQrData != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, AssociateCustomQrData.serializer(), value.associateCustomQrData)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EventSettings {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var associateCustomQrData: AssociateCustomQrData? = null
        // Starts true because the sequential branch always reads element 0. The keyed branch sets
        // it to false until the key is found.
        var seen = true
        if (compositeDecoder.decodeSequentially()) {
            associateCustomQrData = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, AssociateCustomQrData.serializer(), null)
        } else {
            seen = false
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // Passing the current value lets the decoder use it as the previous value
                        // if the key repeats.
                        associateCustomQrData = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, AssociateCustomQrData.serializer(), associateCustomQrData)
                        seen = true
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        val newItem = EventSettings()
        // Both branches assign the property, so whatever the EventSettings constructor puts in
        // associateCustomQrData is replaced. When the key is absent, the property ends up null.
        if (seen) {
            newItem.associateCustomQrData = associateCustomQrData
        } else {
            newItem.associateCustomQrData = null
        }
        return newItem
    }

    /**
     * The nullable wrapper matches the null-tolerant reads and writes of element 0 above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(AssociateCustomQrData.serializer().nullable)
    }
}
