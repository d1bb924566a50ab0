/*
 * Turns reader status callbacks into Kotlin flows and RxJava observables. Each
 * ReaderStatusListener callback launches a coroutine on the given scope, and that coroutine emits
 * the event into the callback's own MutableSharedFlow. Callers read each stream either as a Flow
 * or, for most streams, through a lazily built Observable wrapper. The shared flows use default
 * settings, so they replay nothing and have no buffer: only collectors that are already subscribed
 * when the emit runs receive the event, and emit suspends until all of them take it. Device info
 * is split into two streams by whether batteryInfo is set.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.Reader
import com.stripe.hardware.status.ConnectFailureCause
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderBatteryStatus
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import com.stripe.hardware.status.ReaderRebootAttempt
import com.stripe.hardware.status.RebootCause
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ExternalUsbChannel.DisconnectReason
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable

/**
 * scope runs every emit coroutine; once it is cancelled, later callbacks launch nothing and their
 * events are lost.
 */
internal class ReactiveReaderStatusListener constructor(
    private val scope: CoroutineScope,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : ReaderStatusListener {
    /**
     * Receives every ReaderInfo but is only read through the two filtered flows below, which use
     * opposite batteryInfo checks, so each info reaches exactly one of them.
     */
    private val readerInfoSharedFlow = MutableSharedFlow<ReaderInfo>()
    private val readerDiscoverySharedFlow = MutableSharedFlow<Set<Reader>>()
    private val readerExceptionSharedFlow = MutableSharedFlow<ReaderException>()
    private val readerRebootAttemptSharedFlow = MutableSharedFlow<ReaderRebootAttempt>()
    private val sessionInitializedSharedFlow = MutableSharedFlow<Unit>()
    private val sessionExceptionSharedFlow = MutableSharedFlow<ReaderException>()
    private val externalUsbDisconnectSharedFlow = MutableSharedFlow<DisconnectReason>()
    private val readerDeviceBusySharedFlow = MutableSharedFlow<Unit>()
    private val readerConnectSharedFlow = MutableSharedFlow<Reader>()
    private val readerConnectFailureSharedFlow = MutableSharedFlow<ConnectFailureCause>()
    private val readerDisconnectSharedFlow = MutableSharedFlow<DisconnectCause>()
    val readerDeviceBusyFlow: Flow<Unit> = readerDeviceBusySharedFlow
    private val readerConnectFlow: Flow<Reader> = readerConnectSharedFlow
    /**
     * by lazy builds the Observable on first access and then reuses it; each Rx subscription
     * starts its own collection of the shared flow, so a subscriber sees only connects emitted
     * after it subscribed.
     */
    val readerConnectObservable: Observable<Reader> by lazy {
        readerConnectSharedFlow.asObservable()
    }
    private val readerConnectFailureFlow: Flow<ConnectFailureCause> = readerConnectFailureSharedFlow
    val readerConnectFailureObservable: Observable<ConnectFailureCause> by lazy {
        readerConnectFailureSharedFlow.asObservable()
    }
    private val readerDisconnectFlow: Flow<DisconnectCause> = readerDisconnectSharedFlow
    val readerDisconnectObservable: Observable<DisconnectCause> by lazy {
        readerDisconnectSharedFlow.asObservable()
    }
    private val readerLowBatterySharedFlow = MutableSharedFlow<ReaderBatteryStatus>()
    val readerLowBatteryFlow: Flow<ReaderBatteryStatus> = readerLowBatterySharedFlow
    /**
     * Passes only infos whose batteryInfo is null; for example, an info carrying battery data goes
     * to readerBatteryInfoFlow instead, while one without it lands here.
     */
    val readerInfoFlow: Flow<ReaderInfo> = readerInfoSharedFlow.filter { it.batteryInfo == null }
    val readerInfoObservable: Observable<ReaderInfo> by lazy {
        readerInfoFlow.asObservable()
    }
    val readerBatteryInfoFlow: Flow<ReaderInfo> = readerInfoSharedFlow.filter { it.batteryInfo != null }
    val readerBatteryInfoObservable: Observable<ReaderInfo> by lazy {
        readerBatteryInfoFlow.asObservable()
    }
    val readerDiscoveryFlow: Flow<Set<Reader>> = readerDiscoverySharedFlow
    val readerDiscoveryObservable: Observable<Set<Reader>> by lazy {
        readerDiscoveryFlow.asObservable()
    }
    val readerExceptionFlow: Flow<ReaderException> = readerExceptionSharedFlow
    val readerExceptionObservable: Observable<ReaderException> by lazy {
        readerExceptionFlow.asObservable()
    }
    val readerRebootAttemptFlow: Flow<ReaderRebootAttempt> = readerRebootAttemptSharedFlow
    val readerRebootAttemptObservable: Observable<ReaderRebootAttempt> by lazy {
        readerRebootAttemptFlow.asObservable()
    }
    val sessionInitializedFlow: Flow<Unit> = sessionInitializedSharedFlow
    val sessionInitializedObservable: Observable<Unit> by lazy {
        sessionInitializedFlow.asObservable()
    }
    val sessionExceptionFlow: Flow<ReaderException> = sessionExceptionSharedFlow
    val sessionExceptionObservable: Observable<ReaderException> by lazy {
        sessionExceptionFlow.asObservable()
    }
    val externalChannelDisconnectFlow: Flow<DisconnectReason> =
        externalUsbDisconnectSharedFlow
    val externalChannelDisconnectObservable: Observable<DisconnectReason> by lazy {
        externalChannelDisconnectFlow.asObservable()
    }

    /**
     * Carries the TLV string from handleEventRecord, and the erase flow below carries the erase
     * outcome; unlike most streams here, neither has an Observable form.
     */
    private val eventRecordResultSharedFlow = MutableSharedFlow<String>()
    val eventRecordResultFlow: Flow<String> = eventRecordResultSharedFlow

    private val eraseEventRecordResultSharedFlow = MutableSharedFlow<Boolean>()
    val eraseEventRecordResultFlow: Flow<Boolean> = eraseEventRecordResultSharedFlow

    /**
     * Launching instead of emitting directly lets the callback return at once without suspending;
     * because each event gets its own coroutine, delivery order across separate callbacks depends
     * on the scope's dispatcher.
     */
    override fun handleSessionInitialized() {
        scope.launch {
            sessionInitializedSharedFlow.emit(Unit)
        }
    }

    override fun handleDeviceBusy() {
        scope.launch {
            readerDeviceBusySharedFlow.emit(Unit)
        }
    }

    /**
     * Logs the reader at debug level before emitting it; only the connect, connect failure,
     * disconnect and external channel disconnect callbacks log their argument.
     */
    override fun handleReaderConnect(reader: Reader) {
        logger.d("handleReaderConnect", "reader" to reader)
        scope.launch {
            readerConnectSharedFlow.emit(reader)
        }
    }

    override fun handleReaderConnectFailure(cause: ConnectFailureCause) {
        logger.d("handleReaderConnectFailure", "cause" to cause)
        scope.launch {
            readerConnectFailureSharedFlow.emit(cause)
        }
    }

    override fun handleReaderDisconnect(cause: DisconnectCause) {
        logger.d("handleReaderDisconnect", "cause" to cause)
        scope.launch {
            readerDisconnectSharedFlow.emit(cause)
        }
    }

    override fun handleLowBattery(batteryStatus: ReaderBatteryStatus) {
        scope.launch {
            readerLowBatterySharedFlow.emit(batteryStatus)
        }
    }

    override fun handleDeviceInfo(info: ReaderInfo) {
        scope.launch {
            readerInfoSharedFlow.emit(info)
        }
    }

    override fun handleReaderDiscovery(readers: Set<Reader>) {
        scope.launch {
            readerDiscoverySharedFlow.emit(readers)
        }
    }

    override fun handleReaderException(e: ReaderException) {
        scope.launch {
            readerExceptionSharedFlow.emit(e)
        }
    }

    /**
     * Packs the two callback arguments into one ReaderRebootAttempt so subscribers receive both as
     * a single value.
     */
    override fun handleReaderRebootAttempt(success: Boolean, cause: RebootCause) {
        scope.launch {
            readerRebootAttemptSharedFlow.emit(
                ReaderRebootAttempt(
                    success = success,
                    cause = cause
                )
            )
        }
    }

    override fun handleSessionException(e: ReaderException) {
        scope.launch {
            sessionExceptionSharedFlow.emit(e)
        }
    }

    override fun handleExternalChannelReaderDisconnect(reason: DisconnectReason) {
        logger.d("handleExternalChannelReaderDisconnect", "reason" to reason)
        scope.launch {
            externalUsbDisconnectSharedFlow.emit(reason)
        }
    }

    /**
     * Logs only the callback name, not the TLV content, then forwards the string unchanged.
     */
    override fun handleEventRecord(tlv: String) {
        logger.i("handleEventRecord")
        scope.launch {
            eventRecordResultSharedFlow.emit(tlv)
        }
    }

    /**
     * success is forwarded as is, so each erase callback gives subscribers to
     * eraseEventRecordResultFlow one true or false value.
     */
    override fun handleEraseEventRecord(success: Boolean) {
        logger.i("handleEraseEventRecord")
        scope.launch {
            eraseEventRecordResultSharedFlow.emit(success)
        }
    }
}
