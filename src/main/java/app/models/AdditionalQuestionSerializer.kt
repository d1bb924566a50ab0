/*
 * Converts AdditionalQuestion to and from a six-element structure: _id, type and question are
 * required, while perOrder, disabled and deleted may be absent. The descriptor is built once in
 * init, and childSerializers, serialize and deserialize all address elements by the index that
 * descriptor gives them. The serializer for type is taken from slot 1 of
 * AdditionalQuestion.Companion.getLazySerializers(). Decoding reads values into locals and records
 * which ones arrived in a bit mask. It then fills a no-argument AdditionalQuestion, using defaults
 * for the missing optional fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AdditionalQuestionSerializer : GeneratedSerializer<AdditionalQuestion> {
    override val descriptor: SerialDescriptor

    init {
        // The order of the addElement calls fixes indices 0 to 5 for every other method. The
        // second argument marks an element as optional, so only the last three may be left out of
        // the input.
        val serialDesc = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.AdditionalQuestion", this, 6)
        serialDesc.addElement("_id", false)
        serialDesc.addElement("type", false)
        serialDesc.addElement("question", false)
        serialDesc.addElement("perOrder", true)
        serialDesc.addElement("disabled", true)
        serialDesc.addElement("deleted", true)
        descriptor = serialDesc
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 1 is read again on each call, and the !! throws if that slot holds no lazy
        // serializer.
        val lazySerializers = AdditionalQuestion.Companion.getLazySerializers()
        val result = arrayOfNulls<KSerializer<*>>(6)
        result[0] = String.serializer()
        result[1] = lazySerializers[1]!!.value as KSerializer<*>
        result[2] = String.serializer()
        result[3] = Boolean.serializer()
        // disabled and deleted are nullable, which is why they use nullable serializers while
        // perOrder is a plain Boolean.
        result[4] = Boolean.serializer().nullable
        result[5] = Boolean.serializer().nullable
        return result as Array<KSerializer<*>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AdditionalQuestion) {
        val output = encoder.beginStructure(descriptor)
        val lazySerializers = AdditionalQuestion.Companion.getLazySerializers()
        output.encodeStringElement(descriptor, 0, value.documentId)
        output.encodeSerializableElement(
            descriptor,
            1,
            lazySerializers[1]!!.value as SerializationStrategy<AdditionalQuestionType>,
            value.type
        )
        output.encodeStringElement(descriptor, 2, value.question)
        // Each optional element is written only when the format asks for defaults or the value
        // differs from its default. For example, perOrder = false under a format that omits
        // defaults writes nothing for index 3.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.perOrder) {
            output.encodeBooleanElement(descriptor, 3, value.perOrder)
        }
        // null is the default for disabled and deleted, so a null value is skipped unless defaults
        // are requested.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.disabled != null) {
            output.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.disabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.deleted != null) {
            output.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.deleted)
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AdditionalQuestion {
        val input = decoder.beginStructure(descriptor)
        val lazySerializers = AdditionalQuestion.Companion.getLazySerializers()
        var documentId: String? = null
        var type: AdditionalQuestionType? = null
        var question: String? = null
        var perOrder = false
        var disabled: Boolean? = null
        var deleted: Boolean? = null
        // Each bit marks an element that was read; the first three are required.
        var bitMask = 0
        // When the format promises all elements in descriptor order, all six are read straight
        // through. bitMask becomes 63, with all six bits set.
        if (input.decodeSequentially()) {
            documentId = input.decodeStringElement(descriptor, 0)
            type = input.decodeSerializableElement(
                descriptor,
                1,
                lazySerializers[1]!!.value as DeserializationStrategy<AdditionalQuestionType>,
                null
            )
            question = input.decodeStringElement(descriptor, 2)
            perOrder = input.decodeBooleanElement(descriptor, 3)
            disabled = input.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), null)
            deleted = input.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), null)
            bitMask = 63
        } else {
            var done = true
            // Elements may arrive in any order or be missing, so the loop reads indices until
            // decodeElementIndex returns -1.
            while (done) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = false
                    0 -> {
                        bitMask = bitMask or 1
                        documentId = input.decodeStringElement(descriptor, 0)
                    }

                    1 -> {
                        bitMask = bitMask or 2
                        // The previous value is passed in, so a repeated key is decoded against
                        // what was read before.
                        type = input.decodeSerializableElement(
                            descriptor,
                            1,
                            lazySerializers[1]!!.value as DeserializationStrategy<AdditionalQuestionType>,
                            type
                        )
                    }

                    2 -> {
                        bitMask = bitMask or 4
                        question = input.decodeStringElement(descriptor, 2)
                    }

                    3 -> {
                        bitMask = bitMask or 8
                        perOrder = input.decodeBooleanElement(descriptor, 3)
                    }

                    4 -> {
                        bitMask = bitMask or 0x10
                        disabled = input.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), disabled)
                    }

                    5 -> {
                        bitMask = bitMask or 0x20
                        deleted = input.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), deleted)
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Mask 7 covers bits 0 to 2, the three required elements. For input with _id and question
        // but no type, bitMask is 5, and 5 and 7 is 5, so the missing-field exception names type.
        if ((bitMask and 7) != 7) {
            throwMissingFieldException(bitMask, 7, descriptor)
        }
        val instance = AdditionalQuestion()
        // The mask check above ensures these three elements were read before the casts.
        instance.documentId = documentId as String
        instance.type = type as AdditionalQuestionType
        instance.question = question as String
        // A clear bit means the element was absent, so it gets its default. With bitMask 7,
        // perOrder becomes false and both nullable flags become null.
        if ((bitMask and 8) == 0) {
            instance.perOrder = false
        } else {
            instance.perOrder = perOrder
        }
        if ((bitMask and 0x10) == 0) {
            instance.disabled = null
        } else {
            instance.disabled = disabled
        }
        if ((bitMask and 0x20) == 0) {
            instance.deleted = null
        } else {
            instance.deleted = deleted
        }
        return instance
    }
}
