package com.ixrirel.hosts.services.printing

/**
 * A printer as the printer lists (screens/event/EventComposables.kt) name it: its [address] and its
 * [config], whose interface type sets system printers apart from the others.
 */
data class Printer(val address: String, val config: PrinterConfig)

/** How a [Printer] is reached. */
data class PrinterConfig(val interfaceType: PrinterInterfaceType)
