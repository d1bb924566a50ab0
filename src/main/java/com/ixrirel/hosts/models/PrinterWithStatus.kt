/*
 * Pairs a print destination with a nullable reachability flag.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.PrintDestination

data class PrinterWithStatus(
    val destination: PrintDestination,
    val isReachable: Boolean?
)
