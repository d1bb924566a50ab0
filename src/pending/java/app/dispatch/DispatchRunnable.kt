/*
 * A single Runnable type that carries a target object and an integer type code. run() casts the
 * target to the class tied to that code and performs one fixed action on it, such as detaching a
 * view, dispatching lifecycle events, delivering a player message, resetting a bandwidth estimate
 * or running a held task. The target and the code must be chosen together by whoever constructs
 * the object, since nothing checks them before run(). A code outside 0 to 28 treats the target as
 * a ScheduledTask.
 */
package app.dispatch

import analytics.EventAction
import analytics.EventCollector
import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.w_2
import androidx.compose.foundation.lazy.layout.p1_2
import androidx.compose.ui.platform.v_2
import androidx.concurrent.futures.k_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.c0_2
import androidx.media3.exoplayer.d1_2
import androidx.media3.exoplayer.i0_2
import androidx.work.CoroutineWorker
import audio.AudioDispatch
import audio.AudioServices
import bandwidth.BandwidthListener
import callbacks.CallbackHost
import callbacks.PendingRunnable
import com.newrelic.agent.android.harvest.HarvestTimer
import com.newrelic.agent.android.ndk.ANRMonitor
import com.newrelic.agent.android.sessionReplay.compose.ComposeImageThingy
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import completion.CompletionHolder
import imaging.ImageRelay
import java.util.Locale
import mediautil.Logs
import mediautil.NetworkChange
import mediautil.Platform
import mediautil.TaskPoster
import tasks.ScheduledTask
import widgets.WidgetController
import widgets.WidgetPresenter
import widgets.WidgetView

class DispatchRunnable(@JvmField val target: Any, @JvmField val type: Int) : java.lang.Runnable {

    /**
     * Only message is kept: it becomes the target with type 12, so run() takes the
     * message-delivery branch.
     */
    constructor(player: i0_2, message: d1_2) : this(message, 12)

