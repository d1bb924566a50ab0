// Adapter: stands in for androidx.activity.result.ActivityResultLauncher under this app's renamed
// name results.RegisteredLauncher, the launcher a registry hands back from register(...). It wraps
// the real launcher and hands launch, unregister and getContract on to it.
package results;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import options.LaunchOptions;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RegisteredLauncher extends ActivityResultLauncher {
    public final ActivityResultLauncher real;

    public RegisteredLauncher(ActivityResultLauncher real) {
        this.real = real;
    }

    public static RegisteredLauncher of(ActivityResultLauncher launcher) {
        if (launcher == null || launcher instanceof RegisteredLauncher) {
            return (RegisteredLauncher) launcher;
        }
        return new RegisteredLauncher(launcher);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options instanceof LaunchOptions ? ((LaunchOptions) options).real : options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return real.getContract();
    }
}
