/*
 * Holds one event as a serializable record in which most fields have defaults, and is read and
 * written through EventDocumentSerializer. The generated-style decoder constructor receives a
 * bitmask of which elements were read. It checks the required bits first, then fills every absent
 * defaulted element with the same default the primary constructor uses. The companion object keeps
 * the required mask and a table of lazily built serializers for the list-typed elements. The short
 * constructor fills the remaining required fields with fixed values, so a caller needs only an id,
 * dates, a name and a rollup date.
 */
package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Element indexes follow declaration order, from 0 for _id to 21 for deleted; the decoder masks
 * rely on this order, for example 0x4 for dates, 0x80 for ticketTypes and 0x100 for settings.
 */
@Serializable(with = EventDocumentSerializer::class)
data class EventDocument(
    val _id: String,
    val currency: String,
    val dates: MutableList<EventDate> = mutableListOf(),
    val startDate: String? = null,
    val endDate: String? = null,
    val location: String,
    val name: String,
    val ticketTypes: MutableList<TicketType2> = mutableListOf(),
    val settings: EventSettings = EventSettings(),
    val slug: String,
    val timezone: String,
    val totalCapacity: Double,
    val userId: String,
    val bannerImage: BannerImage? = null,
    val checkInGroups: MutableList<CheckInGroup>? = null,
    val reportingGroups: MutableList<ReportingGroup>? = null,
    val paymentOptions: PaymentOptions? = null,
    val archivingRollupDate: String? = null,
    val additionalQuestions: MutableList<Any>? = null,
    val isArchived: Boolean = false,
    val appProfiles: MutableList<Any>? = null,
    val deleted: Boolean = false,
) : SerializerLazyHolder() {
    /** The event's id, as the sync code names documents' ids. */
    val documentId: String get() = _id

    /**
     * Uses currency AUD, location AU, timezone Australia/Sydney, capacity 100.0 and fixed slug and
     * user values, and leaves every optional field at its default.
     */
    constructor(
        _id: String,
        dates: MutableList<EventDate>,
        name: String,
        archivingRollupDate: String?,
    ) : this(
        _id = _id,
        currency = "AUD",
        dates = dates,
        startDate = null,
        endDate = null,
        location = "AU",
        name = name,
        ticketTypes = mutableListOf(),
        settings = EventSettings(),
        slug = "preview-event",
        timezone = "Australia/Sydney",
        totalCapacity = 100.0,
        userId = "preview-user",
        archivingRollupDate = archivingRollupDate,
    )

    /**
     * Decoder constructor: bit n of [seen] marks element n as read; an absent optional element
     * takes the default above, and an absent required one fails as a missing field.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen: Int, _id: String?, currency: String?, dates: List<Any?>?, startDate: String?,
        endDate: String?, location: String?, name: String?, ticketTypes: List<Any?>?,
        settings: EventSettings?, slug: String?, timezone: String?, totalCapacity: Double,
        userId: String?, bannerImage: BannerImage?, checkInGroups: List<Any?>?,
        reportingGroups: List<Any?>?, paymentOptions: PaymentOptions?, archivingRollupDate: String?,
        additionalQuestions: List<Any?>?, isArchived: Boolean, appProfiles: List<Any?>?,
        deleted: Boolean,
    ) : this(
        requireFields(seen, _id)!!, currency!!,
        if (seen and 0x4 == 0) mutableListOf() else dates as MutableList<EventDate>, startDate, endDate,
        location!!, name!!, if (seen and 0x80 == 0) mutableListOf() else ticketTypes as MutableList<TicketType2>,
        if (seen and 0x100 == 0) EventSettings() else settings!!, slug!!, timezone!!, totalCapacity,
        userId!!, bannerImage, checkInGroups as MutableList<CheckInGroup>?, reportingGroups as MutableList<ReportingGroup>?,
        paymentOptions, archivingRollupDate, additionalQuestions as MutableList<Any>?, isArchived,
        appProfiles as MutableList<Any>?, deleted,
    )

    /**
     * The bit positions in REQUIRED and the slots in the serializer table both depend on the
     * element order of the primary constructor.
     */
    companion object {
        /** Elements 0, 1, 5, 6, 9, 10, 11 and 12 have no default. */
        private const val REQUIRED = 0x1E63

        // Returns its second argument unchanged so it can sit inline as the first constructor
        // argument. Because arguments are evaluated left to right, the mask check runs before the
        // later non-null assertions, and a missing required field is therefore reported as a
        // missing-field error.
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        private fun <T> requireFields(seen: Int, first: T): T {
            // Example: if currency is absent, seen might be 0x1E61, and 0x1E61 and 0x1E63 gives
            // 0x1E61, which is not equal to REQUIRED, so decoding fails.
            if (seen and REQUIRED != REQUIRED) {
                // The exception is built from both masks and the descriptor, so it can name each
                // element set in REQUIRED but not in seen.
                throwMissingFieldException(seen, REQUIRED, EventDocumentSerializer.descriptor)
            }
            return first
        }

        /**
         * Child serializers of the list elements, built on first use by SerializerFactory: 2 dates,
         * 7 ticketTypes, 14 checkInGroups, 15 reportingGroups, 18 additionalQuestions, 20
         * appProfiles (the other slots are not read).
         */
        @Suppress("UNCHECKED_CAST")
        val `$lzSerializers`: Array<Lazy<KSerializer<Any>>> = Array(22) { index ->
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                // With PUBLICATION mode, concurrent first reads of a slot may run the factory more
                // than once, but only one result is stored. Unlisted slots get a String serializer
                // that is never used.
                when (index) {
                    2 -> SerializerFactory(11).invoke()
                    7 -> SerializerFactory(12).invoke()
                    14 -> SerializerFactory(13).invoke()
                    15 -> SerializerFactory(14).invoke()
                    18 -> SerializerFactory(15).invoke()
                    20 -> SerializerFactory(16).invoke()
                    else -> String.serializer()
                } as KSerializer<Any>
            }
        }
    }
}
