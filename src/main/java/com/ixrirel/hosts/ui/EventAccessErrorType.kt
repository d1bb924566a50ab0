package com.ixrirel.hosts.ui

/** Why redeeming an event-access QR failed (AccessErrorState, EventAccessSwitchMaps). */
enum class EventAccessErrorType { QR_NOT_RECOGNISED, TOKEN_EXPIRED, RATE_LIMIT_EXCEEDED, GENERIC }
