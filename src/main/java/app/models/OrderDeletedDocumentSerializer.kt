/*
 * Converts OrderDeletedDocument to and from a structure of four elements: a required _id string,
 * the nullable eventDateId and eventId, and a deleted flag whose default is true. deserialize puts
 * each value into a local and records each element it sees in a bit mask. It then uses the mask to
 * put true in place of a missing deleted. serialize always writes _id and leaves out each optional
 * element that holds its default, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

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

internal object OrderDeletedDocumentSerializer : GeneratedSerializer<OrderDeletedDocument> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.OrderDeletedDocument", this, 4).apply  {
      // The false flag marks _id as not optional. The other three elements may be absent.
      addElement("_id", false)
      addElement("eventDateId", true)
      addElement("eventId", true)
      addElement("deleted", true)
    }

  /**
   * Entries follow element index order: _id, eventDateId, eventId, deleted.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    Boolean.serializer(),
    )

  override fun deserialize(decoder: Decoder): OrderDeletedDocument {
    val descriptor = descriptor
    val decoder_ = decoder.beginStructure(descriptor)
    var local1: String? = null
    // The locals are not numbered by element index. local2 holds deleted (index 3), local3 holds
    // eventDateId (index 1) and local4 holds eventId (index 2).
    var local2 = false
    var local3: String? = null
    var local4: String? = null
    var bitMask0 = 0
    if (decoder_.decodeSequentially()) {
      local1 = decoder_.decodeStringElement(descriptor, 0)
      local3 = decoder_.decodeNullableSerializableElement(descriptor, 1,
          String.serializer(), null)
      local4 = decoder_.decodeNullableSerializableElement(descriptor, 2,
          String.serializer(), null)
      local2 = decoder_.decodeBooleanElement(descriptor, 3)
      // 15 is binary 1111, which records all four elements as seen.
      bitMask0 = 15
    } else {
      loop@while (true) {
        when (val index = decoder_.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local1 = decoder_.decodeStringElement(descriptor, 0)
            // The mask bits are 1 for _id, 2 for eventDateId, 4 for eventId and 8 for deleted.
            bitMask0 = bitMask0 or 0x00000001
          }
          1 -> {
            local3 = decoder_.decodeNullableSerializableElement(descriptor, 1,
                String.serializer(), local3)
            bitMask0 = bitMask0 or 0x00000002
          }
          2 -> {
            local4 = decoder_.decodeNullableSerializableElement(descriptor, 2,
                String.serializer(), local4)
            bitMask0 = bitMask0 or 0x00000004
          }
          3 -> {
            local2 = decoder_.decodeBooleanElement(descriptor, 3)
            bitMask0 = bitMask0 or 0x00000008
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    decoder_.endStructure(descriptor)
    // The seen-fields mask lets the constructor apply defaults and required-field checks
    return OrderDeletedDocument(
        local1!!,
        local3,
        local4,
        if (bitMask0 and 8 == 0) true else local2,
    )
  }

  override fun serialize(encoder: Encoder, `value`: OrderDeletedDocument) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    val local0 = `value`._id
    val local1 = `value`.deleted
    val local2 = `value`.eventId
    val local3 = `value`.eventDateId
    // _id is written unconditionally because it has no default.
    composite.encodeStringElement(descriptor, 0, local0)
    if (composite.shouldEncodeElementDefault(descriptor, 1) || local3 != null ) {
      composite.encodeNullableSerializableElement(descriptor, 1,
          String.serializer(), local3)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || local2 != null ) {
      composite.encodeNullableSerializableElement(descriptor, 2,
          String.serializer(), local2)
    }
    // deleted is skipped only when it is true. Reading that output back leaves bit 8 clear, so the
    // value comes back as true.
    if (composite.shouldEncodeElementDefault(descriptor, 3) || local1 != true ) {
      composite.encodeBooleanElement(descriptor, 3, local1)
    }
    composite.endStructure(descriptor)
  }
}
