@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.services

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object MicrosoftAuthorizeRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.ixrirel.hosts.services.MicrosoftAuthorizeRequest> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.services.MicrosoftAuthorizeRequest", this, 1)
        serialDesc.addElement("accessToken", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
            kotlinx.serialization.internal.StringSerializer)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.ixrirel.hosts.services.MicrosoftAuthorizeRequest {
        lateinit var composite: kotlinx.serialization.encoding.CompositeDecoder
        var status = 0
        var accessToken: String? = null
        composite = decoder.beginStructure(descriptor)
        var workingStatus = status
        if (composite.decodeSequentially()) {
            accessToken = composite.decodeStringElement(descriptor, 0)
            workingStatus = status or 0b1
        } else while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    accessToken = composite.decodeStringElement(descriptor, 0)
                    workingStatus = workingStatus or 0b1
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return com.ixrirel.hosts.services.MicrosoftAuthorizeRequest(
            accessToken as String
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.ixrirel.hosts.services.MicrosoftAuthorizeRequest) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.accessToken)
        composite.endStructure(descriptor)
    }
}
