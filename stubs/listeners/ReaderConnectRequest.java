// Stands in for androidx.core.util.Consumer under the renamed name the compat.core listener hosts
// use (addOnConfigurationChangedListener / addOnTrimMemoryListener take a Consumer in androidx).
package listeners;

import androidx.core.util.Consumer;

public interface ReaderConnectRequest<T> extends Consumer<T> {
}
