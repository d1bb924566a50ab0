/*
 * Converts EventDocument values to and from any kotlinx.serialization format as a structure of 22
 * indexed elements, from "_id" at index 0 to "deleted" at index 21. The descriptor built in the
 * init block sets each element's name, its index and whether it may be absent. childSerializers,
 * deserialize and serialize all address elements by those same indices, so all three must change
 * together with the descriptor. Decoding reads elements either in fixed order or in whatever order
 * the decoder reports them, records which ones arrived in a bit mask, and passes that mask with
 * all values to the EventDocument constructor. Encoding always writes the eight required elements
 * and writes each optional one only when the encoder asks for defaults or the value differs from
 * its default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Generated serializer for EventDocument class
 */
@OptIn(InternalSerializationApi::class)
object EventDocumentSerializer : kotlinx.serialization.internal.GeneratedSerializer<EventDocument> {
    /**
     * Describes the 22-element structure and is assigned once in the init block below.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    /**
     * Runs once when the object is first accessed, so the descriptor is complete before any method
     * below uses it.
     */
    init {
        // The final argument 22 is the element count and must equal the number of addElement calls
        // that follow; this object is passed in so the descriptor can obtain element descriptors
        // from childSerializers.
        val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.EventDocument", EventDocumentSerializer, 22)
        // Elements are numbered by the order of these calls, so "_id" is index 0 and "deleted" is
        // index 21; the second argument marks an element optional, and false makes "_id" required.
        serialDescriptor.addElement("_id", false)
        serialDescriptor.addElement("currency", false)
        // "dates" is the first optional element; optional elements (true) may be missing from the
        // input, and they are the only ones serialize may skip.
        serialDescriptor.addElement("dates", true)
        serialDescriptor.addElement("startDate", true)
        serialDescriptor.addElement("endDate", true)
        serialDescriptor.addElement("location", false)
        serialDescriptor.addElement("name", false)
        serialDescriptor.addElement("ticketTypes", true)
        serialDescriptor.addElement("settings", true)
        serialDescriptor.addElement("slug", false)
        serialDescriptor.addElement("timezone", false)
        serialDescriptor.addElement("totalCapacity", false)
        serialDescriptor.addElement("userId", false)
        serialDescriptor.addElement("bannerImage", true)
        serialDescriptor.addElement("checkInGroups", true)
        serialDescriptor.addElement("reportingGroups", true)
        serialDescriptor.addElement("paymentOptions", true)
        serialDescriptor.addElement("archivingRollupDate", true)
        serialDescriptor.addElement("additionalQuestions", true)
        serialDescriptor.addElement("isArchived", true)
        serialDescriptor.addElement("appProfiles", true)
        serialDescriptor.addElement("deleted", true)
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element in descriptor index order, so position n must match
     * element n; the list-typed elements at indices 2, 7, 14, 15, 18 and 20 take their serializer
     * from EventDocument's lazy array, and reading .value creates it on first use.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val lzSerializers: Array<kotlin.Lazy<KSerializer<Any>>> = EventDocument.`$lzSerializers`
        // Nullable wrappers mark the elements whose value may be null (3, 4, 13 to 18 and 20); all
        // others, including optional ones such as dates, settings, isArchived and deleted, are
        // non-null.
        return arrayOf<kotlinx.serialization.KSerializer<*>>(
          kotlinx.serialization.internal.StringSerializer,
          kotlinx.serialization.internal.StringSerializer,
          lzSerializers[2].value,
          kotlinx.serialization.internal.StringSerializer.nullable,
          kotlinx.serialization.internal.StringSerializer.nullable,
          kotlinx.serialization.internal.StringSerializer,
          kotlinx.serialization.internal.StringSerializer,
          lzSerializers[7].value,
          SettingsSerializer,
          kotlinx.serialization.internal.StringSerializer,
          kotlinx.serialization.internal.StringSerializer,
          kotlinx.serialization.internal.DoubleSerializer,
          kotlinx.serialization.internal.StringSerializer,
          BannerImageSerializer.nullable,
          lzSerializers[14].value.nullable,
          lzSerializers[15].value.nullable,
          PaymentOptionsSerializer.nullable,
          kotlinx.serialization.internal.StringSerializer.nullable,
          lzSerializers[18].value.nullable,
          kotlinx.serialization.internal.BooleanSerializer,
          lzSerializers[20].value.nullable,
          kotlinx.serialization.internal.BooleanSerializer
        )
    }

