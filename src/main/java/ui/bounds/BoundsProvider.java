/*
 * Supplies an Activity's bounds as a Rect; defaults exposes the shared BoundsProviderDefaults
 * instance.
 */
package ui.bounds;

import android.app.Activity;
import android.graphics.Rect;

public interface BoundsProvider {
    public static final BoundsProviderDefaults defaults = BoundsProviderDefaults.INSTANCE;

    Rect getBounds(Activity activity);
}
