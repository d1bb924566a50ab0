/*
 * Converts CreateShareTokenRequest to and from any kotlinx.serialization format as a structure of
 * two booleans. The descriptor sets their names and indices: allowFinancialAndReports is 0 and
 * allowOrdersAndAttendees is 1. childSerializers, deserialize and serialize all rely on that same
 * order. Decoding records each element it reads in a bit mask and rejects input missing either
 * one. Encoding always writes both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CreateShareTokenRequestSerializer : GeneratedSerializer<CreateShareTokenRequest> {
    /**
     * The count 2 must equal the number of addElement calls. The false argument marks each element
     * as not optional, which is why deserialize requires both.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.CreateShareTokenRequest", this, 2).apply {
        addElement("allowFinancialAndReports", false)
        addElement("allowOrdersAndAttendees", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): CreateShareTokenRequest {
        val composite = decoder.beginStructure(descriptor)
        var allowFinancialAndReports = false
        var allowOrdersAndAttendees = false
        // Bit 1 stands for index 0 and bit 2 for index 1, so 3 means both were read.
        var seen = 0
        // When the format promises elements in descriptor order, both are read directly and the
        // mask is set to 3 without checking.
        if (composite.decodeSequentially()) {
            allowFinancialAndReports = composite.decodeBooleanElement(descriptor, 0)
            allowOrdersAndAttendees = composite.decodeBooleanElement(descriptor, 1)
            seen = 3
        } else {
            while (true) {
                // Otherwise elements may come in any order. A repeated index overwrites the
                // earlier value, and any index outside 0..1 aborts with UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        allowFinancialAndReports = composite.decodeBooleanElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        allowOrdersAndAttendees = composite.decodeBooleanElement(descriptor, index)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // Both elements are required
        if ((seen and 3) != 3) {
            // For example, input carrying only allowOrdersAndAttendees leaves seen = 2. Since 2
            // and 3 is 2, not 3, the missing element is reported using the descriptor.
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The arguments are positional, so the financial flag must stay first and the orders flag
        // second.
        return CreateShareTokenRequest(allowFinancialAndReports, allowOrdersAndAttendees)
    }

    override fun serialize(encoder: Encoder, value: CreateShareTokenRequest) {
        // encodeStructure opens and closes the structure around this block. The indices here must
        // match the descriptor and deserialize.
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.allowFinancialAndReports)
            encodeBooleanElement(descriptor, 1, value.allowOrdersAndAttendees)
        }
    }
}
