/*
 * Holds five 32-bit integer readings as an immutable proto3 message for the Wire library, with a
 * mutable Builder for field-by-field construction and a companion ADAPTER that sizes, encodes,
 * decodes and redacts it. Each field defaults to 0, and a 0 is never written to the wire, so a
 * decoded message that lacks a tag cannot be told apart from one whose value was set to 0. Bytes
 * under tags other than 1 to 5 are kept in unknownFields on decode and written back on encode, so
 * they survive a round trip. Equality and the cached hash cover unknownFields as well as the five
 * values.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * The WireField tags 1 to 5 must match the tags hard-coded in ADAPTER below. OMIT_IDENTITY marks
 * each field as a proto3 scalar whose zero value is not encoded.
 */
class CDMASignalStrength(
	@field:WireField(
	tag = 1,
	adapter = "com.squareup.wire.ProtoAdapter#INT32",
	schemaIndex = 0,
	jsonName = "cdmaDbm",
	label = WireField.Label.OMIT_IDENTITY
	)
	@JvmField
    val cdma_dbm: Int = 0,
	@field:WireField(
	tag = 2,
	adapter = "com.squareup.wire.ProtoAdapter#INT32",
	schemaIndex = 1,
	jsonName = "cdmaEcio",
	label = WireField.Label.OMIT_IDENTITY
	)
	@JvmField
    val cdma_ecio: Int = 0,
	@field:WireField(
	tag = 3,
	adapter = "com.squareup.wire.ProtoAdapter#INT32",
	schemaIndex = 2,
	jsonName = "evdoDbm",
	label = WireField.Label.OMIT_IDENTITY
	)
	@JvmField
    val evdo_dbm: Int = 0,
	@field:WireField(
	tag = 4,
	adapter = "com.squareup.wire.ProtoAdapter#INT32",
	schemaIndex = 3,
	jsonName = "evdoEcio",
	label = WireField.Label.OMIT_IDENTITY
	)
	@JvmField
    val evdo_ecio: Int = 0,
	@field:WireField(
	tag = 5,
	adapter = "com.squareup.wire.ProtoAdapter#INT32",
	schemaIndex = 4,
	jsonName = "evdoSnr",
	label = WireField.Label.OMIT_IDENTITY
	)
	@JvmField
    val evdo_snr: Int = 0,
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<CDMASignalStrength, CDMASignalStrength.Builder>(ADAPTER, unknownFields) {

	/**
	 * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
	 * without changes yields a message equal to this one.
	 */
	override fun newBuilder(): Builder {
		val builder = Builder()
		builder.cdma_dbm = cdma_dbm
		builder.cdma_ecio = cdma_ecio
		builder.evdo_dbm = evdo_dbm
		builder.evdo_ecio = evdo_ecio
		builder.evdo_snr = evdo_snr
		builder.addUnknownFields(unknownFields)
		return builder
	}

	/**
	 * Any argument left out keeps this instance's value; for example, copy(evdo_snr = 3) changes
	 * only that field and keeps unknownFields.
	 */
	fun copy(
		cdma_dbm: Int = this.cdma_dbm,
		cdma_ecio: Int = this.cdma_ecio,
		evdo_dbm: Int = this.evdo_dbm,
		evdo_ecio: Int = this.evdo_ecio,
		evdo_snr: Int = this.evdo_snr,
		unknownFields: ByteString = this.unknownFields,
	) = CDMASignalStrength(cdma_dbm, cdma_ecio, evdo_dbm, evdo_ecio, evdo_snr, unknownFields)

	/**
	 * Returns false at the first mismatch. Because unknownFields is compared too, two messages
	 * with the same five values but different unknown bytes are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is CDMASignalStrength) return false
		if (unknownFields != other.unknownFields) return false
		if (cdma_dbm != other.cdma_dbm) return false
		if (cdma_ecio != other.cdma_ecio) return false
		if (evdo_dbm != other.evdo_dbm) return false
		if (evdo_ecio != other.evdo_ecio) return false
		if (evdo_snr != other.evdo_snr) return false
		return true
	}

	/**
	 * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
	 * message whose hash truly is 0 recomputes it on every call. Each step multiplies by 37 and
	 * adds the next int; for example, a running value of 1 followed by cdma_dbm = -90 gives 37 -
	 * 90 = -53.
	 */
	override fun hashCode(): Int {
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + cdma_dbm.hashCode()
			result = result * 37 + cdma_ecio.hashCode()
			result = result * 37 + evdo_dbm.hashCode()
			result = result * 37 + evdo_ecio.hashCode()
			result = result * 37 + evdo_snr.hashCode()
			hashCode = result
		}
		return result
	}

	/**
	 * Prints all five fields, zeros included, but not unknownFields, giving output such as
	 * CDMASignalStrength{cdma_dbm=0, cdma_ecio=0, ...}.
	 */
	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """cdma_dbm=$cdma_dbm"""
		result += """cdma_ecio=$cdma_ecio"""
		result += """evdo_dbm=$evdo_dbm"""
		result += """evdo_ecio=$evdo_ecio"""
		result += """evdo_snr=$evdo_snr"""
		return result.joinToString(prefix = "CDMASignalStrength{", separator = ", ", postfix = "}")
	}

	/**
	 * The fields start at 0, matching the constructor defaults, so an untouched Builder builds the
	 * all-default message.
	 */
	class Builder : Message.Builder<CDMASignalStrength, Builder>() {
		@JvmField
		var cdma_dbm: Int = 0

		@JvmField
		var cdma_ecio: Int = 0

		@JvmField
		var evdo_dbm: Int = 0

		@JvmField
		var evdo_ecio: Int = 0

		@JvmField
		var evdo_snr: Int = 0

		/**
		 * buildUnknownFields returns whatever bytes were added through addUnknownFields, for
		 * example by newBuilder.
		 */
		override fun build() = CDMASignalStrength(
			cdma_dbm = cdma_dbm,
			cdma_ecio = cdma_ecio,
			evdo_dbm = evdo_dbm,
			evdo_ecio = evdo_ecio,
			evdo_snr = evdo_snr,
			unknownFields = buildUnknownFields()
		)
	}

	companion object {
		/**
		 * This adapter is passed to the Message constructor above. LENGTH_DELIMITED is used
		 * because, when nested in another message, this one is written as a length-prefixed blob.
		 */
		@JvmField
		val ADAPTER: ProtoAdapter<CDMASignalStrength> = object :
		ProtoAdapter<CDMASignalStrength>(
		FieldEncoding.LENGTH_DELIMITED, 
		CDMASignalStrength::class, 
		"type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CDMASignalStrength", 
		Syntax.PROTO_3, 
		null, 
			"src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
		) {
			// Adds the size of the unknown bytes to a tag plus a varint for each nonzero field,
			// and must skip exactly the fields that encode skips. For example, cdma_dbm = -90
			// costs 11 bytes: 1 for the tag and 10 for the sign-extended varint.
			override fun encodedSize(value: CDMASignalStrength): Int {
				var size = value.unknownFields.size
				if (value.cdma_dbm != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.cdma_dbm)
				if (value.cdma_ecio != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.cdma_ecio)
				if (value.evdo_dbm != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.evdo_dbm)
				if (value.evdo_ecio != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.evdo_ecio)
				if (value.evdo_snr != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.evdo_snr)
				return size
			}

			// Writes the fields in ascending tag order, then appends the unknown bytes.
			override fun encode(writer: ProtoWriter, value: CDMASignalStrength) {
				if (value.cdma_dbm != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cdma_dbm)
				if (value.cdma_ecio != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.cdma_ecio)
				if (value.evdo_dbm != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.evdo_dbm)
				if (value.evdo_ecio != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.evdo_ecio)
				if (value.evdo_snr != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.evdo_snr)
				writer.writeBytes(value.unknownFields)
			}

			// ReverseProtoWriter fills its output from the end, so these steps run in reverse to
			// produce the same byte order as the forward encode.
			override fun encode(writer: ReverseProtoWriter, value: CDMASignalStrength) {
				writer.writeBytes(value.unknownFields)
				if (value.evdo_snr != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.evdo_snr)
				if (value.evdo_ecio != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.evdo_ecio)
				if (value.evdo_dbm != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.evdo_dbm)
				if (value.cdma_ecio != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.cdma_ecio)
				if (value.cdma_dbm != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cdma_dbm)
			}

			// Locals start at 0, so absent tags decode to the default value; if a tag repeats, the
			// last value read wins.
			override fun decode(reader: ProtoReader): CDMASignalStrength {
				var cdma_dbm = 0
				var cdma_ecio = 0
				var evdo_dbm = 0
				var evdo_ecio = 0
				var evdo_snr = 0
				// forEachTag returns the bytes of every unrecognized tag that readUnknownField
				// consumed.
				val unknownFields = reader.forEachTag { tag ->
				when (tag) {
					1 -> cdma_dbm = ProtoAdapter.INT32.decode(reader)
					2 -> cdma_ecio = ProtoAdapter.INT32.decode(reader)
					3 -> evdo_dbm = ProtoAdapter.INT32.decode(reader)
					4 -> evdo_ecio = ProtoAdapter.INT32.decode(reader)
					5 -> evdo_snr = ProtoAdapter.INT32.decode(reader)
					else -> reader.readUnknownField(tag)
				}}
				return CDMASignalStrength(
					cdma_dbm = cdma_dbm,
					cdma_ecio = cdma_ecio,
					evdo_dbm = evdo_dbm,
					evdo_ecio = evdo_ecio,
					evdo_snr = evdo_snr,
					unknownFields = unknownFields
				)
			}

			// Keeps all five readings and drops only the unknown bytes.
			override fun redact(value: CDMASignalStrength) = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		private const val serialVersionUID: Long = 0L
	}
}
