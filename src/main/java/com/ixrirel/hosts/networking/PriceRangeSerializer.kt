/*
 * Reads and writes PriceRange as a required double min followed by an optional, nullable double
 * max. deserialize reads both elements by index and builds the range. serialize always writes min
 * and writes max only under the condition in its body.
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

@OptIn(InternalSerializationApi::class)
object PriceRangeSerializer : GeneratedSerializer<PriceRange> {
  /**
   * Index 0 is min and index 1 is max. Because max is marked optional, output that leaves it out
   * still decodes.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.PriceRange", this, 2).apply {
      addElement("min", false)
      addElement("max", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(Double.serializer(), Double.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): PriceRange {
        // Each bit marks an element that was read from the input.
        var _bitMask0 = 0
        var min = 0.0
        // max starts null, so when the element is absent the range is built with a null max.
        var max = null as Double?
        decoder.decodeStructure(descriptor) {
          if (decodeSequentially()) {
          min = decodeDoubleElement(descriptor, 0)
          // max is read through the nullable path, so an explicit null in the input is accepted
          // and stored as null.
          max = decodeNullableSerializableElement(descriptor, 1, Double.serializer(), null)
          _bitMask0 = 0b11
          }
          else {
          var shouldContinue = true
          while (shouldContinue) {
          when(val index = decodeElementIndex(descriptor)) {
            0 -> {
              min = decodeDoubleElement(descriptor, 0)
              _bitMask0 = _bitMask0 or 0b1
            }
            1 -> {
              // The current max is passed as the previous value for formats that merge a repeated
              // element.
              max = decodeNullableSerializableElement(descriptor, 1, Double.serializer(), max)
              _bitMask0 = _bitMask0 or 0b10
            }
            CompositeDecoder.DECODE_DONE -> shouldContinue = false
            else -> throw UnknownFieldException(index)
          }
          }
          }
        }

        return PriceRange(min, max)
      }

  override fun serialize(encoder: Encoder, value: PriceRange) {
    // Example: with defaults not encoded, min 5.0 and max null writes only min, while max 9.5
    // writes both. Reading either output back gives the same PriceRange, because an absent max
    // decodes to null.
    encoder.encodeStructure(descriptor) {
      encodeDoubleElement(descriptor, 0, value.min)
      // The optional max is written when defaults are encoded or when it is set.
      if (shouldEncodeElementDefault(descriptor, 1) || value.max != null) {
      encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.max)
      }
    }
  }
}
