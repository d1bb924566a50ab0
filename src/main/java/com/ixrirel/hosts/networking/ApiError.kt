package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A failed API call: [code] is the server's error code (or the HTTP status as text when the body is
 * not read) and [message] a text for logs. Generic only so it can stand for any [GenericBase] result.
 * On the wire (share tokens) it is `{"type":"error","code":…,"message":…}`.
 */
@Serializable(with = ApiErrorSerializer::class)
data class ApiError<T>(val code: String, val message: String) : GenericBase<T>()

/** Serializer of [ApiError] under the serial name "error"; a missing code or message reads as "". */
object ApiErrorSerializer : KSerializer<ApiError<*>> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("error") {
        element("code", String.serializer().descriptor, isOptional = true)
        element("message", String.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ApiError<*>) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.code)
            encodeStringElement(descriptor, 1, value.message)
        }

    override fun deserialize(decoder: Decoder): ApiError<*> =
        decoder.decodeStructure(descriptor) {
            var code = ""
            var message = ""
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> code = decodeStringElement(descriptor, 0)
                    1 -> message = decodeStringElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            ApiError<Any?>(code, message)
        }
}
