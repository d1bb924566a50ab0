/*
 * Converts AdditionalField objects to and from kotlinx.serialization formats under six optional
 * keys: _id, questionId, question, type, value and details. The descriptor fixes each key's index.
 * childSerializers lists a serializer for each element in that same index order, and deserialize
 * and serialize both address elements by those indexes. Decoding collects the values into locals,
 * along with a bitmask of which elements arrived, and then fills a newly constructed
 * AdditionalField. Encoding writes only the non-null properties, unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
object AdditionalFieldSerializer : GeneratedSerializer<AdditionalField> {
    /**
     * All six elements are optional, so input that lacks any or all of them still decodes. The
     * order of the addElement calls gives each element the index used in deserialize and serialize
     * below. Passing this lets the descriptor obtain element descriptors through childSerializers.
     */
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 6
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.AdditionalField", this, elementsCount).apply {
            addElement("_id", isOptional = true)
            addElement("questionId", isOptional = true)
            addElement("question", isOptional = true)
            addElement("type", isOptional = true)
            addElement("value", isOptional = true)
            addElement("details", isOptional = true)
        }
    }

    /**
     * This must stay in step with the descriptor, because position i is the serializer for element
     * i; swapping two entries would misdescribe those elements to any format that inspects them.
     * Every entry is nullable, matching the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerial0 = AdditionalQuestionType.serializer()
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, typeSerial0.nullable, String.serializer().nullable, AdditionalFieldsDetailsSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): AdditionalField {
        val descriptor = descriptor
        var documentId: String? = null
        var questionId: String? = null
        var question: String? = null
        var type: AdditionalQuestionType? = null
        var fieldValue: String? = null
        var details: AdditionalFieldsDetails? = null
        // One bit per element index that was read from the input
        var bitMask0 = 0
        var readAll = false
        // Everything read between beginStructure and endStructure belongs to this one object. The
        // enum serializer is fetched once, so both decoding paths share it.
        val input = decoder.beginStructure(descriptor)
        val typeSerial0 = AdditionalQuestionType.serializer()
        // A format that reports sequential decoding supplies all six elements in index order
        // without keys, so every bit of the mask ends up set.
        if (input.decodeSequentially()) {
            documentId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), documentId)
            bitMask0 = bitMask0 or 0b1
            questionId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), questionId)
            bitMask0 = bitMask0 or 0b10
            question = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), question)
            bitMask0 = bitMask0 or 0b100
            type = input.decodeNullableSerializableElement(descriptor, 3, typeSerial0, type)
            bitMask0 = bitMask0 or 0b1000
            fieldValue = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), fieldValue)
            bitMask0 = bitMask0 or 0b10000
            details = input.decodeNullableSerializableElement(descriptor, 5, AdditionalFieldsDetailsSerializer, details)
            bitMask0 = bitMask0 or 0b100000
        } else {
            // A keyed format returns indexes in any order until DECODE_DONE. If a key repeats, the
            // later value overwrites the earlier one in its local.
            while(!readAll) {
                val index = input.decodeElementIndex(descriptor)
                // Any index other than DECODE_DONE or 0 to 5 ends decoding with
                // UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> readAll = true
                    0 -> {
                        documentId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), documentId)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        questionId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), questionId)
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        question = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), question)
                        bitMask0 = bitMask0 or 0b100
                    }
                    3 -> {
                        type = input.decodeNullableSerializableElement(descriptor, 3, typeSerial0, type)
                        bitMask0 = bitMask0 or 0b1000
                    }
                    4 -> {
                        fieldValue = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), fieldValue)
                        bitMask0 = bitMask0 or 0b10000
                    }
                    5 -> {
                        details = input.decodeNullableSerializableElement(descriptor, 5, AdditionalFieldsDetailsSerializer, details)
                        bitMask0 = bitMask0 or 0b100000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // No required-field check follows endStructure, because none of the six elements is
        // required.
        input.endStructure(descriptor)
        // The object is built with its no-argument constructor and then filled property by
        // property. A clear bit and an explicit null give the same result. For example, input with
        // only questionId leaves the mask at 0b10, so questionId is set and the other five
        // properties are null.
        return AdditionalField().apply {
            if ((bitMask0 and 0b1) == 0) this._id = null else this._id = documentId
            if ((bitMask0 and 0b10) == 0) this.questionId = null else this.questionId = questionId
            if ((bitMask0 and 0b100) == 0) this.question = null else this.question = question
            if ((bitMask0 and 0b1000) == 0) this.type = null else this.type = type
            if ((bitMask0 and 0b10000) == 0) this.value = null else this.value = fieldValue
            if ((bitMask0 and 0b100000) == 0) this.details = null else this.details = details
        }
    }

    /**
     * Each property is written only when it is non-null or when the format's
     * shouldEncodeElementDefault asks for defaults; in the second case a null goes out as an
     * explicit null element. With default settings, an AdditionalField with only type set produces
     * just the type element.
     */
    override fun serialize(encoder: Encoder, value: AdditionalField) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value._id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value._id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.questionId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.questionId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.question != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.question)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.type != null) {
            // The enum serializer is fetched only when element 3 is actually written.
            val typeSerial0 = AdditionalQuestionType.serializer()
            output.encodeNullableSerializableElement(descriptor, 3, typeSerial0, value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.value != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.value)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.details != null) {
            output.encodeNullableSerializableElement(descriptor, 5, AdditionalFieldsDetailsSerializer, value.details)
        }
        output.endStructure(descriptor)
    }
}
