// Stand-in for the file class of the Intercom messenger's typing indicator
// (io.intercom.android.sdk.m5.conversation.ui.components.row, Intercom Android SDK not served), for the
// one member the app's merged ui/TypingIndicatorLambda names: a, the indicator's restart body. The app
// never shows Intercom's conversation UI, so it draws nothing.
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.p_2;

import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState;

import kotlin.Unit;

public final class TypingIndicatorKt {
    private TypingIndicatorKt() {
    }

    public static Object a(p_2 modifier, CurrentlyTypingState state, float size, int changedFlags, int defaultFlags,
            Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
