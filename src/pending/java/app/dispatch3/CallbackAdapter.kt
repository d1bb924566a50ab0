/*
 * Implements many unrelated callback interfaces in one class: each override casts target to the
 * type it needs, and overrides with several behaviours choose one by kind. Overrides without a
 * when ignore kind entirely. A caller must pair the target's runtime type with the interface and
 * kind it will be called through, or the cast throws ClassCastException. Most branches only
 * forward to a method on the target, store a completer, or translate a result into a value or
 * exception.
 */
package app.dispatch3

import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import androidx.camera.core.impl.y0_2
import androidx.camera.core.impl.z0_2
import androidx.compose.animation.core.d1_2
import androidx.concurrent.futures.h_2
import androidx.concurrent.futures.i_2
import androidx.media3.common.q_2
import androidx.media3.common.s0_2
import app.cameracore.AvailabilityFetcher
import app.cameracore.CloseableHandle
import app.cameracore.ComposeStateHolder
import app.cameracore.ResultHolder
import app.checks.Checks
import app.entries.ListEntry
import app.futures.ListenableResult
import app.helpers.Listener
import app.helpers.MathUtil
import app.internal.RegistrationRpc
import app.internal.SessionConfigUpdater
import app.internal.ZslControl
import app.logging.Logging
import app.messaging.CheckInResult
import app.messaging.CutCommand
import app.processing.SettableSurface
import app.processing.SurfaceOutput
import app.tasks.DeferredTask
import app.timeline.SampleTimeline
import app.timeline.TimestampConverter
import app.tracks.SelectionParameters
import app.tracks.TrackInfo
import app.tracks.TrackInfoFactory
import app.transforms.AsyncTransform
import app.view.TextureViewHolder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.common.collect.l1_2
import com.stripe.android.ui.core.cardscan.DefaultPaymentCardRecognitionClient
import com.stripe.stripeterminal.io.sentry.ILogger
import com.stripe.stripeterminal.io.sentry.util.HintUtils
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.coroutines.tasks.a_2

/**
 * Shared callback whose behaviour is chosen by [kind] and applied to [target].
 */
