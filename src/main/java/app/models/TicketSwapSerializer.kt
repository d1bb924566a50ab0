/*
 * Encodes and decodes TicketSwap as three required strings: id, swappedAt and userId at indices 0
 * to 2. Decoding either reads them in fixed order or loops over the reported indices. Each element
 * found sets one bit in seen, and a missing bit is reported before any object is built. The result
 * is created with a no-argument constructor and filled by assignment, so TicketSwap needs settable
 * properties for all three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalSerializationApi::class)

package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object TicketSwapSerializer : GeneratedSerializer<TicketSwap> {
	override val descriptor: SerialDescriptor

	init {
		val descriptor1 = PluginGeneratedSerialDescriptor(
			"com.ixrirel.hosts.sync.schemas.TicketSwap",
			this,
			3
		)
		// The element order sets the indices used in the decode and encode paths, and false makes
		// each element required.
		descriptor1.addElement("id", false)
		descriptor1.addElement("swappedAt", false)
		descriptor1.addElement("userId", false)
		descriptor = descriptor1
	}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(StringSerializer, StringSerializer, StringSerializer)

	override fun deserialize(decoder: Decoder): TicketSwap {
		val descriptor = this.descriptor
		val decoder1 = decoder.beginStructure(descriptor)
		var id: String? = null
		var swappedAt: String? = null
		var userId: String? = null
		var seen: Int
		if (decoder1.decodeSequentially()) {
			id = decoder1.decodeStringElement(descriptor, 0)
			swappedAt = decoder1.decodeStringElement(descriptor, 1)
			userId = decoder1.decodeStringElement(descriptor, 2)
			// The sequential path reads all three elements, so every bit is set: 1|2|4 = 7.
			seen = 7
		} else {
			var reading = true
			seen = 0
			while (reading) {
				when (val index = decoder1.decodeElementIndex(descriptor)) {
					CompositeDecoder.DECODE_DONE -> {
						reading = false
					}
					0 -> {
						id = decoder1.decodeStringElement(descriptor, 0)
						seen = seen or 1
					}
					1 -> {
						swappedAt = decoder1.decodeStringElement(descriptor, 1)
						seen = seen or 2
					}
					2 -> {
						userId = decoder1.decodeStringElement(descriptor, 2)
						seen = seen or 4
					}
					else -> {
						// Any index other than 0 to 2 from the decoder is treated as an unknown
						// field and stops decoding.
						throw UnknownFieldException(index)
					}
				}
			}
		}
		decoder1.endStructure(descriptor)
		// Worked case: if only id and userId arrive, seen is 1|4 = 5, and 5 and 7 is 5, not 7, so
		// a missing-field error naming swappedAt is thrown.
		if (7 != (seen and 7)) {
			throwMissingFieldException(seen, 7, descriptor)
		}
		val ticketSwap = TicketSwap()
		// Once the mask check has passed, each variable has been set from decodeStringElement, so
		// these !! assertions cannot fail.
		ticketSwap.id = id!!
		ticketSwap.swappedAt = swappedAt!!
		ticketSwap.userId = userId!!
		return ticketSwap
	}

	/**
	 * All three strings are always written in index order, with no element skipped.
	 */
	override fun serialize(encoder: Encoder, value: TicketSwap) {
		val descriptor = this.descriptor
		val encoder1 = encoder.beginStructure(descriptor)
		encoder1.encodeStringElement(descriptor, 0, value.id)
		encoder1.encodeStringElement(descriptor, 1, value.swappedAt)
		encoder1.encodeStringElement(descriptor, 2, value.userId)
		encoder1.endStructure(descriptor)
	}
}
