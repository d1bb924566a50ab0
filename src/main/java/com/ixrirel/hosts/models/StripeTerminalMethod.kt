package com.ixrirel.hosts.models

/** How a box office card payment reaches Stripe: the phone itself (Tap to Pay) or a Bluetooth reader. */
enum class StripeTerminalMethod {
    TAP_TO_PAY,
    TERMINAL,
}
