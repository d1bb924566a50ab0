package app.models

import kotlinx.serialization.Serializable

/**
 * Event record decoded from sync data; only _id, currency, location, name, slug, timezone,
 * totalCapacity and userId have no default and must be present when decoding.
 */
@Serializable
data class EventDocument(
    val _id: String,
    val currency: String,
    val dates: MutableList<Any> = mutableListOf(),
    val startDate: String? = null,
    val endDate: String? = null,
    val location: String,
    val name: String,
    val ticketTypes: MutableList<Any> = mutableListOf(),
    val settings: EventSettings = EventSettings(),
    val slug: String,
    val timezone: String,
    val totalCapacity: Double,
    val userId: String,
    val bannerImage: BannerImage? = null,
    val checkInGroups: MutableList<Any>? = null,
    val reportingGroups: MutableList<Any>? = null,
    val paymentOptions: PaymentOptions? = null,
    val archivingRollupDate: String? = null,
    val additionalQuestions: MutableList<Any>? = null,
    val isArchived: Boolean = false,
    val appProfiles: MutableList<Any>? = null,
    val deleted: Boolean = false,
) : SerializerLazyHolder() {
    /**
     * Builds an event from just id, dates, name and rollup date, filling fixed AUD,
     * Sydney-timezone values with a capacity of 100; start and end dates stay null.
     */
    constructor(
        _id: String,
        dates: MutableList<Any>,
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
}
