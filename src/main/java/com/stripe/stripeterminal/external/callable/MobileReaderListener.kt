package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Listener for events from a connected mobile reader.
 *
 * Methods without a default body must be implemented.
 */
interface MobileReaderListener : ReaderListenable, ReaderReconnectionListener,
    ReaderDisconnectListener {

    /**
     * Called when the reader battery level changes.
     *
     * @param batteryLevel the battery's level
     * @param batteryStatus the current state of the reader's battery
     * @param isCharging whether or not the reader's battery is being charged
     */
    fun onBatteryLevelUpdate(
        batteryLevel: Float,
        batteryStatus: BatteryStatus,
        isCharging: Boolean,
    ) {
    }

    /**
     * Called when a reader reports the progress of a software update.
     *
     * @param progress float indicating the progress of an update
     */
    fun onReportReaderSoftwareUpdateProgress(progress: Float)

    /**
     * Called when the reader signals the install of the software update has finished
     *
     * @param update nullable update model that was installed
     * @param e nullable exception
     */
    fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?)

    /**
     * Called when the reader display contains a message.
     *
     * @param message the message to render
     */
    fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage)

    /**
     * Called when the reader has requested input from the user.
     *
     * @param options what type of user input is being requested
     */
    fun onRequestReaderInput(options: ReaderInputOptions)

    /**
     * Called when a software update is available for the reader.
     *
     * @param update the update that is available
     */
    fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {
        // Optional method: It's safe to do nothing
    }

    /**
     * Called when the reader starts installing a software update.
     *
     * @param update the update being installed
     * @param cancelable the cancelable that can cancel the update, if any
     */
    fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable?)

    /**
     * Called when the reader reports an event, such as a card inserted or removed.
     *
     * @param event the event
     */
    fun onReportReaderEvent(event: ReaderEvent) {
        // Optional method
    }

    /**
     * Called when the reader battery level is low.
     */
    fun onReportLowBatteryWarning() {
        // Optional method
    }

    /**
     * Called when a payment method must be selected for a payment intent.
     *
     * @param paymentIntent the payment intent to collect
     * @param availablePaymentOptions the payment options the customer can choose from
     * @param callback the callback used to select a payment option
     */
    fun onPaymentMethodSelectionRequired(
        paymentIntent: PaymentIntent,
        availablePaymentOptions: List<PaymentOption>,
        callback: PaymentMethodSelectionCallback,
    ) {
        // Optional method
    }

    /**
     * Called when a payment requires a QR code to be displayed.
     *
     * @param paymentIntent the payment intent to collect
     * @param qrData information about the QR code that should be displayed
     * @param callback the callback for the QR code display
     */
    fun onQrCodeDisplayRequired(
        paymentIntent: PaymentIntent,
        qrData: QrCodeDisplayData,
        callback: QrCodeDisplayCallback,
    ) {
        // Optional method
    }
}
