/*
 * Declares printer operations: reachability and availability checks by identifier and interface
 * type, listing destinations, printing receipt content in an output format, and closing.
 */
package com.ixrirel.hosts.services.printing

interface SystemPrinterApi {
    suspend fun isPrinterReachable(identifier: String, interfaceType: PrinterInterfaceType): Boolean
    suspend fun isPrinterAvailable(identifier: String, interfaceType: PrinterInterfaceType): Boolean
    fun getDestinations(): List<PrintDestination>
    suspend fun fetchDestinations(): List<PrintDestination>
    suspend fun print(content: ReceiptContent, format: PrintOutputFormat): PrintResult
    suspend fun close()
}