    /**
     * Builds an EventDocument in four steps: it opens a structure on the decoder, fills one local
     * per element, closes the structure, and then hands everything to the EventDocument
     * constructor along with the mask of elements read.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): EventDocument {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
        val compositeDecoder: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        val lzSerializers: Array<kotlin.Lazy<KSerializer<Any>>> = EventDocument.`$lzSerializers`
        // Bit n is set once element n has been read
        var seenMask = 0
        // Every local starts at null, 0.0 or false and keeps that value when its element is
        // absent; only the mask shows whether a value was read or is a placeholder.
        var documentId: String? = null
        var currency: String? = null
        var dates: List<Any?>? = null
        var startDate: String? = null
        var endDate: String? = null
        var location: String? = null
        var name: String? = null
        var ticketTypes: List<Any?>? = null
        var settings: EventSettings? = null
        var slug: String? = null
        var timezone: String? = null
        var totalCapacity = 0.0
        var userId: String? = null
        var bannerImage: BannerImage? = null
        var checkInGroups: List<Any?>? = null
        var reportingGroups: List<Any?>? = null
        var paymentOptions: PaymentOptions? = null
        var archivingRollupDate: String? = null
        var additionalQuestions: List<Any?>? = null
        var isArchived = false
        var appProfiles: List<Any?>? = null
        var deleted = false
        // When decodeSequentially returns true, the decoder supplies every element in index order
        // without index markers, so all 22 are read directly in descriptor order and none can be
        // skipped.
        if (compositeDecoder.decodeSequentially()) {
            documentId = compositeDecoder.decodeStringElement(descriptor, 0)
            currency = compositeDecoder.decodeStringElement(descriptor, 1)
            // The lazy serializers are typed KSerializer<Any>, so the decoded value is cast back
            // to a list; passing null as the previous value means there is no earlier value to
            // merge.
            dates = compositeDecoder.decodeSerializableElement(descriptor, 2, lzSerializers[2].value, null) as List<Any?>
            startDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, null)
            endDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, null)
            location = compositeDecoder.decodeStringElement(descriptor, 5)
            name = compositeDecoder.decodeStringElement(descriptor, 6)
            ticketTypes = compositeDecoder.decodeSerializableElement(descriptor, 7, lzSerializers[7].value, null) as List<Any?>
            settings = compositeDecoder.decodeSerializableElement(descriptor, 8, SettingsSerializer, null)
            slug = compositeDecoder.decodeStringElement(descriptor, 9)
            timezone = compositeDecoder.decodeStringElement(descriptor, 10)
            totalCapacity = compositeDecoder.decodeDoubleElement(descriptor, 11)
            userId = compositeDecoder.decodeStringElement(descriptor, 12)
            bannerImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, BannerImageSerializer, null)
            // checkInGroups is nullable, so the cast admits null, and a null in the input yields
            // null here rather than an error.
            checkInGroups = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, lzSerializers[14].value, null) as List<Any?>?
            reportingGroups = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, lzSerializers[15].value, null) as List<Any?>?
            paymentOptions = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, PaymentOptionsSerializer, null)
            archivingRollupDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.StringSerializer, null)
            additionalQuestions = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, lzSerializers[18].value, null) as List<Any?>?
            isArchived = compositeDecoder.decodeBooleanElement(descriptor, 19)
            appProfiles = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, lzSerializers[20].value, null) as List<Any?>?
            deleted = compositeDecoder.decodeBooleanElement(descriptor, 21)
            // 4194303 is 2^22 - 1, the same value the loop below reaches by OR-ing in the bits 1
            // through 2097152 when all 22 elements are read, so the sequential path reports every
            // element as present.
            seenMask = 4194303
        } else {
            // Otherwise the decoder names each element by index as it finds it, in any order, and
            // the loop runs until it reports -1 (CompositeDecoder.DECODE_DONE).
            loop@ while (true) {
                val index: Int = compositeDecoder.decodeElementIndex(descriptor)
                // Each branch decodes one element and sets bit n of seenMask for index n; for
                // example, reading "name" at index 6 ORs in 64, which is 1 shl 6, and any index
                // outside 0..21 throws UnknownFieldException.
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        // A repeated string element overwrites the earlier value; its bit is
                        // already set, so the mask does not change.
                        documentId = compositeDecoder.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        currency = compositeDecoder.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        // The current dates value is passed as the previous value, so if the
                        // element appears more than once the decoder can merge into or replace the
                        // earlier list, depending on the format.
                        dates = compositeDecoder.decodeSerializableElement(descriptor, 2, lzSerializers[2].value, dates) as List<Any?>
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        startDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, startDate)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        endDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, endDate)
                        seenMask = seenMask or 16
                    }
                    5 -> {
                        location = compositeDecoder.decodeStringElement(descriptor, 5)
                        seenMask = seenMask or 32
                    }
                    6 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 6)
                        seenMask = seenMask or 64
                    }
                    7 -> {
                        ticketTypes = compositeDecoder.decodeSerializableElement(descriptor, 7, lzSerializers[7].value, ticketTypes) as List<Any?>
                        seenMask = seenMask or 128
                    }
                    8 -> {
                        settings = compositeDecoder.decodeSerializableElement(descriptor, 8, SettingsSerializer, settings)
                        seenMask = seenMask or 256
                    }
                    9 -> {
                        slug = compositeDecoder.decodeStringElement(descriptor, 9)
                        seenMask = seenMask or 512
                    }
                    10 -> {
                        timezone = compositeDecoder.decodeStringElement(descriptor, 10)
                        seenMask = seenMask or 1024
                    }
                    11 -> {
                        // totalCapacity is required; if it is absent it stays 0.0, and only the
                        // missing 2048 bit separates that from an explicit zero.
                        totalCapacity = compositeDecoder.decodeDoubleElement(descriptor, 11)
                        seenMask = seenMask or 2048
                    }
                    12 -> {
                        userId = compositeDecoder.decodeStringElement(descriptor, 12)
                        seenMask = seenMask or 4096
                    }
                    13 -> {
                        bannerImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, BannerImageSerializer, bannerImage)
                        seenMask = seenMask or 8192
                    }
                    14 -> {
                        checkInGroups = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, lzSerializers[14].value, checkInGroups) as List<Any?>?
                        seenMask = seenMask or 16384
                    }
                    15 -> {
                        reportingGroups = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, lzSerializers[15].value, reportingGroups) as List<Any?>?
                        seenMask = seenMask or 32768
                    }
                    16 -> {
                        paymentOptions = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, PaymentOptionsSerializer, paymentOptions)
                        seenMask = seenMask or 65536
                    }
                    17 -> {
                        archivingRollupDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.StringSerializer, archivingRollupDate)
                        seenMask = seenMask or 131072
                    }
                    18 -> {
                        additionalQuestions = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, lzSerializers[18].value, additionalQuestions) as List<Any?>?
                        seenMask = seenMask or 262144
                    }
                    19 -> {
                        isArchived = compositeDecoder.decodeBooleanElement(descriptor, 19)
                        seenMask = seenMask or 524288
                    }
                    20 -> {
                        appProfiles = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, lzSerializers[20].value, appProfiles) as List<Any?>?
                        seenMask = seenMask or 1048576
                    }
                    21 -> {
                        // A missing "deleted" leaves the local false and bit 21 (2097152) unset.
                        deleted = compositeDecoder.decodeBooleanElement(descriptor, 21)
                        seenMask = seenMask or 2097152
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure; it runs on both paths, after the last
        // element is read and before the constructor is called.
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, followed by the 22 values in descriptor order; reordering either
        // the arguments or the descriptor would pair values with the wrong fields.
        return EventDocument(seenMask,
          documentId,
          currency,
          dates,
          startDate,
          endDate,
          location,
          name,
          ticketTypes,
          settings,
          slug,
          timezone,
          totalCapacity,
          userId,
          bannerImage,
          checkInGroups,
          reportingGroups,
          paymentOptions,
          archivingRollupDate,
          additionalQuestions,
          isArchived,
          appProfiles,
          deleted)
    }

    /**
     * Writes value as one structure in descriptor index order. Primitive elements use
     * encodeStringElement, encodeDoubleElement or encodeBooleanElement directly, and all other
     * elements use the element's own serializer.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: EventDocument) {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
        val compositeEncoder: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        val lzSerializers: Array<kotlin.Lazy<KSerializer<Any>>> = EventDocument.`$lzSerializers`
        // Required elements (0, 1, 5, 6 and 9 to 12) are written unconditionally.
        compositeEncoder.encodeStringElement(descriptor, 0, value._id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.currency)
        // An optional element is written when the encoder's shouldEncodeElementDefault asks for
        // defaults, or when the value differs from its default; list equality compares contents,
        // so an empty dates list is left out unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.dates != ArrayList<Any?>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, lzSerializers[2].value, value.dates)
        }
        // Nullable optional elements use null as their default, so a null startDate is omitted
        // unless the encoder asks for defaults, in which case it is written as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.startDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.startDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.endDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, value.endDate)
        }
        compositeEncoder.encodeStringElement(descriptor, 5, value.location)
        compositeEncoder.encodeStringElement(descriptor, 6, value.name)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.ticketTypes != ArrayList<Any?>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 7, lzSerializers[7].value, value.ticketTypes)
        }
        // settings is compared with a new EventSettings() through equals, so whether a value
        // counts as the default depends on how EventSettings defines equality.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.settings != EventSettings()) {
            compositeEncoder.encodeSerializableElement(descriptor, 8, SettingsSerializer, value.settings)
        }
        compositeEncoder.encodeStringElement(descriptor, 9, value.slug)
        compositeEncoder.encodeStringElement(descriptor, 10, value.timezone)
        // totalCapacity is required and is therefore always written, even when it is 0.0.
        compositeEncoder.encodeDoubleElement(descriptor, 11, value.totalCapacity)
        compositeEncoder.encodeStringElement(descriptor, 12, value.userId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.bannerImage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, BannerImageSerializer, value.bannerImage)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.checkInGroups != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, lzSerializers[14].value, value.checkInGroups)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.reportingGroups != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, lzSerializers[15].value, value.reportingGroups)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.paymentOptions != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, PaymentOptionsSerializer, value.paymentOptions)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.archivingRollupDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.StringSerializer, value.archivingRollupDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.additionalQuestions != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, lzSerializers[18].value, value.additionalQuestions)
        }
        // Boolean elements default to false, so isArchived is written only when it is true or when
        // defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.isArchived) {
            compositeEncoder.encodeBooleanElement(descriptor, 19, value.isArchived)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || value.appProfiles != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 20, lzSerializers[20].value, value.appProfiles)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || value.deleted) {
            compositeEncoder.encodeBooleanElement(descriptor, 21, value.deleted)
        }
        // Must come after the last element so the encoder can close the structure opened at the
        // start.
        compositeEncoder.endStructure(descriptor)
    }
}
