/*
 * A Runnable that holds a kind code a and, when run, performs one deferred action on target c with
 * int b and argument d. The actions cover camera capture-abort and device-error callbacks,
 * notifying registered listeners, delivering an activity result or an IntentSender failure through
 * a result registry, dispatching an event, two o_2 calls, and applying a torch state by default.
 * The two constructors fill the same fields and differ only in parameter order. Each branch casts
 * the fields to the types it expects, so a kind paired with the wrong arguments throws
 * ClassCastException when run.
 */
package androidx.camera.camera2.internal.compat

import activity.ComponentResultRegistry

import activityresult.FilterQueryFunction
import activityresult.ResultCallback
import activityresult.ResultRegistry

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice

import androidx.camera.core.CameraControl

import cameracore.FirebaseAuthProvider

import capture.CaptureResultData

import events.EventDispatcher

import java.util.concurrent.CopyOnWriteArraySet

import mediautil.ListenerEntry
import mediautil.ListenerEvent

import platform.AnimatedShapeFunction

import resultcontracts.ImmediateResult

class e_2 : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val c: Any?

    @JvmField
    val b: Int

    @JvmField
    val d: Any?

    constructor(target: Any?, code: Int, argument: Any?, kind: Int) {
        a = kind
        c = target
        b = code
        d = argument
    }

    /**
     * Fills the same fields as the first constructor, with the argument and code parameters
     * swapped.
     */
    constructor(target: Any?, argument: Any?, code: Int, kind: Int) {
        a = kind
        c = target
        d = argument
        b = code
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.a) {
            0 -> {
                ((this.c as f_2).c as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(this.d as CameraCaptureSession, this.b)
                return
            }
            1 -> {
                ((this.c as q_2).b as CameraDevice.StateCallback).onError(this.d as CameraDevice, this.b)
                return
            }
            2 -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // inside event.invoke do not change this pass. Entries marked released are
                // skipped.
                val registeredListeners = this.c as CopyOnWriteArraySet<ListenerEntry>
                val event = this.d as ListenerEvent
                for (entry in registeredListeners) {
                    if (!entry.released) {
                        val flag = this.b
                        // -1 means there is no flag to record. Any other value is added to the
                        // entry's flags before its listener runs.
                        if (flag != -1) {
                            entry.flagsBuilder.add(flag)
                        }
                        entry.needsIterationFinishedEvent = true
                        event.invoke(entry.listener)
                    }
                }
                return
            }
            3 -> {
                val registry: ResultRegistry = this.c as ComponentResultRegistry
                val result = (this.d as ImmediateResult).value
                // A request code with no mapped key ends the branch with nothing delivered.
                val key = registry.requestCodeToKey[this.b] as String?
                if (key != null) {
                    val filterQueryFunction = registry.keyToCallback[key] as FilterQueryFunction?
                    if (filterQueryFunction?.callback == null) {
                        // With no callback registered, the result is kept as pending under its
                        // key. Any raw result pending under the key is dropped; only this parsed
                        // result is kept.
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults.put(key, result)
                    } else {
                        val callback = filterQueryFunction.callback as ResultCallback<Any?>
                        // The result goes to the callback only if the key was in launchedKeys.
                        // Removing the key consumes it, so a later result for the same key is not
                        // delivered through this path.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(result)
                        }
                    }
                }
                return
            }
            4 -> {
                val registry: ResultRegistry = this.c as ComponentResultRegistry
                val sendIntentException = this.d as IntentSender.SendIntentException
                // The exception becomes a result with code 0, carried in an Intent extra under the
                // INTENT_SENDER_REQUEST action. It then follows dispatchResult's normal path for
                // request code b.
                registry.dispatchResult(this.b, 0, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException))
                return
            }
            5 -> {
                ((this.c as FirebaseAuthProvider).dispatcher as EventDispatcher).dispatch(this.b, this.d)
                return
            }
            6 -> {
                (this.c as androidx.camera.core.impl.o_2).c(this.b, this.d as CaptureResultData)
                return
            }
            7 -> {
                (this.c as androidx.camera.core.impl.o_2).b(this.b, this.d as androidx.camera.core.impl.r_2)
                return
            }
            else -> {
                // Torch branch: b is the requested torch state and d an optional completer.
                val animatedShapeFunction = this.c as AnimatedShapeFunction
                val completer = this.d as androidx.concurrent.futures.h_2?
                if (!animatedShapeFunction.hasFlashUnit) {
                    if (completer != null) {
                        completer.b(IllegalStateException("No flash unit"))
                    }
                } else {
                    // When the camera is inactive, the torch state is reset to 0 and the
                    // completer, if present, fails with OperationCanceledException.
                    if (!animatedShapeFunction.active) {
                        animatedShapeFunction.updateTorchState(0)
                        if (completer != null) {
                            completer.b(CameraControl.OperationCanceledException("Camera is not active."))
                        }
                    } else {
                        val cameraControl = animatedShapeFunction.cameraControl
                        val torchState = this.b
                        // Any non-zero b counts as enabling. For example, b = 1 sets targetEnabled
                        // to true and b = 0 sets it to false.
                        animatedShapeFunction.targetEnabled = torchState != 0
                        cameraControl.enableTorchInternal(torchState)
                        animatedShapeFunction.updateTorchState(torchState)
                        // A completer still pending from an earlier call is failed, so only the
                        // latest request stays pending. For two quick calls, the first gets
                        // OperationCanceledException and the second is stored.
                        val pendingCompleter = animatedShapeFunction.pendingCompleter
                        if (pendingCompleter != null) {
                            pendingCompleter.b(CameraControl.OperationCanceledException("There is a new enableTorch being set"))
                        }
                        // Stored even when null, which clears the pending slot.
                        animatedShapeFunction.pendingCompleter = completer
                    }
                }
                return
            }
        }
    }
}
