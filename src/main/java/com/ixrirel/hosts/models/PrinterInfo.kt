package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.Printer

/** A printer in a printer list, with whether it is saved ([isSaved] false offers to save it). */
data class PrinterInfo(val printer: Printer, val isSaved: Boolean?)
