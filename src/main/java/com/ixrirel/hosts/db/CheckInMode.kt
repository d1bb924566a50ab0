package com.ixrirel.hosts.db

/** What a scan does to a ticket; stored in the settings table under the constant name. */
enum class CheckInMode {
    CheckInAndOut,
    CheckInOnly,
    CheckOutOnly,
}
