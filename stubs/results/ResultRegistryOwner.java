// Stands in for androidx.activity.result.ActivityResultRegistryOwner under this app's renamed name
// (results.ResultRegistryOwner). The app's lookup tests contexts with instanceof against this
// name, so an activity is found through the context chain only when it implements this interface
// (a ComponentActivity already has the registry; it only needs to name the interface).
package results;

import androidx.activity.result.ActivityResultRegistryOwner;

public interface ResultRegistryOwner extends ActivityResultRegistryOwner {
}
