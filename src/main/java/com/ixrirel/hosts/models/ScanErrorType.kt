package com.ixrirel.hosts.models

/** Why a door scan was refused (ScanError's type); the result screen shows one message per value. */
enum class ScanErrorType {
    TICKET_TYPE_UNAUTHORIZED,
    DIFFERENT_EVENT_DATE,
    DIFFERENT_EVENT,
    TICKET_CANCELLED,
    TICKET_SWAPPED,
    TICKET_RESOLD,
    INVALID_QR_CODE,
}
