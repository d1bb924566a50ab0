/*
 * Reads and writes AppDeviceDetails as a structure of four required elements: a boolean followed
 * by three strings. The descriptor fixes each element's name and index, childSerializers supplies
 * their serializers in the same order, and deserialize reads by those indices while setting one
 * bit per element seen. Only after the structure is closed does deserialize check that all four
 * bits are set and build the object. Writing is handed to the class's own generated serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object AppDeviceDetailsSerializer : GeneratedSerializer<AppDeviceDetails> {
  /**
   * Indices 0 to 3 come from the order of the addElement calls, and childSerializers and the
   * decode branches use that same order; false marks every element as required.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.AppDeviceDetails", this, 4).apply {
      addElement("autoCheckIn", false)
      addElement("deviceId", false)
      addElement("deviceName", false)
      addElement("deviceUserId", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(Boolean.serializer(), String.serializer(), String.serializer(), String.serializer())
  }

  override fun deserialize(decoder: Decoder):
      AppDeviceDetails {
        // Each bit marks an element that was read from the input.
        var seen = 0
        // Only a placeholder: if autoCheckIn is missing, the mask check below catches it, so the
        // object is never built with this false.
        var autoCheckIn = false
        var deviceId = null as String?
        var deviceName = null as String?
        var deviceUserId = null as String?
        decoder.decodeStructure(descriptor) {
        // In sequential mode the decoder yields every element in declaration order, so all four
        // are read directly and 15 (0b1111) marks them all seen.
        if (decodeSequentially()) {
          autoCheckIn = decodeBooleanElement(descriptor, 0)
          deviceId = decodeStringElement(descriptor, 1)
          deviceName = decodeStringElement(descriptor, 2)
          deviceUserId = decodeStringElement(descriptor, 3)
          seen = 15
        }
        else {
          var shouldContinue = true
          while (shouldContinue) {
            when (val index = decodeElementIndex(descriptor)) {
              0 -> {
                autoCheckIn = decodeBooleanElement(descriptor, 0)
                seen = seen or 0b1
              }

              1 -> {
                deviceId = decodeStringElement(descriptor, 1)
                seen = seen or 0b10
              }

              2 -> {
                deviceName = decodeStringElement(descriptor, 2)
                seen = seen or 0b100
              }

              3 -> {
                deviceUserId = decodeStringElement(descriptor, 3)
                seen = seen or 0b1000
              }

              CompositeDecoder.DECODE_DONE -> shouldContinue = false
              else -> throw UnknownFieldException(index)
            }
          }
        }

      }
        // Example: input without deviceName gives seen = 0b1011 = 11; 15 and 11 is 11, not 15, so
        // the call reports the element whose bit is clear. Once the check passes, every string was
        // assigned and the !! below cannot throw.
        if (15 != (15 and seen)) throwMissingFieldException(seen, 15, descriptor)
        return AppDeviceDetails(autoCheckIn, deviceId!!, deviceName!!, deviceUserId!!)
      }

  override fun serialize(encoder: Encoder, value: AppDeviceDetails) {
        // The class's own plugin serializer writes the same elements (write$Self is not callable from source).
        AppDeviceDetails.serializer().serialize(encoder, value)
    }
}
