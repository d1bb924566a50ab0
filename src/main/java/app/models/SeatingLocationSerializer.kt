/*
 * Converts SeatingLocation to and from kotlinx.serialization formats as a three-element structure.
 * Index 0 holds a required seatingMapId string, and indexes 1 and 2 hold the optional nullable
 * name and note strings. Decoding records which elements arrived in a bitmask, rejects input that
 * lacks seatingMapId, and then fills a fresh instance from the no-argument constructor. Encoding
 * always writes seatingMapId, and writes name and note only when they are non-null or the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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

@InternalSerializationApi
public object SeatingLocationSerializer : GeneratedSerializer<SeatingLocation> {
  public override val descriptor: SerialDescriptor = run {
    val first = "seatingMapId"
    val second = "name"
    val third = "note"
    val elementsCount = 3
    val serialName = "com.ixrirel.hosts.sync.schemas.SeatingLocation"
    val generatedSerialDescriptor = PluginGeneratedSerialDescriptor(serialName, this,
        elementsCount)
    // The false flag makes seatingMapId a required element, which is why deserialize checks bit 0.
    // Name and note pass true and may be absent.
    generatedSerialDescriptor.addElement(first, false)
    generatedSerialDescriptor.addElement(second, true)
    generatedSerialDescriptor.addElement(third, true)
    generatedSerialDescriptor
  }

  /**
   * Element serializers in index order. seatingMapId uses the plain string serializer, matching
   * the decodeStringElement and encodeStringElement calls below.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val (seatingMapIdSerializer, nameSerializer, noteSerializer) = arrayOf(StringSerializer,
        StringSerializer.nullable, StringSerializer.nullable)
    return arrayOf(seatingMapIdSerializer, nameSerializer, noteSerializer)
  }

  public override fun deserialize(decoder: Decoder): SeatingLocation {
    val descriptor = descriptor
    val dec = decoder.beginStructure(descriptor)
    var mask = 0
    var seatingMapId: String? = null
    var name: String? = null
    var note: String? = null
    if (dec.decodeSequentially()) {
      // The required id is read as a primitive string rather than through a nullable serializer.
      seatingMapId = dec.decodeStringElement(descriptor = descriptor, index = 0)
      mask = mask or 0b1
      val nameSerializer = StringSerializer
      name = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 1,
          deserializer = nameSerializer, previousValue = null)
      mask = mask or 0b10
      val noteSerializer = StringSerializer
      note = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 2,
          deserializer = noteSerializer, previousValue = null)
      mask = mask or 0b100
    } else {
      var loop = true
      var loopSeatingMapId = seatingMapId
      var loopName = name
      var loopNote = note
      var loopMask = mask
      while (loop) {
        // Reads keys in whatever order the input gives until DECODE_DONE. An index other than 0, 1
        // or 2 throws UnknownFieldException.
        when(val i = dec.decodeElementIndex(descriptor = descriptor)) {
          CompositeDecoder.DECODE_DONE -> loop = false
          0 -> {
            loopSeatingMapId = dec.decodeStringElement(descriptor = descriptor, index = 0)
            loopMask = loopMask or 0b1
          }
          1 -> {
            val nameSerializer = StringSerializer
            loopName = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 1,
                deserializer = nameSerializer, previousValue = loopName)
            loopMask = loopMask or 0b10
          }
          2 -> {
            val noteSerializer = StringSerializer
            loopNote = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 2,
                deserializer = noteSerializer, previousValue = loopNote)
            loopMask = loopMask or 0b100
          }
          else -> throw UnknownFieldException(i)
       }
      }
      seatingMapId = loopSeatingMapId
      name = loopName
      note = loopNote
      mask = loopMask
    }
    dec.endStructure(descriptor = descriptor)
    // A clear bit 0 means seatingMapId never appeared. For input with only name, mask is 0b10 and
    // masking it with 0b1 gives 0, which differs from 0b1, so throwMissingFieldException reports
    // the missing element by name.
    if (0b1 != mask and 0b1) throwMissingFieldException(mask, 0b1, descriptor)
    return run {
      val result = SeatingLocation()
      // Bit 0 is set only after decodeStringElement, which returns a non-null String, has assigned
      // seatingMapId, so the assertion holds once the check above passes.
      result.seatingMapId = seatingMapId!!
      if (mask and 0b10 == 0) {
        result.name = null
      } else {
        result.name = name
      }
      if (mask and 0b100 == 0) {
        result.note = null
      } else {
        result.note = note
      }
      result
    }
  }

  /**
   * Writes seatingMapId unconditionally at index 0, then name and note in index order. A null name
   * or note is left out unless the format encodes defaults for that index.
   */
  public override fun serialize(encoder: Encoder, `value`: SeatingLocation) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    val seatingMapId = `value`.seatingMapId
    val note = `value`.note
    val name = `value`.name
    output.encodeStringElement(descriptor = serialDesc, index = 0, value = seatingMapId)
    if (output.shouldEncodeElementDefault(serialDesc, 1) || name != null) {
      output.encodeNullableSerializableElement(descriptor = serialDesc, index = 1,
          serializer = StringSerializer, value = name)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || note != null) {
      output.encodeNullableSerializableElement(descriptor = serialDesc, index = 2,
          serializer = StringSerializer, value = note)
    }
    output.endStructure(descriptor = serialDesc)
  }
}
