/*
 * Converts AdditionalFieldsDetails to and from kotlinx.serialization formats as a structure of six
 * nullable string elements. The elements are city, country, postalCode, state, street and suburb,
 * at indexes 0 to 5 in that order. The descriptor fixes those indexes, and childSerializers,
 * deserialize and serialize all depend on that same order. Decoding collects values and a presence
 * bitmask, then fills a fresh instance made by the no-argument constructor. Encoding writes each
 * element whose value is non-null, or whose default the format asks for.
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

@InternalSerializationApi
public object AdditionalFieldsDetailsSerializer : GeneratedSerializer<AdditionalFieldsDetails> {
  /**
   * Built once when the object initialises. The order of the addElement calls gives each name its
   * index, and the true flag marks every element optional, so a missing key is not an error when
   * decoding.
   */
  public override val descriptor: SerialDescriptor = run {
    val first = "city"
    val second = "country"
    val third = "postalCode"
    val fourth = "state"
    val fifth = "street"
    val sixth = "suburb"
    val elementsCount = 6
    val serialName = "com.ixrirel.hosts.sync.schemas.AdditionalFieldsDetails"
    // Passing this lets the descriptor take its element descriptors from childSerializers. The
    // element count must equal the number of addElement calls that follow.
    val generatedSerialDescriptor = PluginGeneratedSerialDescriptor(serialName, this,
        elementsCount)
    generatedSerialDescriptor.addElement(first, true)
    generatedSerialDescriptor.addElement(second, true)
    generatedSerialDescriptor.addElement(third, true)
    generatedSerialDescriptor.addElement(fourth, true)
    generatedSerialDescriptor.addElement(fifth, true)
    generatedSerialDescriptor.addElement(sixth, true)
    generatedSerialDescriptor
  }

  /**
   * Returns one nullable string serializer per element in descriptor index order. Position n in
   * this array must describe the element added n-th above.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): AdditionalFieldsDetails {
    val descriptor = descriptor
    val dec = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read. For example, input holding only city and state
    // leaves mask at 0b1001.
    var mask = 0
    var city: String? = null
    var country: String? = null
    var postalCode: String? = null
    var state: String? = null
    var street: String? = null
    var suburb: String? = null
    // The decoder chooses sequential mode only when it will supply every element in index order.
    // All six are then read without asking for indexes, and every bit is set.
    if (dec.decodeSequentially()) {
      val citySerializer = StringSerializer
      city = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 0,
          deserializer = citySerializer, previousValue = null)
      mask = mask or 0b1
      val countrySerializer = StringSerializer
      country = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 1,
          deserializer = countrySerializer, previousValue = null)
      mask = mask or 0b10
      val postalCodeSerializer = StringSerializer
      postalCode = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 2,
          deserializer = postalCodeSerializer, previousValue = null)
      mask = mask or 0b100
      val stateSerializer = StringSerializer
      state = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 3,
          deserializer = stateSerializer, previousValue = null)
      mask = mask or 0b1000
      val streetSerializer = StringSerializer
      street = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 4,
          deserializer = streetSerializer, previousValue = null)
      mask = mask or 0b10000
      val suburbSerializer = StringSerializer
      suburb = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 5,
          deserializer = suburbSerializer, previousValue = null)
      mask = mask or 0b100000
    } else {
      // Otherwise keys may arrive in any order, or not at all, so values go into loop locals until
      // the decoder reports DECODE_DONE.
      var loop = true
      var loopCity = city
      var loopCountry = country
      var loopPostalCode = postalCode
      var loopState = state
      var loopStreet = street
      var loopSuburb = suburb
      var loopMask = mask
      while (loop) {
        // Any index other than 0 to 5 or DECODE_DONE falls to the else branch and throws
        // UnknownFieldException, which ends decoding.
        when(val i = dec.decodeElementIndex(descriptor = descriptor)) {
          CompositeDecoder.DECODE_DONE -> loop = false
          0 -> {
            val citySerializer = StringSerializer
            // The value read so far is passed as previousValue, so a repeated city key is decoded
            // again, with the earlier value offered to the deserializer.
            loopCity = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 0,
                deserializer = citySerializer, previousValue = loopCity)
            loopMask = loopMask or 0b1
          }
          1 -> {
            val countrySerializer = StringSerializer
            loopCountry = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 1,
                deserializer = countrySerializer, previousValue = loopCountry)
            loopMask = loopMask or 0b10
          }
          2 -> {
            val postalCodeSerializer = StringSerializer
            loopPostalCode = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 2,
                deserializer = postalCodeSerializer, previousValue = loopPostalCode)
            loopMask = loopMask or 0b100
          }
          3 -> {
            val stateSerializer = StringSerializer
            loopState = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 3,
                deserializer = stateSerializer, previousValue = loopState)
            loopMask = loopMask or 0b1000
          }
          4 -> {
            val streetSerializer = StringSerializer
            loopStreet = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 4,
                deserializer = streetSerializer, previousValue = loopStreet)
            loopMask = loopMask or 0b10000
          }
          5 -> {
            val suburbSerializer = StringSerializer
            loopSuburb = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 5,
                deserializer = suburbSerializer, previousValue = loopSuburb)
            loopMask = loopMask or 0b100000
          }
          else -> throw UnknownFieldException(i)
       }
      }
      // Copying the loop locals back lets the construction step below read the same variables
      // whichever decoding path ran.
      city = loopCity
      country = loopCountry
      postalCode = loopPostalCode
      state = loopState
      street = loopStreet
      suburb = loopSuburb
      mask = loopMask
    }
    // The structure is closed only after the last element is read, and the result is built
    // afterwards, so a decoder error at the close means no object is returned.
    dec.endStructure(descriptor = descriptor)
    return run {
      // The blank instance from the no-argument constructor gets every property assigned. A
      // cleared bit writes null, replacing whatever the constructor set, so an absent key always
      // ends up null. With mask 0b1001, only city and state take decoded values.
      val result = AdditionalFieldsDetails()
      if (mask and 0b1 == 0) {
        result.city = null
      } else {
        result.city = city
      }
      if (mask and 0b10 == 0) {
        result.country = null
      } else {
        result.country = country
      }
      if (mask and 0b100 == 0) {
        result.postalCode = null
      } else {
        result.postalCode = postalCode
      }
      if (mask and 0b1000 == 0) {
        result.state = null
      } else {
        result.state = state
      }
      if (mask and 0b10000 == 0) {
        result.street = null
      } else {
        result.street = street
      }
      if (mask and 0b100000 == 0) {
        result.suburb = null
      } else {
        result.suburb = suburb
      }
      result
    }
  }

  /**
   * Reads all six properties first, then writes them in index order. A null value is skipped
   * unless shouldEncodeElementDefault reports that the format wants defaults for that index. For
   * example, with only street set and defaults off, just the street element is written.
   */
  public override fun serialize(encoder: Encoder, `value`: AdditionalFieldsDetails) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    val city = `value`.city
    val country = `value`.country
    val postalCode = `value`.postalCode
    val state = `value`.state
    val street = `value`.street
    val suburb = `value`.suburb
    if (output.shouldEncodeElementDefault(serialDesc, 0) || city != null) {
      output.encodeNullableSerializableElement(descriptor = serialDesc, index = 0, serializer =
          StringSerializer, value = city)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || country != null) {
      output.encodeNullableSerializableElement(descriptor = serialDesc, index = 1, serializer =
          StringSerializer, value = country)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || postalCode != null) {
      output.encodeNullableSerializableElement(descriptor = serialDesc, index = 2, serializer =
          StringSerializer, value = postalCode)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 3) || state != null) {
      output.encodeNullableSerializableElement(descriptor = serialDesc, index = 3, serializer =
          StringSerializer, value = state)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 4) || street != null) {
      output.encodeNullableSerializableElement(descriptor = serialDesc, index = 4, serializer =
          StringSerializer, value = street)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 5) || suburb != null) {
      output.encodeNullableSerializableElement(descriptor = serialDesc, index = 5, serializer =
          StringSerializer, value = suburb)
    }
    // Closes the structure opened by beginStructure. Every element write must happen between these
    // two calls.
    output.endStructure(descriptor = serialDesc)
  }
}
