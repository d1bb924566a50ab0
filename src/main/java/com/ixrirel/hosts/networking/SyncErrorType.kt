package com.ixrirel.hosts.networking

/** How a failed sync pass is reported: offline/timeouts (NETWORK, the screens offer Retry) or anything else. */
enum class SyncErrorType {
    NETWORK,
    OTHER,
}
