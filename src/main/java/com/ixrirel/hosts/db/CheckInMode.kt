package com.ixrirel.hosts.db

/** What a scan does to a ticket; stored in the settings table under the constant name. */
@kotlinx.serialization.Serializable
enum class CheckInMode {
    CheckInAndOut,
    CheckInOnly,
    CheckOutOnly,
}
