package compat.core;

import listeners.ReaderConnectRequest;

/**
 * Lets listeners subscribe to and unsubscribe from trim-memory callbacks.
 */
public interface TrimMemoryHost {
    void addOnTrimMemoryListener(ReaderConnectRequest listener);

    void removeOnTrimMemoryListener(ReaderConnectRequest listener);
}
