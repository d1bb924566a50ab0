/*
 * Component factory whose create method branches on kind. Kind 0 builds a HeartBeatController from
 * the container's Context, the AndroidSettings storage key, and values the container yields for
 * MediaCodecHelper, PrinterDevice and dependency. Any other kind hands dependency and the
 * container to FirebaseMessagingRegistrar.a.
 */
package app.heartbeat;

import android.content.Context;

import androidx.camera.core.impl.i_2;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import gc.CallbackSource;
import gc.JsFunctionInvoker;

import ac.AndroidSettings;

import zc.PrinterDevice;

import java.util.concurrent.Executor;

public final class HeartBeatRegistrar implements CallbackSource {
    public final int kind;
    public final JsFunctionInvoker dependency;

    @Override
    public final Object create(i_2 container) {
        switch (kind) {
            case 0:
                return new HeartBeatController((Context) container.get(Context.class), ((AndroidSettings) container.get(AndroidSettings.class)).getStorageKey(), container.l(JsFunctionInvoker.of(MediaCodecHelper.class)), container.g(PrinterDevice.class), (Executor) container.k(dependency));
            default:
                return FirebaseMessagingRegistrar.a(dependency, container);
        }
    }

    /**
     * Both branches use dependency: kind 0 passes it to container.k for the executor, and the
     * other branch passes it on as an argument.
     */
    public HeartBeatRegistrar(JsFunctionInvoker dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }
}
