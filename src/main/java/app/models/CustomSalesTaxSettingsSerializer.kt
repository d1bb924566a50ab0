/*
 * Converts CustomSalesTaxSettings to and from any kotlinx.serialization format as a structure with
 * one optional, nullable string element called name. deserialize reads that element into a local
 * and then builds the object from it. serialize writes name only when it is non-null or when the
 * format asks for defaults to be written.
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

internal object CustomSalesTaxSettingsSerializer : GeneratedSerializer<CustomSalesTaxSettings> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.CustomSalesTaxSettings", this,
        1).apply  {
      addElement("name", true)
    }

  /**
   * Entries must follow the descriptor's element indexes. Index 0 is a nullable String.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

  override fun deserialize(decoder: Decoder): CustomSalesTaxSettings {
    val descriptor = descriptor
    val decoder_ = decoder.beginStructure(descriptor)
    var local1: String? = null
    var bitMask0 = 0
    // Sequential formats give every element in declared order, so the single element is read
    // directly and marked as seen.
    if (decoder_.decodeSequentially()) {
      local1 = decoder_.decodeNullableSerializableElement(descriptor, 0,
          String.serializer(), null)
      bitMask0 = 1
    } else {
      // In every other format, elements come in any order until DECODE_DONE. An index the
      // descriptor does not define throws UnknownFieldException.
      loop@while (true) {
        when (val index = decoder_.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local1 = decoder_.decodeNullableSerializableElement(descriptor, 0,
                String.serializer(), local1)
            bitMask0 = bitMask0 or 0x00000001
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Closes the structure only after every element has been read, so the decoder can check or
    // skip what remains.
    decoder_.endStructure(descriptor)
    // The seen-fields mask lets the constructor apply the default for an absent name
    return CustomSalesTaxSettings(
        local1,
    )
  }

  override fun serialize(encoder: Encoder, `value`: CustomSalesTaxSettings) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // A null name is left out of the output unless shouldEncodeElementDefault is true. When it is
    // left out, decoding leaves the local null, so the name comes back as null.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(),
          value.name)
    }
    composite.endStructure(descriptor)
  }
}
