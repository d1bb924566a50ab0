package com.ixrirel.hosts.screens.event.sell

/** The steps of the receipt print sheet, in the order a print goes through them. */
enum class PrintSheetStep { WHAT_TO_PRINT, SELECT_PRINTER, CONFIRM_DEFAULTS, PRINTING, RESULT }
