/*
 * Forwards reader connectivity events from the terminal status manager's flow to the structured
 * event logger while a collection job runs in the given scope. start launches the collector and
 * stop cancels it, and the job field is the only state they share. Each event is first converted
 * to its logging form. Details are then built from the event and from a serial number that
 * Bluetooth readers may resolve through the stored device name.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.stripeterminal.external.models.ReaderConnection
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.connectivity.ReaderConnectivityEvent
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DefaultReaderConnectivityEventLogger(
    val terminalStatusManager: TerminalStatusManager,
    private val bluetoothDeviceNameRepository: BluetoothDeviceNameRepository,
    val structuredEventLogger: StructuredEventLogger,
    private val scope: CoroutineScope,
) : ReaderConnectivityEventLogger {
    /**
     * Holds the running collector: null before the first start and after stop.
     */
    private var loggingJob: Job? = null

    override fun start() {
        // A repeated start while collection is active returns early, so it does not add a second
        // collector that would log each event twice.
        if (loggingJob?.isActive == true) {
            return
        }

        loggingJob = scope.launch {
            terminalStatusManager.readerConnectivityEventFlow
                .collect { readerConnectivityEvent ->
                    val loggingReaderConnectivityEvent = readerConnectivityEvent.toLoggingConnectivityEvent()
                    // Events with no logging counterpart convert to null and are dropped without
                    // being logged.
                    if (loggingReaderConnectivityEvent != null) {
                        structuredEventLogger.log(
                            EventData(
                                pos_connectivity_event = loggingReaderConnectivityEvent
                            ),
                            origin = "ReaderConnectivityEventLogger",
                            details = {
                                createReaderConnectivityEventDetails(
                                    readerConnectivityEvent,
                                    readerConnectivityEvent.readerSerialNumber
                                )
                            }
                        )
                    }
                }
        }
    }

    override fun stop() {
        loggingJob?.cancel()
        // Clearing the reference lets a later start launch a fresh collector.
        loggingJob = null
    }

    /**
     * For Bluetooth connections, the serial number is resolved through the stored device name
     * when possible; otherwise the reader's own serial number is used.
     */
    private val ReaderConnectivityEvent.readerSerialNumber: String?
        get() =
            if (reader.connection is ReaderConnection.Bluetooth) {
                // If the repository finds no serial for the stored name, the elvis falls back to
                // reader.serialNumber. That value may itself be null.
                reader.serialNumber?.let {
                    bluetoothDeviceNameRepository.getDeviceSerialFromName(it)
                } ?: reader.serialNumber
            } else {
                reader.serialNumber
            }

    companion object
}
