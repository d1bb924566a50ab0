/*
 * Runs one of many unrelated deferred actions, chosen by a: 0 to 21 have their own cases and any
 * other value runs the request-monitor cleanup. The actions cover camera surface and capture
 * callbacks, removing a camera-info observer, starting a context-menu action mode, fragment
 * transition steps, media period tracking and load events, surface sync, transport event
 * scheduling, work-completion bookkeeping, emoji font loading, readiness-gated runnables,
 * SurfaceView preview requests and intent processing. Several branches catch failures and report
 * them to a callback or swallow them instead of letting run throw.
 */
package androidx.camera.camera2.internal.compat

import analytics.PlaybackEventCollector

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.core.view.f2_2
import androidx.fragment.app.b2_2
import androidx.fragment.app.p1_2
import androidx.fragment.app.w1_2
import androidx.lifecycle.q0_2
import androidx.media3.common.n0
import androidx.media3.exoplayer.c0_2
import androidx.media3.exoplayer.p0_2
import androidx.media3.exoplayer.v0_2

import cameracore.PreviewSurfaceRequest

import cct.CctBackendConfig

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.common.collect.l1_2
import com.newrelic.agent.android.activity.NamedActivity
import com.newrelic.agent.android.measurement.MeasurementEngine
import com.newrelic.agent.android.measurement.MeasurementPool
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController

import app.dispatch.DispatchRunnable

import emojiloading.FontLoaderTask

import fontprovider.ExecutorLoadCallback
import fontprovider.FontMetadataLoader

import futures.PendingFuture

import io.intercom.android.sdk.overlay.OverlayPresenter

import java.util.ArrayList
import java.util.HashSet
import java.util.Hashtable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import loadcallbacks.MetadataLoadCallback

import logs.ListUtils

import mediasource.LoadData
import mediasource.PeriodId

import mediautil.Checks

import messaging.IntentProcessor

import outputs.OutputController

import platform.CameraControlCore
import platform.PeriodQueueTracker

import preview.SurfaceViewPreview

import scheduling.DefaultEventScheduler

import sessions.SessionController
import sessions.SessionRecord

import store.EventQueueStore

import support.ScheduleCallback
import support.SurfaceSyncHelper

import transport.LogEvent
import transport.TransportEvent

import workconversion.WorkSpecConversions

import workprocessing.ExecutionObserver
import workprocessing.TaskProcessor
import workprocessing.WorkerRunner

/**
 * A Runnable whose kind a picks the action, with b, c and d carrying its arguments (and e the
 * schedule callback of kind 12). Each branch casts them to the types it expects.
 */
class h_2 : Runnable {
    /**
     * Selects the branch in run; values outside 0 to 21 go to the default branch.
     */
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    val e: Any?

    constructor(scheduler: DefaultEventScheduler, logEvent: LogEvent, callback: ScheduleCallback, event: TransportEvent) {
        // This constructor always uses kind 12.
        a = 12
        // Storage order differs from parameter order: the event goes in d and the callback in e,
        // which is where kind 12 reads them.
        b = scheduler
        c = logEvent
        d = event
        e = callback
    }

