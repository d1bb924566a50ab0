/*
 * Lets callers register and unregister Consumer listeners for trim-memory events.
 */
package compat.core;

import androidx.core.util.Consumer;

public interface TrimMemoryHost {
    void addOnTrimMemoryListener(Consumer listener);

    void removeOnTrimMemoryListener(Consumer listener);
}
