package com.ixrirel.hosts.models

/** What a successful check-in result did, for its icon and message. */
enum class SuccessfulCheckInType {
    SINGLE_CHECK_IN,
    SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED,
    SINGLE_CHECK_OUT,
    BULK_CHECK_IN,
    BULK_CHECK_OUT,
}
