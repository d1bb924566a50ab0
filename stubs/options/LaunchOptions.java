// Adapter: stands in for androidx.core.app.ActivityOptionsCompat under this app's renamed name
// options.LaunchOptions. It wraps the real options and hands their bundle and launch settings on.
package options;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

public final class LaunchOptions extends ActivityOptionsCompat {
    public final ActivityOptionsCompat real;

    public LaunchOptions(ActivityOptionsCompat real) {
        this.real = real;
    }

    /** Wraps real options; null stays null (no options). */
    public static LaunchOptions of(ActivityOptionsCompat options) {
        if (options == null || options instanceof LaunchOptions) {
            return (LaunchOptions) options;
        }
        return new LaunchOptions(options);
    }

    @Override
    public Bundle toBundle() {
        return real.toBundle();
    }

    @Override
    public Rect getLaunchBounds() {
        return real.getLaunchBounds();
    }

    @Override
    public int getLaunchDisplayId() {
        return real.getLaunchDisplayId();
    }
}
