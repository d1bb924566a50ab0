/*
 * Turns back-gesture callbacks into a Flow for a suspend handler. A start (s) cancels any earlier
 * gesture, opens a fresh channel and launches currentOnBack in scope d to collect it. Progress
 * events (r) are sent into that channel. Completion (q) closes the channel so the flow ends
 * normally, and cancellation (p) cancels both the channel and the job. The field h records that
 * the live channel came from s, and D forwards enablement to b and c.
 */
package androidx.activity.compose

import activity.BackGestureEvent
import activity.CutCommand

import androidx.camera.camera2.internal.compat.u_2

import backinput.BackInputHandler

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class ComposePredictiveBackHandler(@JvmField val d: CoroutineScope, backHandlerInfo: PredictiveBackHandlerInfo) : u_2(backHandlerInfo) {
    @JvmField
    var f: Channel<BackGestureEvent>? = null

    @JvmField
    var g: Job? = null

    @JvmField
    var h = false

    @JvmField
    var currentOnBack: suspend (Flow<BackGestureEvent>) -> Unit = {}

    fun D(enabled: Boolean) {
        // When disabling while super.n() holds, a job that has already finished is torn down
        // through p before b and c are switched off.
        if (!enabled && super.n()) {
            val job = g
            if (job != null && !job.isActive) {
                p()
            }
        }
        (b as CutCommand).setEnabled(enabled)
        (c as BackInputHandler).setInputEnabled(enabled)
    }

    override fun p() {
        val channel = f
        if (channel != null) {
            // Cancelling with a CancellationException makes the collecting flow throw, so
            // currentOnBack sees an aborted gesture rather than a normal end.
            channel.cancel(CancellationException("onBack cancelled"))
        }
        val job = g
        if (job != null) {
            job.cancel()
        }
        f = null
        g = null
        h = false
    }

    override fun q() {
        // A channel that exists but was not opened by s (h false) is discarded first, so
        // completion starts from a fresh channel.
        if (f != null && !h) {
            p()
        }
        // Completion with no prior start still launches currentOnBack, on a channel that is closed
        // just below, so the handler runs over an empty flow.
        if (f == null) {
            h = false
            // -2 is the kotlinx Channel.BUFFERED capacity.
            f = Channel(-2, BufferOverflow.SUSPEND)
            g = d.launch {
                val channel = f
                if (channel != null) {
                    currentOnBack(channel.consumeAsFlow())
                }
            }
        }
        val channel = f
        if (channel != null) {
            // Closing lets consumeAsFlow finish normally, which ends the collect inside
            // currentOnBack.
            channel.close()
        }
        h = false
    }

    override fun r(backEvent: BackGestureEvent) {
        val channel = f
        if (channel != null) {
            // trySend never suspends. When the buffer is full it returns a failure that is ignored
            // here, and when no channel exists nothing happens.
            channel.trySend(backEvent)
        }
    }

    override fun s() {
        // Any earlier gesture is cancelled first, so at most one collector is live.
        p()
        if (super.n()) {
            h = true
            f = Channel(-2, BufferOverflow.SUSPEND)
            g = d.launch {
                val channel = f
                if (channel != null) {
                    currentOnBack(channel.consumeAsFlow())
                }
            }
        }
    }
}
