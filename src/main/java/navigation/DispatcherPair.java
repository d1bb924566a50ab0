/*
 * Holds two optional back-handling dispatchers and requires at least one of them at construction.
 * The dispatcher fields are final, and addCallback and removeCallback test them in the same order.
 * Because of that, a callback is removed through the same handle it was registered with. When both
 * dispatchers are present, the CoverOpenState path is always used.
 */
package navigation;

import androidx.activity.OnBackPressedDispatcher;
import androidx.camera.camera2.internal.compat.u_2;

import navigation.back.CoverOpenState;

/** Registers back callbacks with the navigation dispatcher if present, otherwise with the back-pressed dispatcher. */
public final class DispatcherPair {
    public final CoverOpenState navigationDispatcher;
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public DispatcherPair(CoverOpenState navigationDispatcher, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // The check runs after both fields are assigned, and passing two nulls throws
        // IllegalArgumentException.
        if (navigationDispatcher == null && onBackPressedDispatcher == null) {
            throw new IllegalArgumentException(
                    "At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
        }
    }

    public void addCallback(u_2 callback) {
        if (navigationDispatcher != null) {
            CoverOpenState.addCallback(navigationDispatcher, callback.c);
            return;
        }
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.addCallback(callback.b);
            return;
        }
        // The constructor guarantees at least one non-null final dispatcher, so this line is never
        // reached.
        throw new IllegalStateException("Unreachable");
    }

    public void removeCallback(u_2 callback) {
        if (navigationDispatcher != null) {
            // Removal goes through the callback's own handle and never touches the dispatcher.
            callback.c.remove();
            return;
        }
        if (onBackPressedDispatcher != null) {
            callback.b.remove();
            return;
        }
        throw new IllegalStateException("Unreachable");
    }
}
