/*
 * Reads and writes RequestedTicket.Package as a three-element structure of quantity, optional
 * price and packageTypeId, with indices fixed by the descriptor. Decoding tracks the elements it
 * reads in a bit mask and rejects input lacking quantity or packageTypeId. Encoding omits a null
 * price unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RequestedTicketPackageSerializer : GeneratedSerializer<RequestedTicket.Package> {

    /**
     * The element order here defines indices 0, 1 and 2 used by childSerializers, deserialize and
     * serialize, and the count 3 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "package", this, 3
    ).apply {
        addElement("quantity", isOptional = false)
        addElement("price", isOptional = true)
        addElement("packageTypeId", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),              // quantity
            Double.serializer().nullable,  // price
            String.serializer()            // packageTypeId
        )
    }

    override fun deserialize(decoder: Decoder): RequestedTicket.Package {
        val dec = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var seen = 0
        // quantity is a plain Int starting at 0, so its absence cannot be seen from the value;
        // only bit 0 of seen tells whether it was read.
        var quantity = 0
        var price: Double? = null
        var packageTypeId: String? = null

        if (dec.decodeSequentially()) {
            quantity = dec.decodeIntElement(descriptor, 0)
            price = dec.decodeNullableSerializableElement(descriptor, 1, Double.serializer())
            packageTypeId = dec.decodeStringElement(descriptor, 2)
            // 7 sets bits 0 to 2, covering all three elements.
            seen = 7
        } else {
            loop@ while (true) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        quantity = dec.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        price = dec.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), price)
                        seen = seen or 2
                    }
                    2 -> {
                        packageTypeId = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        dec.endStructure(descriptor)

        // quantity and packageTypeId are required
        if ((seen and 5) != 5) throwMissingFieldException(seen, 5, descriptor)

        // Example: input with quantity and price but no packageTypeId gives seen = 1 or 2 = 3, and
        // 3 and 5 = 1, so the check above throws before packageTypeId!! is reached. price alone
        // may be absent, in which case it stays null. The arguments are positional in the order
        // quantity, price, packageTypeId.
        return RequestedTicket.Package(quantity, price, packageTypeId!!)
    }

    override fun serialize(encoder: Encoder, value: RequestedTicket.Package) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeIntElement(descriptor, 0, value.quantity)
        // price is written only when it is non-null or when the encoder requests default values.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.price != null) enc.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.price)
        enc.encodeStringElement(descriptor, 2, value.packageTypeId)
        enc.endStructure(descriptor)
    }
}
