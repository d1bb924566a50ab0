/*
 * Converts AppConfig2 to and from any kotlinx.serialization format by hand. It uses the library's
 * internal GeneratedSerializer and plugin descriptor, which is why the file opts into internal and
 * experimental APIs. The descriptor fixes eight optional elements at indices 0 to 7, and
 * childSerializers, deserialize and serialize all address fields by those same indices, so the
 * three must change together. Decoding starts every field at null or false and overwrites only
 * what the input holds. Encoding skips null strings and false booleans unless the format asks for
 * defaults, so omitted fields round-trip to the same values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.services

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AppConfigSerializer : GeneratedSerializer<AppConfig2> {
    /**
     * Element order sets the indices, from androidForceVersion at 0 to hideDeleteAccount at 7;
     * true marks each element as optional, so an absent key is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.services.AppConfig", this, 8).apply {
        addElement("androidForceVersion", true)
        addElement("androidNotifyVersion", true)
        addElement("iosForceVersion", true)
        addElement("iosNotifyVersion", true)
        addElement("forceUpdateMessage", true)
        addElement("notifyUpdateMessage", true)
        addElement("showGoogleSignIn", true)
        addElement("hideDeleteAccount", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Must follow descriptor order: six nullable string serializers for indices 0 to 5, then
        // two boolean serializers for 6 and 7.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer(), Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): AppConfig2 {
        val descriptor: SerialDescriptor = this.descriptor
        // Opens the structure; the endStructure call after decoding must close it once all
        // elements are read.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var androidForceVersion: String? = null
        var androidNotifyVersion: String? = null
        var iosForceVersion: String? = null
        var iosNotifyVersion: String? = null
        var forceUpdateMessage: String? = null
        var notifyUpdateMessage: String? = null
        var showGoogleSignIn = false
        var hideDeleteAccount = false
        // Bit mask of the elements that were present in the input
        var i = 0
        // A format that reports sequential decoding delivers every element in declared order, so
        // each index is read once without asking which one comes next.
        if (compositeDecoder.decodeSequentially()) {
            val stringSerializer = String.serializer()
            androidForceVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null)
            androidNotifyVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
            iosForceVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
            iosNotifyVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null)
            forceUpdateMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null)
            notifyUpdateMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null)
            showGoogleSignIn = compositeDecoder.decodeBooleanElement(descriptor, 6)
            hideDeleteAccount = compositeDecoder.decodeBooleanElement(descriptor, 7)
            // All eight presence bits at once: 1+2+4+8+16+32+64+128 = 255.
            i = 255
        } else {
            var reading = true
            while (reading) {
                // Returns the next element's index as the descriptor numbers it, or -1 once the
                // structure has no more elements.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                // Any index other than -1 or 0 to 7 ends decoding with UnknownFieldException.
                when (decodeElementIndex) {
                    -1 -> reading = false
                    0 -> {
                        // The field's current value is passed as the previous one, and each key
                        // found sets its own bit: 1 here, then 2, 4 and so on up to 128 for index
                        // 7.
                        androidForceVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), androidForceVersion)
                        i = i or 1
                    }
                    1 -> {
                        androidNotifyVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), androidNotifyVersion)
                        i = i or 2
                    }
                    2 -> {
                        iosForceVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), iosForceVersion)
                        i = i or 4
                    }
                    3 -> {
                        iosNotifyVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), iosNotifyVersion)
                        i = i or 8
                    }
                    4 -> {
                        forceUpdateMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), forceUpdateMessage)
                        i = i or 16
                    }
                    5 -> {
                        notifyUpdateMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), notifyUpdateMessage)
                        i = i or 32
                    }
                    6 -> {
                        showGoogleSignIn = compositeDecoder.decodeBooleanElement(descriptor, 6)
                        i = i or 64
                    }
                    7 -> {
                        hideDeleteAccount = compositeDecoder.decodeBooleanElement(descriptor, 7)
                        i = i or 128
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Fields the input never named keep their starting values; for example, input holding only
        // showGoogleSignIn set to true yields six null strings, then true and false.
        return AppConfig2(androidForceVersion, androidNotifyVersion, iosForceVersion, iosNotifyVersion, forceUpdateMessage, notifyUpdateMessage, showGoogleSignIn, hideDeleteAccount)
    }

    override fun serialize(encoder: Encoder, value: AppConfig2) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // An element is written when the format asks for default values or the field is non-null;
        // with defaults off, a config holding only androidForceVersion writes just element 0, and
        // decoding refills the rest with null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.androidForceVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.androidForceVersion)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.androidNotifyVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.androidNotifyVersion)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.iosForceVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.iosForceVersion)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.iosNotifyVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.iosNotifyVersion)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.forceUpdateMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.forceUpdateMessage)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.notifyUpdateMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.notifyUpdateMessage)
        }
        // Booleans start as false, so false is left out unless defaults are requested, and the
        // decoder's starting false restores it.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.showGoogleSignIn) {
            compositeEncoder.encodeBooleanElement(descriptor, 6, value.showGoogleSignIn)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.hideDeleteAccount) {
            compositeEncoder.encodeBooleanElement(descriptor, 7, value.hideDeleteAccount)
        }
        // Closes the structure opened at the start of serialize, after the last optional element.
        compositeEncoder.endStructure(descriptor)
    }
}
