/*
 * Converts ScanningMessageAppliesTo to and from four elements: the optional, nullable _id,
 * ticketIds and ticketTypeIds, and a required type. The serializers for the lists and for type
 * come from the class's lazySerializers array, indexed by element position; _id uses
 * String.serializer() directly. deserialize collects the values and a mask of seen elements,
 * rejects input that has no type, and then sets each property on an instance made with the
 * no-argument constructor. serialize leaves out null optional elements unless the format asks for
 * defaults, and always writes type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType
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

internal object ScanningMessageAppliesToSerializer : GeneratedSerializer<ScanningMessageAppliesTo>
    {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesTo",
        this, 4).apply  {
      addElement("_id", true)
      addElement("ticketIds", true)
      addElement("ticketTypeIds", true)
      addElement("type", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Each entry is fetched through .value and cast to the type its element needs, so the order of
    // entries in lazySerializers must match the descriptor's indexes 1 to 3.
    val lazySerializers = ScanningMessageAppliesTo.lazySerializers
    return arrayOf(String.serializer().nullable, (lazySerializers[1].value as KSerializer<List<String>>).nullable,
        (lazySerializers[2].value as KSerializer<List<String>>).nullable, (lazySerializers[3].value as KSerializer<ScanningMessageAppliesToType>))
  }

  override fun deserialize(decoder: Decoder): ScanningMessageAppliesTo {
    val descriptor = descriptor
    val decoder_ = decoder.beginStructure(descriptor)
    val lazySerializers = ScanningMessageAppliesTo.lazySerializers
    var local1: String? = null
    var local2: List<String>? = null
    var local3: List<String>? = null
    var local4: ScanningMessageAppliesToType? = null
    var bitMask0 = 0
    // In sequential mode all four elements are read in order and the mask becomes 15 (bits 1, 2, 4
    // and 8).
    if (decoder_.decodeSequentially()) {
      local1 = decoder_.decodeNullableSerializableElement(descriptor, 0,
          String.serializer(), null)
      local2 = decoder_.decodeNullableSerializableElement(descriptor, 1, (lazySerializers[1].value as KSerializer<List<String>>),
          null)
      local3 = decoder_.decodeNullableSerializableElement(descriptor, 2, (lazySerializers[2].value as KSerializer<List<String>>),
          null)
      local4 = decoder_.decodeSerializableElement(descriptor, 3, (lazySerializers[3].value as KSerializer<ScanningMessageAppliesToType>), null)
      bitMask0 = 15
    } else {
      loop@while (true) {
        // In other formats, each element that arrives sets its own bit: 1 for _id, 2 for
        // ticketIds, 4 for ticketTypeIds and 8 for type.
        when (val index = decoder_.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local1 = decoder_.decodeNullableSerializableElement(descriptor, 0,
                String.serializer(), local1)
            bitMask0 = bitMask0 or 0x00000001
          }
          1 -> {
            local2 = decoder_.decodeNullableSerializableElement(descriptor, 1, (lazySerializers[1].value as KSerializer<List<String>>),
                local2)
            bitMask0 = bitMask0 or 0x00000002
          }
          2 -> {
            local3 = decoder_.decodeNullableSerializableElement(descriptor, 2, (lazySerializers[2].value as KSerializer<List<String>>),
                local3)
            bitMask0 = bitMask0 or 0x00000004
          }
          3 -> {
            local4 = decoder_.decodeSerializableElement(descriptor, 3, (lazySerializers[3].value as KSerializer<ScanningMessageAppliesToType>),
                local4)
            bitMask0 = bitMask0 or 0x00000008
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    decoder_.endStructure(descriptor)
    // "type" is required
    if (0x00000008 != (bitMask0 and 0x00000008)) {
      throwMissingFieldException(bitMask0, 0x00000008, descriptor)
    }
    val result = ScanningMessageAppliesTo()
    // Each absent optional element is set to null explicitly, which replaces whatever the
    // constructor set. An element that is present keeps its decoded value, and that value may
    // itself be null.
    result._id = if ((bitMask0 and 0x00000001) == 0) null else local1
    result.ticketIds = if ((bitMask0 and 0x00000002) == 0) null else local2
    result.ticketTypeIds = if ((bitMask0 and 0x00000004) == 0) null else local3
    // The mask check above means type was decoded, so the non-null assertion holds here.
    result.type = local4!!
    return result
  }

  override fun serialize(encoder: Encoder, `value`: ScanningMessageAppliesTo) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    val lazySerializers = ScanningMessageAppliesTo.lazySerializers
    // Each optional element is written only when it is non-null or when the format asks for
    // defaults. An omitted element decodes back to null.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value._id != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(),
          value._id)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.ticketIds != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, (lazySerializers[1].value as KSerializer<List<String>>),
          value.ticketIds)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.ticketTypeIds != null) {
      composite.encodeNullableSerializableElement(descriptor, 2, (lazySerializers[2].value as KSerializer<List<String>>),
          value.ticketTypeIds)
    }
    // type is always written, with no default check, because the decoder requires it.
    composite.encodeSerializableElement(descriptor, 3, (lazySerializers[3].value as KSerializer<ScanningMessageAppliesToType>), value.type)
    composite.endStructure(descriptor)
  }
}
