package com.ixrirel.hosts.ui

/** What a redeemed event access lets the user do (RedeemEventAccessModelOnQrScanned, EventAccessSwitchMaps). */
enum class EventAccessPermission { SCANNING_APP, ORDERS_AND_ATTENDEES, FINANCIAL_AND_REPORTS }
