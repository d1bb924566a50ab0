package com.ixrirel.hosts.models

/** The till payment waits for the buyer's card on the terminal while the order's status is polled. */
data object InitialTillStatus : ScreenStateMarker

/** The terminal took the payment; the confirmation screen follows. */
data object CompletedState : ScreenStateMarker
