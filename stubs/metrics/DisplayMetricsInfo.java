// Stands in for androidx.window.layout.WindowMetrics under this app's renamed name
// (metrics.DisplayMetricsInfo): the window bounds and density a metrics helper computes.
package metrics;

import androidx.window.layout.WindowMetrics;

public final class DisplayMetricsInfo {
    public final WindowMetrics real;

    public DisplayMetricsInfo(WindowMetrics real) {
        this.real = real;
    }
}
