/*
 * Describes the image-capture output format as a feature tagged IMAGE_FORMAT, and every instance
 * is fixed to format code 1, which toString shows as JPEG_R.
 */
package camera.feature;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

import feature.FeatureSpec;

public final class ImageFormatFeature extends FeatureSpec {
    public final int imageCaptureOutputFormat;
    public final FeatureTypeInternal featureType;

    public ImageFormatFeature() {
        this.imageCaptureOutputFormat = 1;
        this.featureType = FeatureTypeInternal.IMAGE_FORMAT;
    }

    @Override
    public FeatureTypeInternal getFeatureType() {
        return this.featureType;
    }

    @Override
    public String toString() {
        String formatText;
        // Code 0 prints JPEG, code 1 prints JPEG_R, and any other code is shown raw; for example,
        // code 7 gives "ImageFormatFeature(imageCaptureOutputFormat=UNDEFINED(7))".
        switch (imageCaptureOutputFormat) {
            case 0:
                formatText = "JPEG";
                break;
            case 1:
                formatText = "JPEG_R";
                break;
            default:
                formatText = "UNDEFINED(" + imageCaptureOutputFormat + ')';
        }
        return "ImageFormatFeature(imageCaptureOutputFormat=" + formatText + ')';
    }
}
