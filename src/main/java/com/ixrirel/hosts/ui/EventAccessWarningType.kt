package com.ixrirel.hosts.ui

/** Why an event-access QR gave nothing new (AccessWarningState, EventAccessSwitchMaps). */
enum class EventAccessWarningType { ALREADY_ACCESSIBLE, SELF_REDEMPTION }
