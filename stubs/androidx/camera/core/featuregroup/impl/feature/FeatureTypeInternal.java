// Stand-in for CameraX (androidx.camera, not served): the kinds of groupable camera features
// (frame-rate range, image output format) that the app's feature classes declare.
package androidx.camera.core.featuregroup.impl.feature;

public enum FeatureTypeInternal {
    FPS_RANGE,
    IMAGE_FORMAT
}
