package com.ixrirel.hosts.services.printing

/** The print service the screens and DI name is the class PrintFormatter. */
typealias PrintService = PrintFormatter
