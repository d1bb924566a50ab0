package compat.core;

import listeners.ReaderConnectRequest;

/**
 * Lets listeners subscribe to and unsubscribe from configuration changes.
 */
public interface ConfigurationChangeHost {
    void addOnConfigurationChangedListener(ReaderConnectRequest listener);

    void removeOnConfigurationChangedListener(ReaderConnectRequest listener);
}