    override fun run() {
        // Each branch casts target to its own class, so a mismatched target and type pair fails
        // with ClassCastException when run() is called, not when the object is constructed.
        when (type) {
            0 -> {
                val view = (target as ViewDetacher).view
                val parent = view.parent
                // A view with no parent, or with a parent that is not a ViewGroup, is left as it
                // is.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            1 -> (target as w_2).b.onCameraAccessPrioritiesChanged()
            2 -> (target as androidx.camera.camera2.internal.f_2).a()
            3 -> (target as androidx.camera.camera2.internal.g_2).a()
            4 -> (target as k_2).cancel(true)
            5 -> (target as androidx.compose.foundation.text.contextmenu.internal.h_2).h?.finish()
            6 -> androidx.compose.material.ripple.f_2.a(target as androidx.compose.material.ripple.f_2)
            7 -> {
                val owner = target as v_2
                // Each section is ended in finally, so begin and end stay paired on this thread
                // even if the call throws; the second section starts, and G is cleared, only if
                // the earlier steps return normally.
                Trace.beginSection("measureAndLayout")
                try {
                    owner.a.t(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.e()
                } finally {
                    Trace.endSection()
                }
                owner.G = false
            }
            8 -> {
                val owner = target as ProcessLifecycleOwner
                val registry = owner.f
                // ON_PAUSE goes out when b is zero, with c set first; ON_STOP follows only when a
                // is zero and c is set, so a run with b non-zero and c unset sends neither event.
                if (owner.b == 0) {
                    owner.c = true
                    registry.g(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.g(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            9 -> {
                val holder = target as p1_2
                (holder.c as Context).unregisterReceiver(holder.d as androidx.media3.exoplayer.a_2)
            }
            10 -> {
                val receiver = target as androidx.media3.exoplayer.a_2
                if (receiver.c.b) {
                    receiver.a.a.h0(3, false)
                }
            }
            11 -> {
                val player = target as c0_2
                val sessionHolder = player.F
                val context = player.e
                val sdkLevel = Platform.sdkLevel
                // A new session id is generated on every run and stored in the holder before the
                // AudioDispatch is posted, so the posted task and the holder carry the same id.
                val sessionId: Int = AudioServices.audioManager(context).generateAudioSessionId()
                sessionHolder.e = sessionId
                (sessionHolder.b as TaskPoster).post(AudioDispatch(16, sessionHolder, sessionId))
            }
            12 -> {
                val message = target as d1_2
                try {
                    synchronized(message) {}
                    try {
                        message.a.c(message.c, message.d)
                    } finally {
                        // a(true) runs whether or not the delivery call throws.
                        message.a(true)
                    }
                } catch (e: ExoPlaybackException) {
                    // The failure is logged and then rethrown wrapped in a RuntimeException, so it
                    // reaches whatever thread runs this Runnable.
                    Logs.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            13 -> CoroutineWorker.b(target as CoroutineWorker)
            14 -> {
                val holder = target as CompletionHolder
                val completer = holder.completer
                if (completer != null) {
                    // The completer receives null once and is then cleared, so a later run does
                    // nothing; if a throws, the field stays set.
                    completer.a(null)
                    holder.completer = null
                }
            }
            15 -> {
                val relay = target as ImageRelay
                // deliver runs while relay.lock is held, and queuedImage is cleared before
                // delivery so a later run cannot hand over the same image again.
                synchronized(relay.lock) {
                    relay.pendingJob = null
                    val queued = relay.queuedImage
                    if (queued != null) {
                        relay.queuedImage = null
                        relay.deliver(queued)
                    }
                }
            }
            16 -> (target as androidx.camera.core.c_2).p()
            17 -> {
                val change = target as NetworkChange
                // Nothing happens once listenerRef yields null.
                val listener = change.listenerRef.get() as BandwidthListener?
                if (listener != null) {
                    val networkType = change.monitor.networkType()
                    val estimator = listener.estimator
                    // Every estimator read and write below happens under the estimator's monitor.
                    synchronized(estimator) {
                        val previousType = estimator.networkType
                        // Proceeds only if the previous type is 0 or resetOnChange is set, and if
                        // the type changed or no country code exists yet; for example, previous 0
                        // and new 2 proceeds, while previous 2 and new 3 with resetOnChange false
                        // changes nothing.
                        if ((previousType == 0 || estimator.resetOnChange) && (previousType != networkType || estimator.countryCode == null)) {
                            estimator.networkType = networkType
                            // For types 1, 0 and 8 the new type is still recorded, but the
                            // estimate, counters and window are kept.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (estimator.countryCode == null) {
                                    val context = estimator.context
                                    val sdkLevel = Platform.sdkLevel
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    // The telephony network country is used when the service
                                    // exists and the ISO string is non-empty; otherwise the
                                    // default locale's country is used.
                                    estimator.countryCode = if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                        com.google.common.base.n_2.t(networkCountryIso)
                                    } else {
                                        com.google.common.base.n_2.t(Locale.getDefault().country)
                                    }
                                }
                                estimator.bitrateEstimate = estimator.initialEstimate(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // The elapsed time is 0 when streamCount is 0, and otherwise the
                                // milliseconds since sampleStartTime, truncated to Int; for
                                // example, 5000 minus 2000 gives 3000.
                                estimator.reportSample(
                                    if (estimator.streamCount > 0) (elapsedRealtime - estimator.sampleStartTime).toInt() else 0,
                                    estimator.pendingBytes,
                                    estimator.bitrateEstimate
                                )
                                // The counters are reset only after the report, so the pending
                                // bytes are included in it.
                                estimator.sampleStartTime = elapsedRealtime
                                estimator.pendingBytes = 0L
                                estimator.totalBytes = 0L
                                estimator.totalTime = 0L
                                val window = estimator.sampleWindow
                                window.samples.clear()
                                window.currentIndex = -1
                                window.count = 0
                                window.totalWeight = 0
                            }
                        }
                    }
                }
            }
            18 -> HarvestTimer.a(target as HarvestTimer)
            19 -> ANRMonitor.a(target as ANRMonitor)
            20 -> ComposeImageThingy.a(target as ComposeImageThingy)
            21 -> DefaultConnectionTokenRepository.a(target as DefaultConnectionTokenRepository)
            22 -> (target as WidgetController).update(false)
            23 -> (target as WidgetPresenter).refresh()
            24 -> (target as WidgetView).invalidate()
            25 -> {
                val host = target as PendingRunnable
                val pending = host.pending
                if (pending != null) {
                    // If run throws, pending stays set and will run again on the next call.
                    pending.run()
                    host.pending = null
                }
            }
            26 -> CallbackHost.execute(target as CallbackHost)
            27 -> {
                val collector = target as EventCollector
                // The event is sent before the listeners are released.
                collector.sendEvent(collector.currentEventTime(), 1028, EventAction(17))
                collector.listeners.release()
            }
            28 -> {
                // nothing left to run for this target
            }
            else -> (target as ScheduledTask).execute()
        }
    }
}
