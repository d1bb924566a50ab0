// Stand-in for CameraX's groupable camera feature base class (androidx.camera.core.featuregroup,
// not served): a camera setting that can be requested as part of a feature group, known by its type.
package feature;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public abstract class FeatureSpec {
    public abstract FeatureTypeInternal getFeatureType();
}
