/*
 * Converts AssociateCustomQrData to and from any kotlinx.serialization format as a two-element
 * structure, enabled and appliesTo, both nullable. The init block builds the descriptor that every
 * other member passes to the encoder and decoder. The appliesTo element uses the serializer held
 * at index 1 of AssociateCustomQrData.lazySerializers, so that entry must stay at that index. On
 * decode, a bit mask records which elements arrived, and any element that did not arrive is set to
 * null on the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
object AssociateCustomQrDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<AssociateCustomQrData> {
   override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
      
   
   init {
      // The element count of 2 must equal the number of addElement calls, and the order of those
      // calls fixes the indices, 0 for enabled and 1 for appliesTo, that the decode and encode
      // branches use.
      val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.AssociateCustomQrData", this, 2)
      serialDescriptor.addElement("enabled", true)
      serialDescriptor.addElement("appliesTo", true)
      descriptor = serialDescriptor
   }
   
   override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
      val serialDescs = AssociateCustomQrData.lazySerializers // Load lazy serializers
      // The array order matches the element indices, and both serializers are wrapped as nullable
      // so a null value can be written and read.
      return arrayOf(Boolean.serializer().nullable, ((serialDescs[1].value) as kotlinx.serialization.KSerializer<List<ScanningMessageAppliesTo>>).nullable) 
   }
   
   override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AssociateCustomQrData {
      val dec = decoder.beginStructure(descriptor)
      val serialDescs = AssociateCustomQrData.lazySerializers // Load lazy serializers
      var local0: Boolean? = null
      var local1: List<ScanningMessageAppliesTo>? = null
      var bitMask0 = 0
      // A format that decodes sequentially delivers every element in order, so both elements are
      // read once and the mask is set to 0b11 without a loop.
      if (dec.decodeSequentially()) {
                  local0 = dec.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), local0)
                  local1 = dec.decodeNullableSerializableElement(descriptor, 1, ((serialDescs[1].value) as kotlinx.serialization.DeserializationStrategy<List<ScanningMessageAppliesTo>>), local1)
                  bitMask0 = 0b11
          } else {
         var done = true
         // The loop keeps running while done is true, and done turns false only when the decoder
         // reports DECODE_DONE.
         loop@ while (done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
               kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> done = false
               0 -> {
                  local0 = dec.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), local0)
                  bitMask0 = bitMask0 or 0b1
                  }
               1 -> {
                  local1 = dec.decodeNullableSerializableElement(descriptor, 1, ((serialDescs[1].value) as kotlinx.serialization.DeserializationStrategy<List<ScanningMessageAppliesTo>>), local1)
                  bitMask0 = bitMask0 or 0b10
                  }
               else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
         }
      }
      // The structure must be closed before the result is built, so that the format can check its
      // input and consume it.
      dec.endStructure(descriptor)
      val result = AssociateCustomQrData()
      // A missing element becomes null, not the class default. For example, input with only
      // enabled gives bitMask0 = 0b01, so enabled takes the decoded value and appliesTo is null.
      if ((bitMask0 and 0b1) == 0) result.enabled = null  else result.enabled = local0
      if ((bitMask0 and 0b10) == 0) result.appliesTo = null  else result.appliesTo = local1
      return result
   }
   
   override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AssociateCustomQrData) {
      val output = encoder.beginStructure(descriptor)
      val serialDescs = AssociateCustomQrData.lazySerializers // Load lazy serializers
      // A null element is skipped unless the format asks for defaults to be encoded, so by default
      // absent values stay absent in the output.
      if ((output.shouldEncodeElementDefault(descriptor, 0)) || value.enabled != null) output.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.enabled)
      if ((output.shouldEncodeElementDefault(descriptor, 1)) || value.appliesTo != null) output.encodeNullableSerializableElement(descriptor, 1, ((serialDescs[1].value) as kotlinx.serialization.SerializationStrategy<List<ScanningMessageAppliesTo>>), value.appliesTo)
      output.endStructure(descriptor)
   }
}
