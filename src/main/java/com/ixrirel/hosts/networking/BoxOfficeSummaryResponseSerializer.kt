/*
 * Turns a BoxOfficeSummaryResponse into three serialized elements and back, using
 * kotlinx.serialization's structure encoder and decoder. The descriptor fixes each element's name
 * and index, and childSerializers, deserialize and serialize all address elements by those same
 * indices. Decoding reads elements in fixed order or as the format reports them, and sets one mask
 * bit for each element read. It then rejects input that lacks a required element before building
 * the object. Encoding always writes summary and effectivePaymentGateway, and writes discountError
 * only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object BoxOfficeSummaryResponseSerializer : GeneratedSerializer<BoxOfficeSummaryResponse> {
	/**
	 * Indices 0 to 2 here must match the indices used in every method below; the second addElement
	 * argument marks discountError as the only optional element.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.BoxOfficeSummaryResponse", this, 3).apply {
			addElement("summary", false)
			addElement("effectivePaymentGateway", false)
			addElement("discountError", true)
		}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(OrderSummarySerializer, String.serializer(), String.serializer().nullable)

	override fun deserialize(decoder: Decoder): BoxOfficeSummaryResponse =
		decoder.decodeStructure(descriptor) {
			// Bit n is set once element n is read, so reading only summary and discountError gives
			// 0b101.
			var bitMask0 = 0
			var local0: OrderSummary? = null
			var local1: String? = null
			var local2: String? = null
			// When the format promises every element in descriptor order, all three are read
			// without looking up indices.
			if (decodeSequentially()) {
				local0 = decodeSerializableElement(descriptor, 0, OrderSummarySerializer, local0)
				bitMask0 = bitMask0 or 0b1
				local1 = decodeStringElement(descriptor, 1)
				bitMask0 = bitMask0 or 0b10
				local2 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
				bitMask0 = bitMask0 or 0b100
			} else
				while (true) {
					when (val i = decodeElementIndex(descriptor)) {
						CompositeDecoder.DECODE_DONE -> break
						0 -> {
							local0 = decodeSerializableElement(descriptor, 0, OrderSummarySerializer, local0)
							bitMask0 = bitMask0 or 0b1
						}

						1 -> {
							local1 = decodeStringElement(descriptor, 1)
							bitMask0 = bitMask0 or 0b10
						}

						2 -> {
							local2 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
							bitMask0 = bitMask0 or 0b100
						}

						else -> throw UnknownFieldException(i)
					}
				}
			// summary and effectivePaymentGateway are required
			if ((bitMask0 and 0b11) != 0b11) {
				// For a mask of 0b101, masking with 0b11 gives 0b01, so this throws and names
				// effectivePaymentGateway as missing.
				throwMissingFieldException(bitMask0, 0b11, descriptor)
			}
			// The check above makes these non-null assertions hold; an absent discountError stays
			// null.
			BoxOfficeSummaryResponse(
				local0!!, local1!!, local2
			)
		}

	override fun serialize(encoder: Encoder, value: BoxOfficeSummaryResponse) =
		encoder.encodeStructure(descriptor) {
			encodeSerializableElement(descriptor, 0, OrderSummarySerializer, value.summary)
			encodeStringElement(descriptor, 1, value.effectivePaymentGateway)
			if (shouldEncodeElementDefault(descriptor, 2) || value.discountError != null) {
				encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.discountError)
			}
		}

}
