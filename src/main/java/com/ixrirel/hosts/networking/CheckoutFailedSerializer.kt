/*
 * Converts CheckoutFailed to and from a structured format under the serial name "failed", with
 * four elements: a required stage and optional orderId, error and terminalId. The descriptor fixes
 * element indices 0 to 3, and both serialize and deserialize address elements by those same
 * indices. The descriptor order, the childSerializers order and the indices in both methods must
 * therefore change together. The stage uses the first entry of CheckoutFailed.lazySerializers and
 * error uses CheckoutErrorSerializer. Decoding gathers values into locals plus a bit mask of what
 * was read, and only the stage bit must be set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CheckoutFailedSerializer : GeneratedSerializer<CheckoutFailed> {
    /**
     * The boolean in each addElement marks the element optional. Only stage is false, so only its
     * absence makes decoding fail, while the three optional elements may be left out and stay
     * null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("failed",
            this, 4).apply {
            addElement("stage", false)
            addElement("orderId", true)
            addElement("error", true)
            addElement("terminalId", true)
        }

    /**
     * The order matches the descriptor indices. The optional elements use nullable serializers so
     * that null can be written and read.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CheckoutFailed.lazySerializers[0].value,
            String.serializer().nullable,
            CheckoutErrorSerializer.nullable,
            String.serializer().nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CheckoutFailed) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Element 0 is cast to a serializer of CheckoutFailureStage because the lazy array holds
        // untyped serializers; the cast is unchecked, hence the suppression above.
        val lazySerializerArr = CheckoutFailed.lazySerializers
        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            lazySerializerArr[0].value as SerializationStrategy<CheckoutFailureStage>,
            value.stage
        )
        // A nullable element is written only when it is non-null or the format asks for default
        // values to be encoded. A null orderId is otherwise omitted and, being optional, decodes
        // back to null.
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.orderId != null
        )
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.orderId
            )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.error != null
        )
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                2,
                CheckoutErrorSerializer,
                value.error
            )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                3
            ) || value.terminalId != null
        )
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.terminalId
            )
        compositeOutput.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CheckoutFailed {
        // Each local is filled when its element is read, and the mask records which reads
        // happened.
        var stage: CheckoutFailureStage? = null
        var orderId: String? = null
        var error: CheckoutError? = null
        var terminalId: String? = null
        // bit mask of the elements that were read
        var seen = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializerArr = CheckoutFailed.lazySerializers
        // When the format promises every element in index order, all four are read directly and
        // the index loop is skipped.
        if (compositeDecoder.decodeSequentially()) {
            stage = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                lazySerializerArr[0].value as DeserializationStrategy<CheckoutFailureStage>
            )
            orderId = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer()
            )
            error = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                CheckoutErrorSerializer
            )
            terminalId = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer()
            )
            // 15 is binary 1111, with bits 1, 2, 4 and 8 for elements 0 through 3, so all are
            // marked read.
            seen = 15
        } else {
            var flag = true
            while (flag) {
                // Returns the index of the next element in whatever order the input holds it, or
                // -1 once the structure is exhausted; any other index throws
                // UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> flag = false
                    0 -> {
                        // The current value is passed in, so a repeated stage key is decoded with
                        // it as the previous value. Setting the bit with or leaves the other bits
                        // untouched.
                        stage = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            lazySerializerArr[0].value as DeserializationStrategy<CheckoutFailureStage>,
                            stage
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        orderId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            orderId
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        error = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            CheckoutErrorSerializer,
                            error
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        terminalId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            terminalId
                        )
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Only bit 1 (stage) is required. Input holding just orderId gives seen = 2, and 2 and 1
        // is 0, so the missing-field exception is raised for stage.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // stage!! cannot fail here because the mask check above throws whenever element 0 was not
        // read.
        return CheckoutFailed(stage!!, orderId, error, terminalId)
    }
}
