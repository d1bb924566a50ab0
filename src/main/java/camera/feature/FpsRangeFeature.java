/*
 * Describes a frame-rate feature whose range is fixed at 60 to 60 fps and tagged FPS_RANGE; a
 * shared default range of 30 to 30 fps is also exposed.
 */
package camera.feature;

import android.util.Range;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

import feature.FeatureSpec;

public final class FpsRangeFeature extends FeatureSpec {
    public final int minFps;
    public final int maxFps;
    public final FeatureTypeInternal featureType;

    /**
     * Both bounds are always 60, so every instance asks for the same single frame rate.
     */
    public FpsRangeFeature() {
        this.minFps = 60;
        this.maxFps = 60;
        this.featureType = FeatureTypeInternal.FPS_RANGE;
    }

    @Override
    public FeatureTypeInternal getFeatureType() {
        return this.featureType;
    }

    @Override
    public String toString() {
        return "FpsRangeFeature(minFps=" + this.minFps + ", maxFps=" + this.maxFps + ')';
    }

    static {
        // The same boxed 30 is used for both ends, so the default is a one-value range.
        Integer valueOf = 30;
        DEFAULT_FPS_RANGE = new Range<>(valueOf, valueOf);
    }

    public static final Range DEFAULT_FPS_RANGE;
}
