/*
 * Reads and writes TicketSwapHistory as a four-element structure through the kotlinx.serialization
 * composite encoder and decoder API. The descriptor fixes each element's index: orderId is 0, type
 * is 1, swappedFrom is 2 and swappedTo is 3. childSerializers, deserialize and serialize all index
 * by these positions, so the four must change together. Deserialization records which elements it
 * saw in a bit mask, rejects input that lacks orderId or type, and then fills a new
 * TicketSwapHistory. Serialization always writes the two required elements and writes the optional
 * ones only when they are non-null or the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor and StringSerializer are internal to kotlinx.serialization

package app.models

import com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object TicketSwapHistorySerializer : GeneratedSerializer<TicketSwapHistory> {
	/**
	 * The count 4 must match the number of addElement calls. The boolean marks an element as
	 * optional, so only swappedFrom and swappedTo may be absent from the input.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.TicketSwapHistory", this, 4).apply {
		addElement("orderId", false)
		addElement("type", false)
		addElement("swappedFrom", true)
		addElement("swappedTo", true)
	}

	/**
	 * The array must follow descriptor index order. Index 1 is taken from the model's
	 * lazySerializers table, and the two optional strings are wrapped as nullable so that a null
	 * value is accepted.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val lazySerializers = TicketSwapHistory.lazySerializers
		val serializer = StringSerializer
		return arrayOf(
			serializer,
			lazySerializers[1].value,
			serializer.nullable,
			serializer.nullable,
		)
	}

	override fun deserialize(decoder: Decoder): TicketSwapHistory {
		val dec = decoder.beginStructure(descriptor)
		val lazySerializers = TicketSwapHistory.lazySerializers
		// Bit i is set once element i has been read. For example, input with only orderId and
		// swappedTo gives binary 1001, which is 9.
		var bitDecodeSet1: Int
		val orderId: String?
		val type: TicketSwapHistoryType?
		val swappedFrom: String?
		val swappedTo: String?
		if (dec.decodeSequentially()) {
			orderId = dec.decodeStringElement(descriptor, 0)
			type = dec.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as DeserializationStrategy<TicketSwapHistoryType>, null)
			swappedFrom = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
			swappedTo = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
			bitDecodeSet1 = 15
		} else {
			bitDecodeSet1 = 0
			var cont = true
			var orderId_local: String? = null
			var type_local: TicketSwapHistoryType? = null
			var swappedFrom_local: String? = null
			var swappedTo_local: String? = null
			// Otherwise the format reports indices in any order until DECODE_DONE, and an index
			// outside 0..3 throws UnknownFieldException. If an index repeats, the value already
			// decoded is passed in as the previous value.
			while (cont) {
				when (val dec_input_index = dec.decodeElementIndex(descriptor)) {
					CompositeDecoder.DECODE_DONE -> cont = false
					0 -> {
						orderId_local = dec.decodeStringElement(descriptor, 0)
						bitDecodeSet1 = bitDecodeSet1 or (1 shl 0)
					}
					1 -> {
						type_local = dec.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as DeserializationStrategy<TicketSwapHistoryType>, type_local)
						bitDecodeSet1 = bitDecodeSet1 or (1 shl 1)
					}
					2 -> {
						swappedFrom_local = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, swappedFrom_local)
						bitDecodeSet1 = bitDecodeSet1 or (1 shl 2)
					}
					3 -> {
						swappedTo_local = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, swappedTo_local)
						bitDecodeSet1 = bitDecodeSet1 or (1 shl 3)
					}
					else -> throw UnknownFieldException(dec_input_index)
				}
			}

			orderId = orderId_local
			type = type_local
			swappedFrom = swappedFrom_local
			swappedTo = swappedTo_local
		}

		// endStructure runs before the required-field check. With mask 9, masking with 3 gives 1,
		// so the check throws and reports type as missing.
		dec.endStructure(descriptor)
		// orderId and type are required
		if (3 != (bitDecodeSet1 and 3)) throwMissingFieldException(bitDecodeSet1, 3, descriptor)

		// Once both low bits are set, orderId and type have been assigned, so the non-null
		// assertions hold. A clear optional bit sets the field to null, which means an absent
		// element and an explicit null give the same result.
		return TicketSwapHistory().apply {
			this.orderId = orderId!!
			this.type = type!!
			if ((bitDecodeSet1 and (1 shl 2)) == 0) this.swappedFrom = null else this.swappedFrom = swappedFrom
			if ((bitDecodeSet1 and (1 shl 3)) == 0) this.swappedTo = null else this.swappedTo = swappedTo
		}
	}

	override fun serialize(encoder: Encoder, value: TicketSwapHistory) {
		val enc = encoder.beginStructure(descriptor)
		val lazySerializers = TicketSwapHistory.lazySerializers

		// orderId and type are written every time. A null optional element is skipped unless the
		// encoder's configuration asks for default values to be written.
		enc.encodeStringElement(descriptor, 0, value.orderId)
		enc.encodeSerializableElement(descriptor, 1, lazySerializers[1].value as SerializationStrategy<TicketSwapHistoryType>, value.type)
		if (enc.shouldEncodeElementDefault(descriptor, 2) || value.swappedFrom != null) enc.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.swappedFrom)
		if (enc.shouldEncodeElementDefault(descriptor, 3) || value.swappedTo != null) enc.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.swappedTo)
		enc.endStructure(descriptor)
	}
}
