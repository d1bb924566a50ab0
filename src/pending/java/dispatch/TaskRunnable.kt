/*
 * A Runnable whose kind, fixed at construction, picks one of many unrelated jobs, with
 * runHealthStatus and trace as its two untyped arguments. Each branch casts them to the types it
 * needs, so an argument of the wrong type for the kind throws when run() executes, not when the
 * object is built. The jobs cover media event reporting, deferred dependency delivery, thread
 * setup, future completion, LiveData merging, work scheduling callbacks and camera surface wiring.
 * The object keeps no state beyond its three constructor values; all shared state belongs to the
 * cast arguments, and several branches take their locks. Kind 28 goes through a private helper,
 * and any kind without its own branch swaps a surface texture.
 */
package dispatch

import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.PlaybackStateEvent
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.camera.core.impl.e1_2
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.k0_2
import androidx.lifecycle.n0
import androidx.media3.common.b1_2
import androidx.media3.exoplayer.y_2
import androidx.media3.exoplayer.z_2
import audio.AudioConfig
import audio.AudioEventTask
import audio.AudioRenderer
import audio.AudioTask
import callbacks.ListenerCall
import camera.SurfaceRequestInfo
import camera.SurfaceResult
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import components.DeferredHandler
import components.DeferredProvider
import components.DeferredSet
import concurrency.CompleterHolder
import consumers.ResultConsumer
import core.AudioEventDispatcher
import core.VideoEventDispatcher
import core.WorkId
import core.WorkLauncher
import dualeffects.DualSurfaceProcessor
import dualeffects.DualSurfaceReleaseCallback
import effects.ProcessorOutput
import effects.SurfaceProcessor
import effects.SurfaceReleaseCallback
import fonts.FontCallback
import foreground.ForegroundUpdater
import futures.CancelledState
import gl.GlChecks
import inject.ValueProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext
import listenable.ListenableTask
import listeners.SurfaceCloseListener
import live.MergedLiveData
import mediautil.DeviceInfo
import mediautil.ValueConsumer
import playback.RendererState
import render.RendererCallback
import scheduling.TimeoutTracker
import selection.SelectionResult
import serial.SerialQueue
import source.PeriodId
import source.SourceHandler
import tasks.TaskCallback
import threads.CompletableTask
import threads.PriorityThreadFactory
import tracking.ConstraintTracker
import video.SurfaceTextureHost
import work.CompletionListener
import work.JobProcessor
import work.WorkRunner
import work.WorkToken
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

