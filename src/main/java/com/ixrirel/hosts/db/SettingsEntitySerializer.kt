/*
 * Converts SettingsEntity to and from any kotlinx.serialization format. It describes the six
 * properties, writes them in declaration order, and reads them back either positionally or by
 * element index. The descriptor built once in init fixes the element names and indexes that
 * serialize and deserialize both rely on, so the three must change together. Reading records which
 * elements arrived in a bit mask passed to the SettingsEntity constructor, and writing leaves out
 * the five optional elements when they hold the values this code treats as defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.db

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SettingsEntitySerializer : GeneratedSerializer<SettingsEntity> {
  /**
   * Descriptor of the class.
   */
  public override val descriptor: SerialDescriptor

  /**
   * The order of addElement calls defines the indexes 0 to 5 used below. userId is the only
   * element added as non-optional; the other five are optional.
   */
  init {
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.db.SettingsEntity", this, 6)
    serialDescriptor.addElement("userId", false)
    serialDescriptor.addElement("disableAttendeeListCheckIn", true)
    serialDescriptor.addElement("disableAudioFeedback", true)
    serialDescriptor.addElement("filtersLocked", true)
    serialDescriptor.addElement("autoCheckInTickets", true)
    serialDescriptor.addElement("checkInMode", true)
    this.descriptor = serialDescriptor
  }

  /**
   * Returns the serializers of the class's properties, in declaration order.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    // Only checkInMode, at index 5, takes its serializer from entry 5 of
    // SettingsEntity.$childSerializers; the others use the built-in String and Boolean
    // serializers.
    val lazySerializers = SettingsEntity.`$childSerializers`
    return arrayOf<KSerializer<*>>(StringSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, lazySerializers[5].value)
  }

  /**
   * Returns input decoded into type SettingsEntity using given serial decoder.
   */
  public override fun deserialize(decoder: Decoder): SettingsEntity {
    val `$composite` = decoder.beginStructure(descriptor)
    val lazySerializers = SettingsEntity.`$childSerializers`
    // Bit n is set once element n has been decoded. For example, input holding only userId and
    // filtersLocked gives 1 or 8 = 9.
    var seenMask: Int
    var userId: String? = null
    var checkInMode: CheckInMode? = null
    var autoCheckInTickets: Boolean = false
    var disableAttendeeListCheckIn: Boolean = false
    var disableAudioFeedback: Boolean = false
    var filtersLocked: Boolean = false
    // When the decoder reports sequential decoding, all six elements are read in index order with
    // no index lookups, so the mask is 63, with all six bits set.
    if (`$composite`.decodeSequentially()) {
      userId = `$composite`.decodeStringElement(descriptor, 0)
      disableAttendeeListCheckIn = `$composite`.decodeBooleanElement(descriptor, 1)
      disableAudioFeedback = `$composite`.decodeBooleanElement(descriptor, 2)
      filtersLocked = `$composite`.decodeBooleanElement(descriptor, 3)
      autoCheckInTickets = `$composite`.decodeBooleanElement(descriptor, 4)
      checkInMode = `$composite`.decodeSerializableElement(descriptor, 5, lazySerializers[5].value as DeserializationStrategy<CheckInMode>, null)
      seenMask = 63
    } else {
      seenMask = 0
      var done: Boolean = false
      while (!done) {
        // decodeElementIndex returns -1 once the structure has no more elements; any index other
        // than -1 to 5 raises UnknownFieldException.
        val index: Int = `$composite`.decodeElementIndex(descriptor)
        when (index) {
          -1 -> done = true
          0 -> {
            val fieldValue: String = `$composite`.decodeStringElement(descriptor, 0)
            userId = fieldValue
            seenMask = seenMask or 1
          }
          1 -> {
            val fieldValue: Boolean = `$composite`.decodeBooleanElement(descriptor, 1)
            disableAttendeeListCheckIn = fieldValue
            seenMask = seenMask or 2
          }
          2 -> {
            val fieldValue: Boolean = `$composite`.decodeBooleanElement(descriptor, 2)
            disableAudioFeedback = fieldValue
            seenMask = seenMask or 4
          }
          3 -> {
            val fieldValue: Boolean = `$composite`.decodeBooleanElement(descriptor, 3)
            filtersLocked = fieldValue
            seenMask = seenMask or 8
          }
          4 -> {
            val fieldValue: Boolean = `$composite`.decodeBooleanElement(descriptor, 4)
            autoCheckInTickets = fieldValue
            seenMask = seenMask or 16
          }
          5 -> {
            // The current checkInMode is passed as the previous value; if an element appears more
            // than once, the last occurrence is the one kept, as with the other fields.
            val fieldValue: CheckInMode = `$composite`.decodeSerializableElement(descriptor, 5, lazySerializers[5].value as DeserializationStrategy<CheckInMode>, checkInMode)
            checkInMode = fieldValue
            seenMask = seenMask or 32
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    `$composite`.endStructure(descriptor)
    // Elements missing from the input keep their initial values, false or null, and the mask
    // passed alongside them shows which values were actually read.
    return SettingsEntity(seenMask, userId, disableAttendeeListCheckIn, disableAudioFeedback, filtersLocked, autoCheckInTickets, checkInMode)
  }

  /**
   * Writes [value] using given serial encoder.
   */
  public override fun serialize(encoder: Encoder, `value`: SettingsEntity) {
    val `$composite` = encoder.beginStructure(descriptor)
    val lazySerializers = SettingsEntity.`$childSerializers`
    // userId is written unconditionally because it is the one non-optional element.
    `$composite`.encodeStringElement(descriptor, 0, value.userId)
    // A boolean is left out when it is false unless the encoder asks for defaults, so a written
    // false and an omitted element decode to the same value.
    if (`$composite`.shouldEncodeElementDefault(descriptor, 1) || value.disableAttendeeListCheckIn) {
      `$composite`.encodeBooleanElement(descriptor, 1, value.disableAttendeeListCheckIn)
    }
    if (`$composite`.shouldEncodeElementDefault(descriptor, 2) || value.disableAudioFeedback) {
      `$composite`.encodeBooleanElement(descriptor, 2, value.disableAudioFeedback)
    }
    if (`$composite`.shouldEncodeElementDefault(descriptor, 3) || value.filtersLocked) {
      `$composite`.encodeBooleanElement(descriptor, 3, value.filtersLocked)
    }
    if (`$composite`.shouldEncodeElementDefault(descriptor, 4) || value.autoCheckInTickets) {
      `$composite`.encodeBooleanElement(descriptor, 4, value.autoCheckInTickets)
    }
    // checkInMode is left out when it equals CheckInMode.CheckInAndOut, unless defaults are
    // requested.
    if (`$composite`.shouldEncodeElementDefault(descriptor, 5) || value.checkInMode != CheckInMode.CheckInAndOut) {
      `$composite`.encodeSerializableElement(descriptor, 5, lazySerializers[5].value as SerializationStrategy<CheckInMode>, value.checkInMode)
    }
    `$composite`.endStructure(descriptor)
  }
}
