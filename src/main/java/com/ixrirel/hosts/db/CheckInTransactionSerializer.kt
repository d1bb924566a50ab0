/*
 * Converts CheckInRecord to and from any kotlinx.serialization format as a structure of twelve
 * indexed elements. The descriptor fixes each element's name and index, and childSerializers,
 * deserialize and serialize all rely on that same index order, so the four must be changed
 * together. Decoding either reads every element in order or loops over indices as the format
 * reports them. Each read sets a bit in a mask, and the mask is then checked against the nine
 * required elements. Encoding always writes the required elements and skips id, attempts and
 * customQrCodeData when they hold their defaults, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.db

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import app.models.CustomQrCodeData
import app.models.CustomQrCodeDataSerializer

object CheckInTransactionSerializer : GeneratedSerializer<CheckInRecord> {
    /**
     * Element order here defines indices 0 to 11 for every decode and encode call below. The three
     * elements marked optional (id, attempts, customQrCodeData) may be absent from input and then
     * keep the defaults 0, 0 and null set in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.db.CheckInTransaction", this, 12).apply {
            addElement("id", isOptional = true)
            addElement("userId", isOptional = false)
            addElement("eventId", isOptional = false)
            addElement("eventDateId", isOptional = false)
            addElement("ticketId", isOptional = false)
            addElement("checkedIn", isOptional = false)
            addElement("timestamp", isOptional = false)
            addElement("deviceId", isOptional = false)
            addElement("deviceName", isOptional = false)
            addElement("status", isOptional = false)
            addElement("attempts", isOptional = true)
            addElement("customQrCodeData", isOptional = true)
        }

    /**
     * One serializer per element, in descriptor index order. Index 9 takes the lazily created
     * serializer from CheckInRecord's own table, and index 11 is wrapped as nullable because
     * customQrCodeData may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        CheckInRecord.childSerializers[9].value,
        Int.serializer(),
        CustomQrCodeDataSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): CheckInRecord {
        val dec = decoder.beginStructure(descriptor)
        // CheckInRecord's table of lazy serializers; only entry 9 is read, to get the status
        // serializer.
        val childSerializers = CheckInRecord.childSerializers

        // Bit n is set once element n has been decoded; for example, reading userId (index 1) sets
        // 0x2.
        var seen = 0
        // The starting values are the defaults for optional elements. Required strings and status
        // start as null so that an absent one can be detected before construction.
        var id = 0
        var userId: String? = null
        var eventId: String? = null
        var eventDateId: String? = null
        var ticketId: String? = null
        var checkedIn = false
        var timestamp = 0L
        var deviceId: String? = null
        var deviceName: String? = null
        var status: TransactionStatus? = null
        var attempts = 0
        var customQrCodeData: CustomQrCodeData? = null

        // When the format promises every element in descriptor order, all twelve are read straight
        // through and the mask is set to 4095, which is 0xFFF, with all twelve bits on.
        if (dec.decodeSequentially()) {
            id = dec.decodeIntElement(descriptor, 0)
            userId = dec.decodeStringElement(descriptor, 1)
            eventId = dec.decodeStringElement(descriptor, 2)
            eventDateId = dec.decodeStringElement(descriptor, 3)
            ticketId = dec.decodeStringElement(descriptor, 4)
            checkedIn = dec.decodeBooleanElement(descriptor, 5)
            timestamp = dec.decodeLongElement(descriptor, 6)
            deviceId = dec.decodeStringElement(descriptor, 7)
            deviceName = dec.decodeStringElement(descriptor, 8)
            status = dec.decodeSerializableElement(descriptor, 9, childSerializers[9].value as DeserializationStrategy<TransactionStatus>, null)
            attempts = dec.decodeIntElement(descriptor, 10)
            customQrCodeData = dec.decodeNullableSerializableElement(descriptor, 11, CustomQrCodeDataSerializer, null)
            seen = 4095
        } else {
            var done = false

            // Elements may arrive in any order until DECODE_DONE; if an index repeats, the later
            // value overwrites the earlier one.
            while (!done) {
                val idx = dec.decodeElementIndex(descriptor)

                when (idx) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        id = dec.decodeIntElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        userId = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        eventId = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        eventDateId = dec.decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        ticketId = dec.decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        checkedIn = dec.decodeBooleanElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        timestamp = dec.decodeLongElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        deviceId = dec.decodeStringElement(descriptor, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        deviceName = dec.decodeStringElement(descriptor, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        // The previously decoded status is passed as the old value, so a repeated
                        // status element replaces it.
                        status = dec.decodeSerializableElement(descriptor, 9, childSerializers[9].value as DeserializationStrategy<TransactionStatus>, status)
                        seen = seen or 0x200
                    }
                    10 -> {
                        attempts = dec.decodeIntElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        customQrCodeData = dec.decodeNullableSerializableElement(descriptor, 11, CustomQrCodeDataSerializer, customQrCodeData)
                        seen = seen or 0x800
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        // The structure is closed before validation, so the decoder has consumed the whole object
        // even when a required field is then reported missing.
        dec.endStructure(descriptor)

        // Elements 1 to 9 are required
        if ((seen and 0x3FE) != 0x3FE) {
            // Example: if only id is absent, seen is 0x3FE and passes. If eventId is also absent,
            // seen is 0x3FA, and 0x3FA and 0x3FE gives 0x3FA, which is not 0x3FE, so this throws
            // and names the missing element.
            throwMissingFieldException(seen, 0x3FE, descriptor)
        }

        // The non-null assertions hold because each required bit is set only after its variable
        // has been assigned a non-null decoded value.
        return CheckInRecord(
            id = id,
            userId = userId!!,
            eventId = eventId!!,
            eventDateId = eventDateId!!,
            ticketId = ticketId!!,
            checkedIn = checkedIn,
            timestamp = timestamp,
            deviceId = deviceId!!,
            deviceName = deviceName!!,
            status = status!!,
            attempts = attempts,
            customQrCodeData = customQrCodeData
        )
    }

    override fun serialize(encoder: Encoder, value: CheckInRecord) {
        val enc = encoder.beginStructure(descriptor)

        // id is omitted when it equals its default 0, unless the format encodes defaults; decoding
        // then restores 0.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) {
            enc.encodeIntElement(descriptor, 0, value.id)
        }

        // Required elements are written unconditionally in index order, matching the mask that
        // deserialize requires.
        enc.encodeStringElement(descriptor, 1, value.userId)
        enc.encodeStringElement(descriptor, 2, value.eventId)
        enc.encodeStringElement(descriptor, 3, value.eventDateId)
        enc.encodeStringElement(descriptor, 4, value.ticketId)
        enc.encodeBooleanElement(descriptor, 5, value.checkedIn)
        enc.encodeLongElement(descriptor, 6, value.timestamp)
        enc.encodeStringElement(descriptor, 7, value.deviceId)
        enc.encodeStringElement(descriptor, 8, value.deviceName)
        enc.encodeSerializableElement(descriptor, 9, CheckInRecord.childSerializers[9].value as SerializationStrategy<TransactionStatus>, value.status)

        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.attempts != 0) {
            enc.encodeIntElement(descriptor, 10, value.attempts)
        }

        // A null customQrCodeData is left out unless defaults are encoded; when it is written, it
        // goes through the nullable path.
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.customQrCodeData != null) {
            enc.encodeNullableSerializableElement(descriptor, 11, CustomQrCodeDataSerializer, value.customQrCodeData)
        }

        enc.endStructure(descriptor)
    }

}