public class TaskRunnable(
    @JvmField public val kind: Int,
    @JvmField public val runHealthStatus: Any?,
    @JvmField public val trace: Any?,
) : Runnable {
  /**
   * Used only by kind 28: it reads the collector from the player behind the dispatcher, stamps the
   * event with the time for the currently playing period and sends event 1020 carrying a
   * ListenerCall built from that time and the counters object.
   */
  private fun reportAudioSessionEvent() {
    val listenerWrapper: VideoEventDispatcher = runHealthStatus as VideoEventDispatcher
    val listener: androidx.media3.exoplayer.f_2 = trace as androidx.media3.exoplayer.f_2
    // Acquire and release the counters' lock before reporting them.
    synchronized(listener) {}
    val playerListener: z_2 = listenerWrapper.listener as z_2
    val sdkInt: Int = DeviceInfo.SDK_INT
    val collector = playerListener.a.s_2
    val eventTime = collector.eventTimeFor(collector.periodTracker.playingPeriod as PeriodId)
    collector.sendEvent(eventTime, 1020, ListenerCall(eventTime, listener, 22))
  }

  /**
   * Arguments are cast inside the matching branch only, so which types runHealthStatus and trace
   * must have depends entirely on kind.
   */
  public override fun run() {
    when(kind) {
    0 -> {
      val metricsListener: MetricsListener = runHealthStatus as MetricsListener
      val event: PlaybackStateEvent? = trace as PlaybackStateEvent?
      metricsListener.playbackSession.reportPlaybackStateEvent(event)
    }
    1 -> {
      val provider: DeferredProvider<Any?> = runHealthStatus as DeferredProvider<Any?>
      val delegate: ValueProvider<Any?>? = trace as ValueProvider<Any?>?
      if (provider.delegate !== DeferredProvider.EMPTY) {
        throw IllegalStateException("provide() can be called only once.")
      }
      val handler: DeferredHandler<Any?>?
      synchronized(provider) {
        handler = provider.handler
        provider.handler = null
        provider.delegate = delegate
      }
      // The detached handler is handed the provider, so consumers that asked for it before now
      // receive it. The handler must have been set before this point; a null value throws here.
      handler!!.handle(delegate)
    }
    2 -> {
      val set: DeferredSet<Any?> = runHealthStatus as DeferredSet<Any?>
      val provider: ValueProvider<Any?>? = trace as ValueProvider<Any?>?
      synchronized(set) {
        if (set.values == null) {
          set.pendingProviders.add(provider)
        } else {
          set.values.add(provider!!.get())
        }
      }
    }
    3 -> {
      val listenerWrapper: AudioEventDispatcher = runHealthStatus as AudioEventDispatcher
      // Acquire and release the counters' lock before reporting them.
      synchronized(trace as androidx.media3.exoplayer.f_2) {}
      val playerListener: z_2 = listenerWrapper.listener as z_2
      val sdkInt: Int = DeviceInfo.SDK_INT
      val collector = playerListener.a.s_2
      collector.sendEvent(collector.eventTimeFor(collector.periodTracker.playingPeriod as PeriodId), 1013, IndexedListenerEvent(25))
    }
    4 -> {
      val callback: RendererCallback = runHealthStatus as RendererCallback
      val config: AudioConfig? = trace as AudioConfig?
      val events: AudioEventDispatcher = (callback.renderer as AudioRenderer).eventDispatcher
      val handler: Handler? = events.handler as Handler?
      if (handler != null) {
        handler.post(AudioEventTask(events, config, 9))
      }
    }
    5 -> {
      val factory: PriorityThreadFactory = runHealthStatus as PriorityThreadFactory
      val task: Runnable = trace as Runnable
      // Priority and strict-mode policy are applied to whichever thread runs this, before the
      // task, and stay in effect on that thread afterwards; a null policy leaves the thread's
      // current policy untouched.
      Process.setThreadPriority(factory.priority)
      val policy: StrictMode.ThreadPolicy? = factory.threadPolicy
      if (policy != null) {
        StrictMode.setThreadPolicy(policy)
      }
      task.run()
    }
    6 -> {
      val callable: Callable<*> = runHealthStatus as Callable<*>
      val future: androidx.concurrent.futures.g_2<Any?> = (trace as CompleterHolder).future as CompletableTask<Any?>
      try {
        // The callable's return value goes to future.j, and any Exception it throws goes to
        // future.k instead; an Error is not caught and propagates.
        future.j(callable.call())
      } catch (exception: Exception) {
        future.k(exception)
      }
    }
    7 -> {
      val mediator: MergedLiveData = runHealthStatus as MergedLiveData
      val source: k0_2<Any?>? = trace as k0_2<Any?>?
      val callback = com.stripe.android.paymentsheet.paymentdatacollection.ach.h_2(mediator, 13)
      val observer = e1_2(callback, 1)
      // The observer is built before this check, but nothing is registered for a null source.
      if (source == null) {
        throw NullPointerException("source cannot be null")
      }
      val added = n0(source, observer)
      // putIfAbsent keeps the first registration for a source, so a repeat run does not replace
      // its entry.
      val existing: n0<*>? = mediator.sources.putIfAbsent(source, added) as n0<*>?
      if (existing != null && existing.b !== observer) {
        throw IllegalArgumentException("This source was already added with the different observer")
      }
      // Only a newly added source starts observing, and only while the mediator already has active
      // observers.
      if (existing == null && mediator.hasActiveObservers()) {
        source.observeForever(added)
      }
    }
    8 -> {
      val task: AudioTask = runHealthStatus as AudioTask
      val latch: CountDownLatch = trace as CountDownLatch
      try {
        task.run()
      } finally {
        // Counting down in finally releases anyone waiting on the latch even if the task throws.
        latch.countDown()
      }
    }
    9 -> {
      val processor: JobProcessor = runHealthStatus as JobProcessor
      val id: WorkId? = trace as WorkId?
      synchronized(processor.lock) {
        for (listener: CompletionListener in processor.listeners as ArrayList<CompletionListener>) {
          listener.onExecuted(id, false)
        }
      }
    }
    10 -> {
      val runner: WorkRunner = runHealthStatus as WorkRunner
      val future: Future<*> = trace as ListenableTask<*>
      // The listenable task is cancelled with interruption only when the runner's result future
      // has already reached CancelledState; otherwise this does nothing.
      if (runner.resultFuture.value is CancelledState) {
        future.cancel(true)
      }
    }
    11 -> {
      val service: JobService = runHealthStatus as JobInfoSchedulerService
      val params: JobParameters? = trace as JobParameters?
      val jobIdKey = JobInfoSchedulerService.a
      // The second argument false tells the system the job does not need rescheduling.
      service.jobFinished(params, false)
    }
    12 -> {
      val tracker: TimeoutTracker = runHealthStatus as TimeoutTracker
      val token: WorkToken = trace as WorkToken
      (tracker.launcher as WorkLauncher).stopWork(token, 3)
    }
    13 -> {
      val queue: SerialQueue = runHealthStatus as SerialQueue
      val task: Runnable = trace as Runnable
      try {
        task.run()
      } finally {
        // scheduleNext runs in finally so the queue keeps advancing even when the task throws.
        queue.scheduleNext()
      }
    }
    14 -> {
      HandlerContext.b(runHealthStatus as CancellableContinuation<Any?>, trace as HandlerContext)
    }
    15 -> {
      (runHealthStatus as ValueConsumer<Any?>).accept(trace)
    }
    16 -> {
      (runHealthStatus as SourceHandler).handle(trace as SelectionResult?)
    }
    17 -> {
      val listeners: Iterable<*> = runHealthStatus as List<*>
      val currentState: ConstraintTracker = trace as ConstraintTracker
      // currentState is read afresh for each listener; when controller.c accepts it, the result
      // carries the reason from controller.a, otherwise it is the shared a_2.a value.
      for (listener: androidx.work.impl.constraints.controllers.b_2 in listeners as Iterable<androidx.work.impl.constraints.controllers.b_2>) {
        val state = currentState.currentState
        val controller = listener.a
        val result: androidx.work.impl.constraints.c_2
        if (controller.c(state)) {
          val reason: Int = controller.a()
          result = androidx.work.impl.constraints.b_2(reason)
        } else {
          result = androidx.work.impl.constraints.a_2.a
        }
        // trySend never suspends, and its result is ignored, so a full or closed channel drops the
        // update.
        listener.b.channel.trySend(result)
      }
    }
    18 -> {
      val fragmentName: String? = runHealthStatus as String?
      val violation: Violation = trace as Violation
      // The log comes first because the throw that follows ends the thread; a null fragment name
      // prints as null.
      Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
      throw violation
    }
    19 -> {
      val processor: SurfaceProcessor = runHealthStatus as SurfaceProcessor
      val output: ProcessorOutput = trace as ProcessorOutput
      val surface: Surface = output.getSurface(processor.executor, SurfaceCloseListener(1, processor, output))
      processor.renderer.o(surface)
      // The surface is handed to the renderer before it is recorded, keyed by its output, so the
      // close listener built with this processor and output can find it later.
      processor.outputSurfaces.put(output, surface)
    }
    20 -> {
      val processor: SurfaceProcessor = runHealthStatus as SurfaceProcessor
      val surfaceRequest: SurfaceRequestInfo = trace as SurfaceRequestInfo
      // Counts the new input before the GL checks, so the count also rises when those checks
      // throw.
      processor.inputCount++
      val renderer = processor.renderer
      GlChecks.checkInitialized(renderer.c as AtomicBoolean, true)
      GlChecks.checkThread(renderer.e as Thread)
      val textureName: Int = renderer.b
      val surfaceTexture: SurfaceTexture = SurfaceTexture(textureName)
      val surfaceSize: Size = surfaceRequest.resolution
      // The buffer size must be set before the Surface is created and provided; a 1920x1080
      // request gives 1920x1080 buffers.
      surfaceTexture.setDefaultBufferSize(surfaceSize.getWidth(), surfaceSize.getHeight())
      val surface: Surface = Surface(surfaceTexture)
      val executor = processor.executor
      // Cancel and release callbacks run on the processor's executor, while frame-available
      // callbacks arrive on its handler's thread.
      surfaceRequest.addCancelListener(executor, TaskCallback(18, processor, surfaceRequest))
      surfaceRequest.provideSurface(surface, executor, SurfaceReleaseCallback(processor, surfaceRequest, surfaceTexture, surface))
      surfaceTexture.setOnFrameAvailableListener(processor, processor.handler)
    }
    21 -> {
      val output: ProcessorOutput = runHealthStatus as ProcessorOutput
      ((trace as AtomicReference<*>).get() as ResultConsumer<Any?>).accept(SurfaceResult(output))
    }
    22 -> {
      (runHealthStatus as FontCallback).onTypefaceRetrieved(trace as Typeface?)
    }
    23 -> {
      val updater: ForegroundUpdater = runHealthStatus as ForegroundUpdater
      val future: androidx.work.impl.utils.futures.b_2<Any?> = trace as androidx.work.impl.utils.futures.b_2<Any?>
      // Once the updater's future is cancelled, the target future is cancelled too instead of
      // being fed the worker's foreground info.
      if (updater.future.value !is CancelledState) {
        future.k(updater.worker.getForegroundInfoAsync())
      } else {
        future.cancel(true)
      }
    }
    24 -> {
      val processor: DualSurfaceProcessor = runHealthStatus as DualSurfaceProcessor
      val surfaceRequest: SurfaceRequestInfo = trace as SurfaceRequestInfo
      processor.inputCount++
      val renderer = processor.renderer
      val primaryStream: Boolean = surfaceRequest.isPrimary
      val outputResolution: Size = surfaceRequest.resolution
      GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
      GlChecks.checkThread(renderer.glThread as Thread)
      // isPrimary selects which of the renderer's two texture ids backs this request.
      val textureName: Int =
      when (primaryStream) {
        true -> {
          renderer.primaryTextureId
        }
        false -> {
          renderer.secondaryTextureId
        }
      }
      val surfaceTexture: SurfaceTexture = SurfaceTexture(textureName)
      surfaceTexture.setDefaultBufferSize(outputResolution.getWidth(), outputResolution.getHeight())
      val surface: Surface = Surface(surfaceTexture)
      surfaceRequest.provideSurface(surface, processor.executor, DualSurfaceReleaseCallback(processor, surfaceTexture, surface))
      // Only the secondary texture gets the frame-available listener, so frames arriving on that
      // stream are what trigger the processor's callbacks.
      when (primaryStream) {
        true -> {
          processor.primaryTexture = surfaceTexture
        }
        false -> {
          processor.secondaryTexture = surfaceTexture
          surfaceTexture.setOnFrameAvailableListener(processor, processor.handler)
        }
      }
    }
    25 -> {
      val processor: DualSurfaceProcessor = runHealthStatus as DualSurfaceProcessor
      val output: ProcessorOutput = trace as ProcessorOutput
      // Same steps as kind 19, but with close-listener variant 2 and the dual renderer's
      // registerOutputSurface.
      val surface: Surface = output.getSurface(processor.executor, SurfaceCloseListener(2, processor, output))
      processor.renderer.registerOutputSurface(surface)
      processor.outputSurfaces.put(output, surface)
    }
    26 -> {
      ((runHealthStatus as WorkLauncher).target as RendererState).listener.javaClass
    }
    27 -> {
      val listenerWrapper: VideoEventDispatcher = runHealthStatus as VideoEventDispatcher
      val videoSize: b1_2? = trace as b1_2?
      val playerListener: z_2 = listenerWrapper.listener as z_2
      val sdkInt: Int = DeviceInfo.SDK_INT
      val player = playerListener.a
      player.e0 = videoSize
      // The size, which may be null, is stored on the player first and then sent on with code 25
      // inside a y_2.
      player.m.e(25, y_2(videoSize))
    }
    28 -> {
      reportAudioSessionEvent()
    }
    else -> {
      // Any kind not matched above, including values past 28, lands here.
      val host: SurfaceTextureHost = runHealthStatus as SurfaceTextureHost
      val newTexture: SurfaceTexture = trace as SurfaceTexture
      val oldTexture: SurfaceTexture? = host.texture
      val oldSurface: Surface? = host.surface
      val surface: Surface = Surface(newTexture)
      // The host is updated before listeners are told, so any that read it back see the new
      // texture and surface.
      host.texture = newTexture
      host.surface = surface
      // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed meanwhile
      // do not make the loop throw.
      for (listener: z_2 in host.listeners as CopyOnWriteArrayList<z_2>) {
        listener.a.f0(surface)
      }
      // The old texture and surface are released only after every listener has switched to the new
      // surface.
      if (oldTexture != null) {
        oldTexture.release()
      }
      if (oldSurface != null) {
        oldSurface.release()
      }
    }
    }
  }
}
