/*
 * Encodes and decodes EventAccess2 as a three-element structure: a userId string, an events list
 * and a nested access object that EventAccessSerializer handles. The descriptor is built once in
 * init, and childSerializers, deserialize and serialize all address the elements by the same
 * indices 0 to 2. The events serializer is always taken from EventAccess2.lazySerializers[1], so
 * that slot must hold a serializer for List<String>. Decoding either reads the three elements in
 * fixed order or loops over whatever indices the format reports until DECODE_DONE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object EventAccessSerializer2 : GeneratedSerializer<EventAccess2> {
	override val descriptor: SerialDescriptor

	init {
		val descriptor1 = PluginGeneratedSerialDescriptor(
			"com.ixrirel.hosts.sync.schemas.EventAccess",
			this,
			3
		)
		// The order of these addElement calls fixes indices 0, 1 and 2 used by every method below,
		// and false marks each element as required rather than optional.
		descriptor1.addElement("userId", false)
		descriptor1.addElement("events", false)
		descriptor1.addElement("access", false)
		descriptor = descriptor1
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		val lazySerializers = EventAccess2.lazySerializers
		// Array positions must line up with the descriptor: a string at 0, the lazily built events
		// list at 1 and the access serializer at 2.
		return arrayOf(StringSerializer, lazySerializers[1]!!.value as KSerializer<*>, EventAccessSerializer)
	}

	override fun deserialize(decoder: Decoder): EventAccess2 {
		val descriptor = this.descriptor
		val decoder1 = decoder.beginStructure(descriptor)
		val lazySerializers = EventAccess2.lazySerializers
		var userId: String? = null
		var events: List<String>?
		var access: EventAccess?
		var seen: Int
		// Sequential mode is offered only by formats that promise every element in declaration
		// order, so each is read once at its fixed index and all three bits (1|2|4 = 7) are
		// recorded.
		if (decoder1.decodeSequentially()) {
			userId = decoder1.decodeStringElement(descriptor, 0)
			events = decoder1.decodeSerializableElement(
				descriptor,
				1,
				lazySerializers[1]!!.value as DeserializationStrategy<List<String>>,
				null
			)
			access = decoder1.decodeSerializableElement(descriptor, 2, EventAccessSerializer, null)
			seen = 7
		} else {
			var reading = true
			seen = 0
			events = null
			access = null
			while (reading) {
				// In the indexed loop, keys may come in any order, and a repeated key simply
				// overwrites the earlier value.
				when (val index = decoder1.decodeElementIndex(descriptor)) {
					CompositeDecoder.DECODE_DONE -> {
						reading = false
					}
					0 -> {
						userId = decoder1.decodeStringElement(descriptor, 0)
						seen = seen or 1
					}
					1 -> {
						// The previous events value is handed back to the decoder, so a format can
						// merge a repeated key into it instead of starting fresh.
						events = decoder1.decodeSerializableElement(
							descriptor,
							1,
							lazySerializers[1]!!.value as DeserializationStrategy<List<String>>,
							events
						)
						seen = seen or 2
					}
					2 -> {
						access = decoder1.decodeSerializableElement(descriptor, 2, EventAccessSerializer, access)
						seen = seen or 4
					}
					else -> {
						throw UnknownFieldException(index)
					}
				}
			}
		}
		decoder1.endStructure(descriptor)
		// All three values must have been decoded by now; if a key never appeared, the matching !!
		// throws a NullPointerException instead of a missing-field error.
		return EventAccess2(userId!!, events!!, access!!)
	}

	override fun serialize(encoder: Encoder, value: EventAccess2) {
		val descriptor = this.descriptor
		val encoder1 = encoder.beginStructure(descriptor)
		val lazySerializers = EventAccess2.lazySerializers
		// Every element is written on each call, in index order, with no check for defaults or
		// empty lists.
		encoder1.encodeStringElement(descriptor, 0, value.userId)
		encoder1.encodeSerializableElement(
			descriptor,
			1,
			lazySerializers[1]!!.value as SerializationStrategy<Any?>,
			value.events
		)
		encoder1.encodeSerializableElement(descriptor, 2, EventAccessSerializer, value.access)
		encoder1.endStructure(descriptor)
	}
}
