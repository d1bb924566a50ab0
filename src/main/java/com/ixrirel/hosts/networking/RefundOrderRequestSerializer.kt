/*
 * Converts a RefundOrderRequest to and from a structure with one required element, terminalId, at
 * index 0. Decoding reads it directly when the format guarantees ordered elements. Otherwise it
 * loops on decodeElementIndex until DECODE_DONE and rejects any other index. It then checks the
 * mask before building the object, and encoding writes the string unconditionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object RefundOrderRequestSerializer : GeneratedSerializer<RefundOrderRequest> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.RefundOrderRequest", this, 1).apply {
			// false marks terminalId as required, which the missing-field check in deserialize
			// enforces.
			addElement("terminalId", false)
		}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(String.serializer())

	override fun deserialize(decoder: Decoder): RefundOrderRequest =
		decoder.decodeStructure(descriptor) {
			// Becomes 0b1 once terminalId is read; with a single element, plain assignment sets
			// the same bit that an or would.
			var bitMask0 = 0
			var local0: String? = null
			if (decodeSequentially()) {
				local0 = decodeStringElement(descriptor, 0)
				bitMask0 = 0b1
			} else
				while (true) {
					when (val i = decodeElementIndex(descriptor)) {
						CompositeDecoder.DECODE_DONE -> break
						0 -> {
							local0 = decodeStringElement(descriptor, 0)
							bitMask0 = 0b1
						}
						else -> throw UnknownFieldException(i)
					}
				}
			// terminalId is required
			if (bitMask0 != 0b1) {
				// Reached when the input ended without terminalId, which leaves the mask at 0.
				throwMissingFieldException(bitMask0, 0b1, descriptor)
			}
			// The non-null assertion cannot fail here because the mask check passed.
			RefundOrderRequest(
				local0!!
			)
		}

	override fun serialize(encoder: Encoder, value: RefundOrderRequest) =
		encoder.encodeStructure(descriptor) {
			encodeStringElement(descriptor, 0, value.terminalId)
		}

}
