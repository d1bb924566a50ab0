/*
 * Turns CheckoutError values into any kotlinx.serialization format and back, using thirteen
 * elements whose names, order and indices are fixed by the descriptor. Those indices must match
 * childSerializers, deserialize and serialize exactly. Decoding reads either all elements in
 * descriptor order or keyed elements in any order, and records each element it reads as one bit in
 * a mask. It then rejects input that lacks type or message before building the object. Encoding
 * always writes type and message, and writes each of the eleven nullable fields only when it is
 * non-null or the encoder asks for default values.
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

// Serializer for CheckoutError
@OptIn(InternalSerializationApi::class)
object CheckoutErrorSerializer : GeneratedSerializer<CheckoutError> {

    /**
     * The element count passed here, 13, has to equal the number of addElement calls below. The
     * position of each addElement call becomes the index that deserialize and serialize use for
     * that name, so inserting or reordering an entry shifts every later index and mask bit.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.networking.CheckoutError", this, 13
    ).apply {
        // isOptional = false marks type and message as required in the descriptor; deserialize
        // enforces the same rule separately through mask bits 0 and 1.
        addElement("type", isOptional = false)
        addElement("message", isOptional = false)
        // Elements from orderId onward are optional and map to nullable properties that stay null
        // when the key is absent.
        addElement("orderId", isOptional = true)
        addElement("ticketTypeId", isOptional = true)
        addElement("packageTypeId", isOptional = true)
        addElement("eventMaxTicketsPerOrder", isOptional = true)
        addElement("eventMinTicketsPerOrder", isOptional = true)
        addElement("expectedMultiplesOf", isOptional = true)
        addElement("minimum", isOptional = true)
        addElement("maximum", isOptional = true)
        addElement("endSaleDateStr", isOptional = true)
        addElement("startSaleDateStr", isOptional = true)
        addElement("terminalId", isOptional = true)
    }

    /**
     * Returns one serializer per element in descriptor order. The nullable wrappers match the
     * eleven optional fields, and entry n here must describe the same type that deserialize and
     * serialize use for element n.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),              // type
            String.serializer(),              // message
            String.serializer().nullable,     // orderId
            String.serializer().nullable,     // ticketTypeId
            String.serializer().nullable,     // packageTypeId
            Int.serializer().nullable,        // eventMaxTicketsPerOrder
            Int.serializer().nullable,        // eventMinTicketsPerOrder
            Int.serializer().nullable,        // expectedMultiplesOf
            Int.serializer().nullable,        // minimum
            Int.serializer().nullable,        // maximum
            String.serializer().nullable,     // endSaleDateStr
            String.serializer().nullable,     // startSaleDateStr
            String.serializer().nullable      // terminalId
        )
    }

    /**
     * Locals start null, and each decoded element overwrites its local and sets its bit in seen.
     * After the structure is closed, the two required bits are checked before the constructor
     * runs.
     */
    override fun deserialize(decoder: Decoder): CheckoutError {
        // This beginStructure is matched by the endStructure call after decoding; the returned
        // CompositeDecoder is used for every element read in between.
        val dec = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var seen = 0
        // Nullable even for the required type and message so that a missing key stays detectable;
        // they are unwrapped with !! only after the mask check.
        var type: String? = null
        var message: String? = null
        var orderId: String? = null
        var ticketTypeId: String? = null
        var packageTypeId: String? = null
        var eventMaxTicketsPerOrder: Int? = null
        var eventMinTicketsPerOrder: Int? = null
        var expectedMultiplesOf: Int? = null
        var minimum: Int? = null
        var maximum: Int? = null
        var endSaleDateStr: String? = null
        var startSaleDateStr: String? = null
        var terminalId: String? = null

        // When the format reports sequential decoding, elements are read by fixed index in
        // descriptor order without asking the decoder for indices.
        if (dec.decodeSequentially()) {
            type = dec.decodeStringElement(descriptor, 0)
            message = dec.decodeStringElement(descriptor, 1)
            orderId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer())
            ticketTypeId = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer())
            packageTypeId = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer())
            eventMaxTicketsPerOrder = dec.decodeNullableSerializableElement(descriptor, 5, Int.serializer())
            eventMinTicketsPerOrder = dec.decodeNullableSerializableElement(descriptor, 6, Int.serializer())
            expectedMultiplesOf = dec.decodeNullableSerializableElement(descriptor, 7, Int.serializer())
            minimum = dec.decodeNullableSerializableElement(descriptor, 8, Int.serializer())
            maximum = dec.decodeNullableSerializableElement(descriptor, 9, Int.serializer())
            endSaleDateStr = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer())
            startSaleDateStr = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer())
            terminalId = dec.decodeNullableSerializableElement(descriptor, 12, String.serializer())
            // 8191 is 0x1FFF, the low 13 bits set, which marks every element as read so the
            // required-field check below passes.
            seen = 8191
        } else {
            // Keyed path: elements may arrive in any order and any subset, and the loop runs until
            // the decoder reports DECODE_DONE.
            loop@ while (true) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        type = dec.decodeStringElement(descriptor, 0)
                        // Each bit value is 1 shifted left by the element index; for example,
                        // index 5 sets 0x20 and index 12 sets 0x1000.
                        seen = seen or 0x1
                    }
                    1 -> {
                        message = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        // The current value is passed back as the previous value, so a repeated
                        // key is decoded again and the result of the later read is stored.
                        orderId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), orderId)
                        seen = seen or 0x4
                    }
                    3 -> {
                        ticketTypeId = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), ticketTypeId)
                        seen = seen or 0x8
                    }
                    4 -> {
                        packageTypeId = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), packageTypeId)
                        seen = seen or 0x10
                    }
                    5 -> {
                        eventMaxTicketsPerOrder = dec.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), eventMaxTicketsPerOrder)
                        seen = seen or 0x20
                    }
                    6 -> {
                        eventMinTicketsPerOrder = dec.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), eventMinTicketsPerOrder)
                        seen = seen or 0x40
                    }
                    7 -> {
                        expectedMultiplesOf = dec.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), expectedMultiplesOf)
                        seen = seen or 0x80
                    }
                    8 -> {
                        minimum = dec.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), minimum)
                        seen = seen or 0x100
                    }
                    9 -> {
                        maximum = dec.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), maximum)
                        seen = seen or 0x200
                    }
                    10 -> {
                        endSaleDateStr = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(), endSaleDateStr)
                        seen = seen or 0x400
                    }
                    11 -> {
                        startSaleDateStr = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(), startSaleDateStr)
                        seen = seen or 0x800
                    }
                    12 -> {
                        terminalId = dec.decodeNullableSerializableElement(descriptor, 12, String.serializer(), terminalId)
                        seen = seen or 0x1000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before validation, so the decoder is done with it whether or not
        // the required-field check below then throws.
        dec.endStructure(descriptor)

        // type and message are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        // Example: input with only type, message and orderId gives seen = 0x1 or 0x2 or 0x4 = 7,
        // and 7 and 3 = 3, so the check passes and the other ten fields are null. Without message,
        // seen is 5 and 5 and 3 = 1, so throwMissingFieldException fires before the !! here.
        return CheckoutError(
            type = type!!,
            message = message!!,
            orderId = orderId,
            ticketTypeId = ticketTypeId,
            packageTypeId = packageTypeId,
            eventMaxTicketsPerOrder = eventMaxTicketsPerOrder,
            eventMinTicketsPerOrder = eventMinTicketsPerOrder,
            expectedMultiplesOf = expectedMultiplesOf,
            minimum = minimum,
            maximum = maximum,
            endSaleDateStr = endSaleDateStr,
            startSaleDateStr = startSaleDateStr,
            terminalId = terminalId
        )
    }

    /**
     * Writes type and message unconditionally, then each nullable element by the same rule. A null
     * field is left out of the output unless shouldEncodeElementDefault returns true for it, as
     * Json does with encodeDefaults enabled.
     */
    override fun serialize(encoder: Encoder, value: CheckoutError) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.type)
        enc.encodeStringElement(descriptor, 1, value.message)
        // Example: with orderId = null and defaults not requested, element 2 is skipped entirely;
        // with defaults requested, it is written as an explicit null.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.orderId != null) enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.orderId)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.ticketTypeId != null) enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.ticketTypeId)
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.packageTypeId != null) enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.packageTypeId)
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.eventMaxTicketsPerOrder != null) enc.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.eventMaxTicketsPerOrder)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.eventMinTicketsPerOrder != null) enc.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.eventMinTicketsPerOrder)
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.expectedMultiplesOf != null) enc.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.expectedMultiplesOf)
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.minimum != null) enc.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.minimum)
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.maximum != null) enc.encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.maximum)
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.endSaleDateStr != null) enc.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.endSaleDateStr)
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.startSaleDateStr != null) enc.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.startSaleDateStr)
        if (enc.shouldEncodeElementDefault(descriptor, 12) || value.terminalId != null) enc.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.terminalId)
        // Must follow the last element write, closing the structure opened by beginStructure.
        enc.endStructure(descriptor)
    }
}
