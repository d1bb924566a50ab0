package com.ixrirel.hosts.services.printing

/** How a receipt is laid out: a narrow thermal roll or a full letter page. */
enum class PrintOutputFormat { THERMAL_ROLL, FULL_PAGE }

/** What a receipt carries: one QR for the whole order, or one QR card per ticket. */
enum class ReceiptType { RECEIPT_WITH_ORDER_QR, RECEIPT_WITH_TICKET_QRS }

/** How the app reaches a printer; SYSTEM is the Android print framework. */
enum class PrinterInterfaceType { USB, NETWORK, BLUETOOTH, SYSTEM }

/** State of the saved default printer as the print sheet shows it. */
enum class DefaultPrinterStatus { NOT_CONFIGURED, CHECKING, REACHABLE, UNREACHABLE, AVAILABLE, NOT_AVAILABLE }

enum class TextAlignment { LEFT, CENTER, RIGHT }

enum class TextSize { SMALL, NORMAL, LARGE, EXTRA_LARGE }

/** The print job was handed to the printer. */
object PrintSuccess : PrintResult() {
    override fun toString(): String = "Success"
}

/** Paper and cover state a thermal printer reports (Ok, PaperOut, CoverOpen, Error). */
abstract class PrinterStatus
