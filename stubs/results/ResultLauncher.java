// Adapter: stands in for androidx.activity.result.ActivityResultLauncher under this app's renamed
// name results.ResultLauncher, as the base class of the app's own launchers (the first commit
// calls super(kind) with R8's merged-class kind, which has no meaning here). Subclasses implement
// launch with the app's LaunchOptions; the library's launch(input, ActivityOptionsCompat) hands on
// to it.
package results;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import options.LaunchOptions;

@SuppressWarnings("rawtypes")
public abstract class ResultLauncher extends ActivityResultLauncher {
    protected ResultLauncher(int kind) {
    }

    public abstract void launch(Object input, LaunchOptions options);

    @Override
    public final void launch(Object input, ActivityOptionsCompat options) {
        launch(input, LaunchOptions.of(options));
    }
}