class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
    ScoreProvider,
    OnCompleteListener<Any?>,
    HintUtils.SentryHintFallback,
    OnSuccessListener<Any?>,
    TrackInfoFactory,
    i_2<Any?>,
    Listener,
    AsyncTransform,
    y0_2,
    Continuation<Any?, Any?>,
    TimestampConverter {

    /**
     * Kind 2 treats target as an ILogger and calls HintUtils.d; every other kind treats it as a
     * SentryNullableConsumer and calls HintUtils.c.
     */
    override fun accept(hint: Any?, clazz: Class<*>) { when (kind) {
        2 -> {
            HintUtils.d(target as ILogger, hint, clazz)
        }
        else -> {
            HintUtils.c(target as HintUtils.SentryNullableConsumer<Any?>, hint, clazz)
        }
    } }

    override fun accept(value: Any?) {
        (target as l1_2<Any?>).d(value as ListEntry)
    }

    /**
     * A null image is skipped, and an IllegalStateException while acquiring it is logged and
     * swallowed, so this callback never throws that exception.
     */
    override fun a(imageReader: z0_2) {
        val zslControl = target as ZslControl
        try {
            val image: ResultHolder? = imageReader.i()
            if (image != null) {
                zslControl.imageRingBuffer.enqueue(image)
            }
        } catch (e: IllegalStateException) {
            Logging.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }

    override fun apply(input: Any?): ListenableResult {
        return (target as a_2).invoke(input) as ListenableResult
    }

    /**
     * Maps microseconds to a sample index, then clamps it to the valid range; for example, 500000
     * µs at sampleRate 44100 gives 22050, but with sampleCount 100 the result clamps to 99.
     */
    override fun convertTimestamp(timeUs: Long): Long {
        return (target as SampleTimeline).let { f ->
            MathUtil.clamp(timeUs * f.sampleRate / 1000000L, 0L, f.sampleCount - 1L)
        }
    }

    /**
     * Returns 1 only when the codec's mime type equals the format's own or its alternative and
     * both format checks pass, otherwise 0; the support check is called with false.
     */
    override fun matchesFilter(codec: Any?): Int {
        return (target as q_2).let { f ->
            val l = codec as CodecInfo

            if ((l.mimeType == f.n || l.mimeType == CodecMimeTypes.getAlternativeMimeType(f))
                && l.isFormatSupported(f, false)
                && l.isFormatCompatible(f)
            ) {
                1
            } else {
                0
            }
        }
    }

    /**
     * Builds one TrackInfo per track in the group, reading support[i] for each one, so support
     * must have at least group.a entries.
     */
    override fun createTracks(rendererIndex: Int, group: s0_2, support: IntArray): ImmutableList<*> {
        val f = target as SelectionParameters
        val k: l1_2<Any?> = ImmutableList.builder()

        for (i in 0 until group.a) {
            k.d(TrackInfo(rendererIndex, group, i, f, support[i]))
        }

        return k.b()
    }

    /**
     * Each branch hands the completer to its target, either by storing it or by passing it to a
     * task on the target's executor, and returns a descriptive label; kind 19 works under the
     * target's lock, and the else branch covers every kind not listed.
     */
    override fun f(completer: h_2<Any?>): Any? { when (kind) {
        9 -> {
            run {
                (target as SettableSurface).completer = completer
            }
            return "SettableFuture hashCode: " + target.hashCode()
        }
        10 -> {
            run {
                (target as SurfaceOutput).closeCompleter = completer
            }
            return "SurfaceOutputImpl close future complete"
        }
        16 -> {
            run {
                (target as SessionConfigUpdater).let { g -> g.executor.execute(DeferredTask(4, g, completer)) }
            }
            return "updateSessionConfigAsync"
        }
        18 -> {
            run {
                (target as AvailabilityFetcher).let { m -> (m.executor as Executor).execute(DeferredTask(11, m, completer)) }
            }
            return "FetchData for CameraAvailability"
        }
        19 -> {
            (target as androidx.camera.camera2.internal.m).let { f ->
                synchronized(f.a_4) {
                    // Asserts that no release completer is stored yet, so a second release on the
                    // same target fails this check instead of overwriting the first.
                    Checks.checkState("Release completer expected to be null", f.l_2 == null)

                    f.l_2 = completer
                    return "Release[session=" + f + "]"
                }
            }
        }
        21 -> {
            run {
                (target as TextureViewHolder).nextFrameCompleter.set(completer)
            }
            return "textureViewImpl_waitForNextFrame"
        }
        else -> {
            run {
                (target as androidx.camera.camera2.internal.compat.f_2).b = completer
            }
            return "RequestCompleteListener[" + target + "]"
        }
    } }

    /**
     * Kind 1 completes the deferred from the task, 8 closes the holder, 23 processes the intent,
     * 24 sets a null result, and any other kind cancels the future without interrupting it.
     */
    override fun onComplete(task: Task<Any?>) { when (kind) {
        1 -> { TasksKt.b(target as CompletableDeferred<Any?>, task) }
        8 -> {
            val handle: CloseableHandle = target as ComposeStateHolder
            handle.close()
        }
        23 -> { CheckInResult.process(target as Intent) }
        24 -> {
            run {
                (target as CutCommand).completion.trySetResult(null)
            }
        }
        else -> { (target as ScheduledFuture<*>).cancel(false) }
    } }

    /**
     * Kind 5 passes the result to DefaultPaymentCardRecognitionClient.b; any other kind invokes
     * the target with the result.
     */
    override fun onSuccess(result: Any?) { when (kind) {
        5 -> { DefaultPaymentCardRecognitionClient.b(target as d1_2, result) }
        else -> { (target as a_2).apply { this(result) } }
    } }

    override fun then(task: Task<Any?>): Any? { when (kind) {
        else -> {
            run {
                target as RegistrationRpc

                // A failed task rethrows its IOException here, and a null bundle is reported as
                // SERVICE_NOT_AVAILABLE.
                val raw: BaseBundle =
                    task.getResult(IOException::class.java) as Bundle?
                        ?: throw IOException("SERVICE_NOT_AVAILABLE")

                // Keys are checked in order: registration_id wins over unregistered, and error is
                // read only if neither is present.
                raw.getString("registration_id")?.let { return it }
                raw.getString("unregistered")?.let { return it }

                raw.getString("error")?.let { error ->
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    }
                    throw IOException(error)
                }

                // The bundle has none of the expected keys; the new Throwable puts a stack trace
                // in the warning before the generic failure is thrown.
                Log.w("FirebaseMessaging", "Unexpected response: $raw", Throwable())

                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    } }
}
