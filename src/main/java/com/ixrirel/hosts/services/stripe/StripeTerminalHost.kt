package com.ixrirel.hosts.services.stripe

import logging.AppLogger

/** The owner whose logger the Terminal listener writes to. */
interface StripeTerminalHost {
    val logger: AppLogger
}
