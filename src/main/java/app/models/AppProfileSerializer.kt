/*
 * Converts AppProfile objects to and from kotlinx.serialization formats under the serial name
 * com.ixrirel.hosts.sync.schemas.AppProfile, as six elements in a fixed order. The descriptor
 * fixes each element's index and whether it is optional. childSerializers, deserialize and
 * serialize all address elements by those same indices, so the four must change together. Decoding
 * records each element it sees in a bit mask and throws if any element except pin is absent, then
 * fills a new AppProfile through its setters. Encoding writes every element but pin, which it
 * skips when null unless the format asks for default values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:OptIn(InternalSerializationApi::class)

package app.models

import com.ixrirel.hosts.sync.schemas.AppProfileFilterType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The serializer holds no state beyond its descriptor, so the single companion instance can serve
 * every call.
 */
class AppProfileSerializer : GeneratedSerializer<AppProfile> {
    /**
     * The order of addElement calls defines indices 0 to 5. The second argument marks an element
     * optional, and only pin is, which is why pin's bit is left out of the required mask in
     * deserialize.
     */
    public final override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.AppProfile", this@AppProfileSerializer, 6) {

        init {
            this.addElement("_id", false)
            this.addElement("name", false)
            this.addElement("pin", true)
            this.addElement("type", false)
            this.addElement("filters", false)
            this.addElement("enabled", false)
        }

    }

    /**
     * The serializers for indices 3 and 4 are read from AppProfile.fieldSerializers, the same
     * entries that deserialize and serialize cast. Pin's serializer is made nullable because the
     * field may hold null.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        // cache field serializers
        val fieldSerializers = AppProfile.fieldSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            String.serializer().nullable,
            fieldSerializers[3].value,
            fieldSerializers[4].value,
            BooleanSerializer,
        )
    }

    public override fun deserialize(decoder: Decoder): AppProfile {
        val serialDescriptor = this.descriptor
        val rcv = decoder.beginStructure(serialDescriptor)
        // cache field serializers
        val fieldSerializers = AppProfile.fieldSerializers
        var bitMask0 = 0
        var id: String? = null
        var name: String? = null
        var pin: String? = null
        var type: AppProfileFilterType? = null
        var filters: List<AppProfileFilter>? = null
        var enabled = false
        // Formats that report sequential decoding deliver every element in index order. All six
        // are therefore read directly, and the mask is set to 63, all six bits, without
        // per-element checks.
        if (rcv.decodeSequentially()) {
            id = rcv.decodeStringElement(serialDescriptor, 0)
            name = rcv.decodeStringElement(serialDescriptor, 1)
            pin = rcv.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), null)
            type = rcv.decodeSerializableElement(serialDescriptor, 3, fieldSerializers[3].value as DeserializationStrategy<AppProfileFilterType>, null)
            filters = rcv.decodeSerializableElement(serialDescriptor, 4, fieldSerializers[4].value as DeserializationStrategy<List<AppProfileFilter>>, null)
            enabled = rcv.decodeBooleanElement(serialDescriptor, 5)
            bitMask0 = 63
        } else {
            var done = false
            while (!done) {
                // Returns -1 once the structure has no more elements, which ends the loop. Any
                // index outside 0 to 5 is rejected with UnknownFieldException.
                val index = rcv.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> {
                        done = true
                    }

                    0 -> {
                        id = rcv.decodeStringElement(serialDescriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        name = rcv.decodeStringElement(serialDescriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        // The value decoded so far is passed as the previous value, so a repeated
                        // element is handed what was already read.
                        pin = rcv.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), pin)
                        bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        type = rcv.decodeSerializableElement(serialDescriptor, 3, fieldSerializers[3].value as DeserializationStrategy<AppProfileFilterType>, type)
                        bitMask0 = bitMask0 or 8
                    }

                    4 -> {
                        filters = rcv.decodeSerializableElement(serialDescriptor, 4, fieldSerializers[4].value as DeserializationStrategy<List<AppProfileFilter>>, filters)
                        bitMask0 = bitMask0 or 16
                    }

                    5 -> {
                        enabled = rcv.decodeBooleanElement(serialDescriptor, 5)
                        bitMask0 = bitMask0 or 32
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        rcv.endStructure(serialDescriptor)

        // 59 is bits 1, 2, 8, 16 and 32, every element except pin (4). For example, input with
        // only _id, name and type gives mask 11. Since 59 and 11 is 11, not 59, the library
        // reports the fields whose bits are absent.
        if (59 != (59 and bitMask0)) {
            throwMissingFieldException(
                bitMask0, 59, this.descriptor
            )
        }

        // After the mask check, the !! calls cannot fail for id, name, type and filters. enabled
        // is required too (bit 32), so its false starting value reaches the result only if false
        // was actually decoded.
        return AppProfile().apply {
            this.id = id!!

            this.name = name!!

            // A pin absent from the input is set to null explicitly, instead of keeping whatever
            // AppProfile's constructor assigns.
            if (bitMask0 and 4 == 0) {
                this.pin = null
            } else {
                this.pin = pin
            }

            this.type = type!!

            this.filters = filters!!

            this.enabled = enabled
        }
    }

    public override fun serialize(encoder: Encoder, value: AppProfile) {
        val serialDescriptor = this.descriptor
        val output = encoder.beginStructure(serialDescriptor)
        // cache field serializers
        val fieldSerializers = AppProfile.fieldSerializers

        val localId = value.id

        val localPin = value.pin

        // _id and name have no default and are written on every call, ahead of the optional pin.
        output.encodeStringElement(serialDescriptor, 0, localId)

        output.encodeStringElement(serialDescriptor, 1, value.name)

        // Pin is written when non-null, or when the format requests defaults. Otherwise a null pin
        // is left out entirely, and it decodes back to null through the bit-4 branch above.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || localPin != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), localPin)
        }

        output.encodeSerializableElement(serialDescriptor, 3, fieldSerializers[3].value as SerializationStrategy<AppProfileFilterType>, value.type)

        output.encodeSerializableElement(serialDescriptor, 4, fieldSerializers[4].value as SerializationStrategy<List<AppProfileFilter>>, value.filters)

        output.encodeBooleanElement(serialDescriptor, 5, value.enabled)

        output.endStructure(serialDescriptor)
    }

    /**
     * One shared copy; the descriptor is the only state, so callers need not create their own.
     */
    public companion object {
        public val instance: AppProfileSerializer = AppProfileSerializer()
    }

}
