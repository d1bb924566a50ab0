/*
 * Wraps a platform OnBackInvokedDispatcher with a fixed priority and a single callback, and
 * registers that callback only while enabled.
 */
package navigation.back;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.k3_2;

public final class PredictiveBackHandler extends BackHandler {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public boolean registered;

    public PredictiveBackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 exactly gets the k3_2 callback; every other level, lower or higher, gets
        // PredictiveBackCallback. The choice is made once for each instance.
        this.callback = Build.VERSION.SDK_INT == 33 ? new k3_2(this, 2) : new PredictiveBackCallback(this);
    }

    // Keeps the callback registered with the dispatcher only while enabled.
    @Override
    public final void setEnabled(boolean enabled) {
        // The registered flag makes calls idempotent: enabling twice registers once, and disabling
        // while not registered returns without touching the dispatcher.
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
        } else {
            if (enabled || !this.registered) {
                return;
            }
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.registered = false;
        }
    }
}
