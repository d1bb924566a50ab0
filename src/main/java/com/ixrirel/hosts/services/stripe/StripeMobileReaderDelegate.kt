/*
 * Listens to a mobile reader for the Stripe Terminal SDK. Most events are only logged, but
 * software update callbacks become Updating states passed to onUpdateStateChanged. An install
 * start records the cancelable, the version and a readable duration, and each progress report
 * reuses them. The install finish clears all three and reports null. So a progress state carries a
 * version and duration only when a start came before it.
 */
package com.ixrirel.hosts.services.stripe

import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException
import logging.AppLogger

class StripeMobileReaderDelegate(
    private val onUpdateStateChanged: (Updating?) -> Unit
) : MobileReaderListener {

    internal val logger = AppLogger("MobileReaderDelegate")

    /**
     * Cancel handle of the running install, kept from start until finish.
     */
    internal var updateCancelable: Cancelable? = null
    var updateVersion: String? = null
    var updateDuration: String? = null


    override fun onFinishInstallingUpdate(
        update: ReaderSoftwareUpdate?,
        exception: TerminalException?
    ) {
        exception?.let {
            AppLogger.error(logger, "Stripe reader update failed: ${it.errorMessage}", null)
        } ?: run {
            AppLogger.info(logger, "Stripe reader update finished: ${update?.version ?: "unknown version"}", null)
        }

        // The reset happens on success and failure alike, so a later progress report without a new
        // start carries a null version and duration.
        updateCancelable = null
        updateVersion = null
        updateDuration = null
        onUpdateStateChanged(null)
    }

    override fun onReportReaderEvent(event: ReaderEvent) {
        AppLogger.info(logger, "Stripe Terminal: Reader event: $event", null)
    }

    override fun onReportReaderSoftwareUpdateProgress(progress: Float) {
        // progress is a fraction, so 0.425f becomes 42.5 and logs as 42%, because toInt truncates.
        AppLogger.info(logger, "Stripe reader update progress: ${(progress * 100).toInt()}%", null)
        val newState = Updating(progress, updateDuration, updateVersion)
        onUpdateStateChanged(newState)
    }

    override fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {
        AppLogger.info(logger, "Stripe Terminal: Reader display message: $message", null)
    }

    override fun onRequestReaderInput(options: ReaderInputOptions) {
        AppLogger.info(logger, "Stripe Terminal: Reader input requested: $options", null)
    }

    override fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable?) {
        updateCancelable = cancelable
        updateVersion = update.version
        // The when is used as an expression, so it must cover all four estimate values; an added
        // SDK value would stop it compiling.
        updateDuration = when (update.durationEstimate) {
            ReaderSoftwareUpdate.UpdateDurationEstimate.LESS_THAN_ONE_MINUTE -> "Less than 1 minute"
            ReaderSoftwareUpdate.UpdateDurationEstimate.ONE_TO_TWO_MINUTES -> "1-2 minutes"
            ReaderSoftwareUpdate.UpdateDurationEstimate.TWO_TO_FIVE_MINUTES -> "2-5 minutes"
            ReaderSoftwareUpdate.UpdateDurationEstimate.FIVE_TO_FIFTEEN_MINUTES -> "5-15 minutes"
        }
        AppLogger.info(logger, "Stripe reader update started: $updateVersion", null)
        // The first state has zero progress, with the duration and version just stored.
        val newState = Updating(0.0f, updateDuration, updateVersion)
        onUpdateStateChanged(newState)
    }
}
