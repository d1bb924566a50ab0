// Stand-in for the file class of the Intercom messenger's audio permission handler
// (io.intercom.android.sdk.m5.conversation.utils.audio, Intercom Android SDK not served), for the one
// member the app's merged DismissAction names: d, the body of another of the handler's dismiss
// lambdas. The app never shows Intercom's messenger UI, so the body does nothing.
package io.intercom.android.sdk.m5.conversation.utils.audio;

import androidx.compose.runtime.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioPermissionHandlerKt {
    private AudioPermissionHandlerKt() {
    }

    public static Object d(Function0 callback, f1_2 state) {
        return Unit.INSTANCE;
    }
}
