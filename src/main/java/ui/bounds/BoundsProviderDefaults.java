/*
 * A singleton holding TAG, the simple name of BoundsProvider, computed once when the class is
 * initialised.
 */
package ui.bounds;

public final class BoundsProviderDefaults {
    public static final BoundsProviderDefaults INSTANCE = new BoundsProviderDefaults();
    public static final String TAG;

    static {
        TAG = BoundsProvider.class.getSimpleName();
    }
}
