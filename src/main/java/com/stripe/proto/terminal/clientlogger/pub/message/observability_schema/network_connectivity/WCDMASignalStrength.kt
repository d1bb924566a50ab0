/*
 * Holds four int32 signal readings of a WCDMA cell as an immutable proto3 message, along with any
 * wire bytes it did not recognise, which are kept in unknownFields. The companion ADAPTER turns
 * instances into bytes and back, and it skips every field equal to 0. Decoding leaves absent
 * fields at 0, so a zero reading and a missing one cannot be told apart. newBuilder, Builder.build
 * and copy move the same five values between instances, and hashCode caches its result after the
 * first call.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

class WCDMASignalStrength(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val rssi: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "bitErrorRate",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val bit_error_rate: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val rscp: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val ecno: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WCDMASignalStrength, WCDMASignalStrength.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rssi = rssi
    builder.bit_error_rate = bit_error_rate
    builder.rscp = rscp
    builder.ecno = ecno
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    rssi: Int = this.rssi,
    bit_error_rate: Int = this.bit_error_rate,
    rscp: Int = this.rscp,
    ecno: Int = this.ecno,
    unknownFields: ByteString = this.unknownFields
  ): WCDMASignalStrength = WCDMASignalStrength(rssi, bit_error_rate, rscp, ecno, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WCDMASignalStrength) return false
    // unknownFields is compared first, so two messages with equal readings but different retained
    // unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (rssi != other.rssi) return false
    if (bit_error_rate != other.bit_error_rate) return false
    if (rscp != other.rscp) return false
    if (ecno != other.ecno) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field uses 0 to mean "not yet computed"; a message whose hash really
    // comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field; Int overflow wraps silently, which
      // does no harm to a hash.
      result = result * 37 + rssi
      result = result * 37 + bit_error_rate
      result = result * 37 + rscp
      result = result * 37 + ecno.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rssi=$rssi"""
    result += """bit_error_rate=$bit_error_rate"""
    result += """rscp=$rscp"""
    result += """ecno=$ecno"""
    // For example, rssi=-70, rscp=-90, ecno=-10 and the other field 0 print as
    // WCDMASignalStrength{rssi=-70, bit_error_rate=0, rscp=-90, ecno=-10}; unknownFields is never
    // shown.
    return result.joinToString(prefix = "WCDMASignalStrength{", separator = ", ", postfix = "}")
  }

  /**
   * Mutable counterpart used by newBuilder; its fields start at 0, matching the proto3 defaults.
   */
  class Builder : Message.Builder<WCDMASignalStrength, Builder>() {
    @JvmField
    var rssi: Int = 0

    @JvmField
    var bit_error_rate: Int = 0

    @JvmField
    var rscp: Int = 0

    @JvmField
    var ecno: Int = 0

    /**
     * buildUnknownFields returns the bytes gathered by addUnknownFields, so a newBuilder().build()
     * round trip keeps them.
     */
    override fun build(): WCDMASignalStrength = WCDMASignalStrength(
      rssi,
      bit_error_rate,
      rscp,
      ecno,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WCDMASignalStrength> = object : ProtoAdapter<WCDMASignalStrength>(
      FieldEncoding.LENGTH_DELIMITED, 
      WCDMASignalStrength::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.WCDMASignalStrength", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // Must agree with encode, so zero fields are left out here too. For example, rssi=5 costs 2
      // bytes (1 key byte and 1 varint byte), while a negative int32 such as -70 is sign-extended
      // to a 10-byte varint and costs 11.
      override fun encodedSize(value: WCDMASignalStrength): Int {
        var size = value.unknownFields.size
        if (value.rssi != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rssi)
        if (value.bit_error_rate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.bit_error_rate)
        if (value.rscp != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rscp)
        if (value.ecno != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.ecno)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WCDMASignalStrength) {
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
        if (value.bit_error_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bit_error_rate)
        if (value.rscp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rscp)
        if (value.ecno != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ecno)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so fields go in descending tag order
      // and unknownFields go in first; the resulting bytes match the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: WCDMASignalStrength) {
        writer.writeBytes(value.unknownFields)
        if (value.ecno != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ecno)
        if (value.rscp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rscp)
        if (value.bit_error_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bit_error_rate)
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
      }

      override fun decode(reader: ProtoReader): WCDMASignalStrength {
        var rssi = 0
        var bit_error_rate = 0
        var rscp = 0
        var ecno = 0
        // Reads tags until the message ends and returns the skipped fields as bytes. If a tag
        // repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rssi = ProtoAdapter.INT32.decode(reader)
            2 -> bit_error_rate = ProtoAdapter.INT32.decode(reader)
            3 -> rscp = ProtoAdapter.INT32.decode(reader)
            4 -> ecno = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WCDMASignalStrength(
          rssi = rssi,
          bit_error_rate = bit_error_rate,
          rscp = rscp,
          ecno = ecno,
          unknownFields = unknownFields
        )
      }

      // All four readings are kept; only the retained unknown bytes are dropped.
      override fun redact(value: WCDMASignalStrength): WCDMASignalStrength = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