    /**
     * Here the kind is the second parameter and e stays null, so only the kind 12 constructor
     * supplies e.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        a = kind
        b = first
        c = second
        d = third
        e = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.a) {
            0 -> {
                (this.b as i_2).a.onSurfacePrepared(this.c as CameraCaptureSession, this.d as Surface)
                return
            }
            1 -> {
                val th = this.b as Throwable?
                val resultHandler = this.c as androidx.camera.core.impl.a_2
                val list = this.d as List<Nothing>
                // A non-null Throwable wins: it goes to onError and the list is ignored. Otherwise
                // the list is passed to a.
                if (th != null) {
                    resultHandler.b.onError(th)
                } else {
                    resultHandler.b.a(list)
                }
                return
            }
            2 -> {
                val cameraInfos = this.b as ArrayList<*>
                val observer = this.c as q0_2
                val cameraId = this.d as String
                // Finds the first camera info whose f() equals cameraId and removes the observer
                // from what its c() returns. No match or a null value is a no-op, and an
                // IllegalArgumentException raised during the search is swallowed.
                try {
                    var match: Any? = null
                    for (candidate in cameraInfos) {
                        if ((candidate as androidx.camera.core.impl.y_2).f() == cameraId) {
                            match = candidate
                            break
                        }
                    }
                    val cameraInfo = match as androidx.camera.core.impl.y_2?
                    if (cameraInfo != null) {
                        val liveData = cameraInfo.c()
                        if (liveData != null) {
                            liveData.removeObserver(observer)
                            return
                        }
                    }
                    return
                } catch (unused: IllegalArgumentException) {
                }
                return
            }
            3 -> {
                val menuHost = this.b as androidx.compose.foundation.text.contextmenu.internal.h_2
                val session = this.c as androidx.compose.foundation.text.contextmenu.internal.s
                val closeable = this.d as androidx.compose.foundation.text.contextmenu.internal.g_2
                val startActionMode = menuHost.a.startActionMode(androidx.compose.foundation.text.contextmenu.internal.p_2(session), 1)
                menuHost.h = startActionMode
                // A null result means no action mode was started. The closeable is closed at once,
                // and h on the host is left null.
                if (startActionMode == null) {
                    closeable.close()
                }
                return
            }
            4 -> {
                val viewGroup = this.b as ViewGroup
                val view = this.c as View
                val effect = this.d as androidx.fragment.app.f_2
                // The view transition is ended before the effect is handed on through effect.c.a.
                viewGroup.endViewTransition(view)
                effect.c.a.c(effect)
                return
            }
            5 -> {
                val inState = this.b as b2_2
                val outState = this.c as b2_2
                val transitionInfo = this.d as androidx.fragment.app.n_2
                val fragment = inState.c
                val fragment2 = outState.c
                val isPop = transitionInfo.o
                val sharedElements = transitionInfo.n
                val transitionImpl = p1_2.a
                // On a pop, the outgoing state's fragment supplies the enter callback; otherwise
                // the incoming state's fragment does.
                val callback = if (isPop) {
                    fragment2.getEnterTransitionCallback()
                } else {
                    fragment.getEnterTransitionCallback()
                }
                // The end hook gets the entering shared elements' names and views.
                if (callback != null) {
                    callback.onSharedElementEnd(ArrayList(sharedElements.keys), ArrayList(sharedElements.values), null)
                }
                return
            }
            6 -> {
                val transitionImpl = this.b as w1_2
                val view = this.c as View
                val epicenterRect = this.d as Rect
                w1_2.j(epicenterRect, view)
                return
            }
            7 -> {
                val queueOwner = this.b as p0_2
                val queue = this.c as l1_2
                val readingPeriod = this.d as PeriodId?
                val collector: PlaybackEventCollector = queueOwner.c
                val list = queue.b()
                val tracker: PeriodQueueTracker = collector.periodTracker
                val player: n0 = collector.player
                // The queue is replaced by a copy of b()'s list. When that list is non-empty, its
                // head becomes the playing period and the reading period is set from d, which must
                // then be non-null or the !! throws.
                tracker.periodQueue = ImmutableList.copyOf(list)
                if (!list.isEmpty()) {
                    tracker.playingPeriod = list.get(0) as PeriodId
                    tracker.readingPeriod = readingPeriod!!
                }
                // The current period is recomputed only while unset, but the timelines are updated
                // on every run.
                if (tracker.currentPeriod as PeriodId? == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, tracker.periodQueue as ImmutableList<PeriodId>, tracker.playingPeriod as PeriodId?, tracker.period as androidx.media3.common.p0_2?)
                }
                tracker.updateTimelines((player as c0_2).M())
                return
            }
            8 -> {
                val source = this.b as v0_2
                val pair = this.c as Pair<*, *>
                val loadData = this.d as LoadData
                (source.b.i as PlaybackEventCollector).onMediaLoadEvent(pair.first as Int?, pair.second as PeriodId?, loadData)
                return
            }
            9 -> {
                MeasurementEngine.a(this.b as MeasurementEngine, this.c as NamedActivity, this.d as MeasurementPool)
                return
            }
            10 -> {
                BBDeviceOTAController.b(this.b as BBDeviceOTAController, this.c as BBDeviceOTAController.OTAResult, this.d as Hashtable<*, *>)
                return
            }
            11 -> {
                val syncHelper = this.b as SurfaceSyncHelper
                val surfaceView = this.c as SurfaceView
                val dispatchRunnable = this.d as DispatchRunnable
                val rootSurfaceControl = surfaceView.rootSurfaceControl
                // When rootSurfaceControl is null the whole branch is skipped, dispatchRunnable
                // included.
                if (rootSurfaceControl != null) {
                    val group = androidx.compose.foundation.text.input.internal.i_2.q()
                    syncHelper.syncGroup = group
                    // The group is stored on the helper before add. If add returns false,
                    // checkState throws and dispatchRunnable does not run.
                    Checks.checkState(group.add(rootSurfaceControl, androidx.compose.ui.platform.k_2(8)))
                    dispatchRunnable.run()
                    androidx.core.view.b0_2.t(rootSurfaceControl, f2_2.h())
                }
                return
            }
            12 -> {
                val scheduler = this.b as DefaultEventScheduler
                val logEvent = this.c as LogEvent
                val backendName = logEvent.backendName
                val event = this.d as TransportEvent
                val callback = this.e as ScheduleCallback
                val logger = DefaultEventScheduler.LOGGER
                try {
                    // Everything from lookup to the critical section sits inside the try, so a
                    // failure in decorate or runCriticalSection is logged and passed to onSchedule
                    // instead of escaping run.
                    val backend = scheduler.backendRegistry.get(backendName)
                    // An unregistered backend is logged and reported to the callback; the event is
                    // not scheduled.
                    if (backend == null) {
                        val message = "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as CctBackendConfig).decorate(event)
                        val guard = scheduler.guard
                        // The decorated event is wrapped in a p0_2 task of kind 1 and run inside
                        // the guard's critical section. onSchedule(null) is reached only after
                        // that call returns.
                        val task = androidx.camera.core.impl.p0_2(scheduler, 1, logEvent, decorated)
                        (guard as EventQueueStore).runCriticalSection(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
                return
            }
            13 -> {
                val processor = this.b as TaskProcessor
                val future = this.c as PendingFuture
                val runner = this.d as WorkerRunner
                // reschedule defaults to true, and an interrupted or failed future leaves it true.
                // For example, a future that threw reports reschedule = true to every observer.
                var reschedule = true
                try {
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(processor.lock) {
                    val workId = WorkSpecConversions.toGenerationalId(runner.workSpec)
                    val workSpecId = workId.workSpecId
                    // The worker is removed only if it is still mapped to this runner. A different
                    // runner registered under the same id stays in place, and observers are still
                    // notified.
                    if (processor.findWorker(workSpecId) == runner) {
                        processor.removeWorker(workSpecId)
                    }
                    androidx.work.o_2.d().a(TaskProcessor.TAG, TaskProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
                    for (observer in processor.executionListeners as ArrayList<ExecutionObserver>) {
                        observer.onExecuted(workId, reschedule)
                    }
                }
                return
            }
            14 -> {
                OverlayPresenter.b(this.b as OverlayPresenter, this.c as View, this.d as Activity)
                return
            }
            15 -> {
                val loaderTask = this.b as FontLoaderTask
                val loadCallback = this.c as MetadataLoadCallback
                val threadPoolExecutor = this.d as ThreadPoolExecutor
                try {
                    // A missing font provider config throws here. The catch below then reports the
                    // failure and shuts the pool down, as it does for any error from load.
                    val fontProviderConfig = coil3.network.g_2.h(loaderTask.context)
                    if (fontProviderConfig == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = fontProviderConfig.loader as FontMetadataLoader
                    synchronized(metadataLoader.lock) {
                        // The loader's executor is set under its lock before load starts, so the
                        // load runs with this pool.
                        metadataLoader.executor = threadPoolExecutor
                    }
                    fontProviderConfig.loader.load(ExecutorLoadCallback(loadCallback, threadPoolExecutor))
                } catch (th2: Throwable) {
                    loadCallback.onFailed(th2)
                    threadPoolExecutor.shutdown()
                }
                return
            }
            16 -> {
                val controller = this.b as SessionController
                val runnable = this.c as Runnable
                val runnable2 = this.d as Runnable
                // Readiness is checked when run executes, not when the runnable was built; kind 18
                // applies the same rule to an OutputController.
                if (controller.ready) {
                    runnable.run()
                } else {
                    runnable2.run()
                }
                return
            }
            17 -> {
                (this.b as io.ktor.client.plugins.api.c_2).j(this.c as SessionRecord, this.d as Map.Entry<Nothing, Nothing>)
                return
            }
            18 -> {
                val controller = this.b as OutputController
                val runnable3 = this.c as Runnable
                val runnable4 = this.d as Runnable
                if (controller.ready) {
                    runnable3.run()
                } else {
                    runnable4.run()
                }
                return
            }
            19 -> {
                val cameraControl = this.b as CameraControlCore
                val executor = this.c as Executor
                val captureCallback = this.d as androidx.camera.core.impl.o_2
                val callbackSet = cameraControl.captureCallbacks
                (callbackSet.callbacks as HashSet<Any?>).add(captureCallback)
                (callbackSet.executors as ArrayMap<Any?, Any?>).put(captureCallback, executor)
                return
            }
            20 -> {
                val surfaceViewPreview = this.b as SurfaceViewPreview
                val surfaceRequest = this.c as PreviewSurfaceRequest
                val listener = this.d as androidx.camera.core.impl.p0_2
                val requestHandler = surfaceViewPreview.requestHandler
                // Any previous surface is closed first. A pending cancel is consumed once: the new
                // request is told no surface is coming, its completer gets null, and the request
                // is not stored.
                requestHandler.closeSurface()
                if (requestHandler.cancelPending) {
                    requestHandler.cancelPending = false
                    surfaceRequest.willNotProvideSurface()
                    surfaceRequest.completer.a(null)
                    return
                }
                requestHandler.surfaceRequest = surfaceRequest
                requestHandler.listener = listener
                val resolution = surfaceRequest.resolution
                requestHandler.targetSize = resolution
                requestHandler.surfaceProvided = false
                // If the request completes now the branch ends. Otherwise the holder is resized to
                // the requested resolution, and completion waits for a new surface.
                if (requestHandler.tryToComplete()) {
                    return
                }
                ListUtils.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                requestHandler.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                return
            }
            21 -> {
                val intentProcessor = this.b as IntentProcessor
                val intent = this.c as Intent
                val taskCompletionSource = this.d as TaskCompletionSource<Any?>
                try {
                    intentProcessor.processIntent(intent)
                } finally {
                    // The completion source gets null even when processIntent throws, and that
                    // exception still leaves run.
                    taskCompletionSource.setResult(null)
                }
                return
            }
            else -> {
                val requestMonitor = this.b as androidx.media3.common.n_2
                val requestListener = this.c as f_2
                val future = this.d as PendingFuture
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + requestMonitor)
                (requestMonitor.b as MutableList<Any?>).remove(future)
                return
            }
        }
    }
}
