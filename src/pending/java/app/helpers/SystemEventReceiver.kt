/*
 * Routes each broadcast to a handler chosen by the type given at construction, casting
 * underlyingCallback to the class that handler expects. Type 1 settles a coroutine waiting on a
 * permission result, and type 2 parses non-sticky broadcasts for a callback. Types 3 and 0 forward
 * to other objects, and every other type turns power, battery-level or storage actions into
 * booleans on a BatteryTracker. If type does not match the callback's real class, the first
 * broadcast throws ClassCastException.
 */
package app.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

import androidx.camera.camera2.internal.compat.u_2
import androidx.work.Logger

import tasks.ReceiverTask

import events.EventParser
import events.ResultCallback

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

import trackers.BatteryLowTag
import trackers.BatteryTracker
import trackers.PowerTag
import trackers.StorageTag

class SystemEventReceiver(val underlyingCallback: Any,
                          val type: Int
) : BroadcastReceiver() {

    override fun onReceive(receivedContext: Context, intent: Intent) {
        when (type) {
            1 -> {
                val continuation = underlyingCallback as CancellableContinuation<Boolean>

                try {
                    // Unregistering first makes the receiver one-shot, so no later broadcast
                    // reaches a continuation that has already resumed.
                    receivedContext.unregisterReceiver(this)
                } catch (e: Exception) {
                    // Might already be unregistered
                }

                // A missing extra counts as not granted.
                val granted = intent.getBooleanExtra("permission", false)
                // Skipping completed continuations stops a second resume, such as one after
                // cancellation, from throwing IllegalStateException.
                if (!continuation.isCompleted) {
                    continuation.resume(granted)
                }
            }
            2 -> {
                // Do not handle sticky intent here (see isInitialStickyBroadcast())
                if (isInitialStickyBroadcast) {
                    return
                }
                val cb = underlyingCallback as ResultCallback
                // Process the received intent
                val result = EventParser.parse(
                    receivedContext,
                    intent,
                    cb.keyA,
                    cb.keyB
                )
                cb.deliver(result)
            }
            3 -> (underlyingCallback as u_2).t()
            // ReceiverTask receives this receiver and the context, and the executor runs it off
            // the broadcast call.
            0 -> (underlyingCallback as AnimatedGradientValue).executor.execute(ReceiverTask(this, receivedContext, 18))
            else -> {
                val mContinuation = underlyingCallback as BatteryTracker

                // The tracker kind selects which group of actions is handled
                when (mContinuation.tag) {
                    // An intent with no action returns before logging. Any other action is logged
                    // but publishes nothing.
                    0 -> {
                        val action = intent.action
                        action ?: return
                        Logger.get().a(PowerTag.tag, "Received $action")

                        when (action) {
                            Intent.ACTION_POWER_CONNECTED -> mContinuation.publish(
                                true
                            )

                            Intent.ACTION_POWER_DISCONNECTED -> mContinuation.publish(
                                false
                            )

                            BatteryManager.ACTION_CHARGING -> mContinuation.publish(
                                true
                            )

                            BatteryManager.ACTION_DISCHARGING -> mContinuation.publish(
                                false
                            )
                        }
                    }

                    // Battery low publishes false, battery okay publishes true.
                    1 -> {
                        intent.action ?: return
                        Logger.get().a(BatteryLowTag.tag, "Received ${intent.action}")

                        when (intent.action) {
                            Intent.ACTION_BATTERY_LOW -> mContinuation.publish(
                                false
                            )

                            Intent.ACTION_BATTERY_OKAY -> mContinuation.publish(
                                true
                            )
                        }
                    }

                    else -> {
                        intent.action ?: return
                        Logger.get().a(StorageTag.tag, "Received ${intent.action}")

                        when (intent.action) {
                            Intent.ACTION_DEVICE_STORAGE_LOW -> mContinuation.publish(
                                false
                            )

                            Intent.ACTION_DEVICE_STORAGE_OK -> mContinuation.publish(
                                true
                            )
                        }
                    }
                }
            }
        }
    }
}
