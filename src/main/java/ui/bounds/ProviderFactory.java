/*
 * Builds a DisplayMetricsInfo from a context wrapper and a DensityProvider.
 */
package ui.bounds;

import android.content.ContextWrapper;

import metrics.DisplayMetricsInfo;

public interface ProviderFactory {
    DisplayMetricsInfo create(ContextWrapper contextWrapper, DensityProvider densityProvider);
}
