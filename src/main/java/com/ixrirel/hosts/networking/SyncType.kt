package com.ixrirel.hosts.networking

/** Which kind of sync a stored timestamp belongs to; stored under the constant name. */
enum class SyncType {
    EVENTS,
    ORDERS,
}
