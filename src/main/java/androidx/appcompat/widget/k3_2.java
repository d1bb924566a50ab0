package androidx.appcompat.widget;

import android.window.OnBackInvokedCallback;

import navigation.back.BackHandler;

/**
 * Back-invoked callbacks without gesture progress (API 33); kind picks the target. Kind 2
 * completes a back event on a navigation input handler.
 */
public final class k3_2 implements OnBackInvokedCallback {
    private final Object target;
    private final int kind;

    public k3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        if (kind == 2) {
            ((BackHandler) target).backCompleted();
            return;
        }
        throw new IllegalStateException("Unknown back callback " + kind);
    }
}
