/*
 * Returns a density as a float for the given context wrapper.
 */
package ui.bounds;

import android.content.ContextWrapper;

public interface DensityProvider {
    float getDensity(ContextWrapper contextWrapper);
}
