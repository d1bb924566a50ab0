/*
 * Maps EventAccess, a set of ten boolean flags, to and from kotlinx.serialization formats using a
 * hand-written descriptor. Each flag is an optional element. Its index ties the descriptor,
 * childSerializers, deserialize and serialize together, from 0 for financialAndReporting to 9 for
 * emailCampaigns. Decoding starts every flag at false, fills in the flags that are present, and
 * builds EventAccess with -1 as its first argument. Encoding writes a flag only when it is true or
 * when the format asks for default values to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EventAccessSerializer : GeneratedSerializer<EventAccess> {
    /**
     * All ten elements are optional, so any flag may be absent from input; the count passed here
     * must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.sync.schemas.EventAccessAccess",
        this,
        10,
    ).apply {
        addElement("financialAndReporting", true)
        addElement("orders", true)
        addElement("attendees", true)
        addElement("checkin", true)
        addElement("eventInformation", true)
        addElement("discountCodes", true)
        addElement("payOuts", true)
        addElement("app", true)
        addElement("myEvents", true)
        addElement("emailCampaigns", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Every element is a Boolean, so one serializer instance is reused for all ten slots,
        // which are listed in index order.
        val serializer = Boolean.serializer()
        return arrayOf<KSerializer<*>>(
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
        )
    }

    override fun deserialize(decoder: Decoder): EventAccess {
        val decoder1 = decoder.beginStructure(descriptor)
        // Each flag starts at false, which is the value it keeps when its key is absent from
        // input.
        var financialAndReporting = false
        var orders = false
        var attendees = false
        var checkin = false
        var eventInformation = false
        var discountCodes = false
        var payOuts = false
        var app = false
        var myEvents = false
        var emailCampaigns = false
        // With sequential decoding, all ten flags arrive in index order and each one is read
        // directly.
        if (decoder1.decodeSequentially()) {
            financialAndReporting = decoder1.decodeBooleanElement(descriptor, 0)
            orders = decoder1.decodeBooleanElement(descriptor, 1)
            attendees = decoder1.decodeBooleanElement(descriptor, 2)
            checkin = decoder1.decodeBooleanElement(descriptor, 3)
            eventInformation = decoder1.decodeBooleanElement(descriptor, 4)
            discountCodes = decoder1.decodeBooleanElement(descriptor, 5)
            payOuts = decoder1.decodeBooleanElement(descriptor, 6)
            app = decoder1.decodeBooleanElement(descriptor, 7)
            myEvents = decoder1.decodeBooleanElement(descriptor, 8)
            emailCampaigns = decoder1.decodeBooleanElement(descriptor, 9)
        } else {
            var flag = true
            while (flag) {
                // Keyed formats may report elements in any order. Each index writes only its own
                // variable, a repeated key keeps the last value, and an index outside 0 to 9
                // throws UnknownFieldException.
                when (val element = decoder1.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> financialAndReporting = decoder1.decodeBooleanElement(descriptor, 0)
                    1 -> orders = decoder1.decodeBooleanElement(descriptor, 1)
                    2 -> attendees = decoder1.decodeBooleanElement(descriptor, 2)
                    3 -> checkin = decoder1.decodeBooleanElement(descriptor, 3)
                    4 -> eventInformation = decoder1.decodeBooleanElement(descriptor, 4)
                    5 -> discountCodes = decoder1.decodeBooleanElement(descriptor, 5)
                    6 -> payOuts = decoder1.decodeBooleanElement(descriptor, 6)
                    7 -> app = decoder1.decodeBooleanElement(descriptor, 7)
                    8 -> myEvents = decoder1.decodeBooleanElement(descriptor, 8)
                    9 -> emailCampaigns = decoder1.decodeBooleanElement(descriptor, 9)
                    else -> throw UnknownFieldException(element)
                }
            }
        }
        // endStructure must come after the last element is read and before EventAccess is built,
        // so the decoder can finish the object.
        decoder1.endStructure(descriptor)
        // The first argument is always -1, whatever the input held, because that constructor
        // parameter has no element in the descriptor; the ten flags follow in descriptor order.
        return EventAccess(-1, financialAndReporting, orders, attendees, checkin, eventInformation, discountCodes, payOuts, app, myEvents, emailCampaigns)
    }

    override fun serialize(encoder: Encoder, value: EventAccess) {
        val encoder1 = encoder.beginStructure(descriptor)
        // A false flag is skipped unless the encoder wants default values written; a missing flag
        // decodes back to false, so the value survives a round trip. For example, with only orders
        // true and defaults off, the output holds just orders.
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 0) ||
            value.financialAndReporting
        ) {
            encoder1.encodeBooleanElement(descriptor, 0, value.financialAndReporting)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 1) ||
            value.orders
        ) {
            encoder1.encodeBooleanElement(descriptor, 1, value.orders)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 2) ||
            value.attendees
        ) {
            encoder1.encodeBooleanElement(descriptor, 2, value.attendees)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 3) ||
            value.checkin
        ) {
            encoder1.encodeBooleanElement(descriptor, 3, value.checkin)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 4) ||
            value.eventInformation
        ) {
            encoder1.encodeBooleanElement(descriptor, 4, value.eventInformation)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 5) ||
            value.discountCodes
        ) {
            encoder1.encodeBooleanElement(descriptor, 5, value.discountCodes)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 6) ||
            value.payOuts
        ) {
            encoder1.encodeBooleanElement(descriptor, 6, value.payOuts)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 7) ||
            value.app
        ) {
            encoder1.encodeBooleanElement(descriptor, 7, value.app)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 8) ||
            value.myEvents
        ) {
            encoder1.encodeBooleanElement(descriptor, 8, value.myEvents)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 9) ||
            value.emailCampaigns
        ) {
            encoder1.encodeBooleanElement(descriptor, 9, value.emailCampaigns)
        }
        encoder1.endStructure(descriptor)
    }
}
