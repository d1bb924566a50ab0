package com.ixrirel.hosts.db

/** What a scan does to a ticket; stored in the settings table under the constant name. */
@kotlinx.serialization.Serializable
enum class CheckInMode {
    CheckInAndOut,
    CheckInOnly,
    CheckOutOnly;

    /** Whether a ticket may be checked in, or checked out, in this mode. */
    val canCheckIn: Boolean get() = this != CheckOutOnly
    val canCheckOut: Boolean get() = this != CheckInOnly
}
