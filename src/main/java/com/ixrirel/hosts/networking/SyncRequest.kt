package com.ixrirel.hosts.networking

/**
 * The key of an orders sync: the signed-in user ([token], the user id the sync belongs to) and one
 * event date. [key] is how its sync timestamp is stored ("{uid}-{eventId}-{eventDateId}").
 */
data class SyncRequest(
    val token: String,
    val eventId: String,
    val eventDateId: String,
) : DescribedItem() {
    val key: String get() = "$token-$eventId-$eventDateId"

    /** Sync timestamps of an orders sync are stored under [key]. */
    override fun describe(): String = key
}
