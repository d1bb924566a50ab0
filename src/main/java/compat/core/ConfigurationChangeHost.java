/*
 * Lets callers register and unregister Consumer listeners for configuration changes.
 */
package compat.core;

import androidx.core.util.Consumer;

public interface ConfigurationChangeHost {
    void addOnConfigurationChangedListener(Consumer listener);

    void removeOnConfigurationChangedListener(Consumer listener);
}
