/*
 * Holds one input image, either as a Bitmap or as a media Image wrapped in a ValueHolder, together
 * with its size, rotation and format. The bitmap constructor reads the size from the bitmap and
 * uses rotation 0 and format -1. The media constructor takes the size and rotation from the caller
 * and uses format 35. By construction only one of bitmap and image is set, and getPlanes2 relies
 * on that.
 */
package app.vision;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;

import wrappers.ValueHolder;

/**
 * Image input backed either by a {@link Bitmap} or by a media {@link Image}.
 */
public final class InputImage {

    public volatile ValueHolder image;
    public volatile Bitmap bitmap;


    public final int rotationDegrees;
    public final int format;

    public final int width;
    public final int height;

    public InputImage(Bitmap bitmap) {
        this.bitmap = Preconditions.checkNotNull(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        validateRotation(0);
        this.rotationDegrees = 0;
        this.format = -1;
    }

    public InputImage(Image mediaImage, int width, int height, int rotationDegrees) {
        Preconditions.checkNotNull(mediaImage);
        this.image = new ValueHolder(mediaImage);
        this.width = width;
        this.height = height;
        // Rotation is checked before assignment, so a value such as 45 throws
        // IllegalArgumentException and no object is created.
        validateRotation(rotationDegrees);
        this.rotationDegrees = rotationDegrees;
        this.format = 35; // ImageFormat.YUV_420_888
    }

    /**
     * Checks if the provide rotation degree is valid.
     */
    public static void validateRotation(int rotationDegrees) {
        boolean valid = rotationDegrees == 0
                || rotationDegrees == 90
                || rotationDegrees == 180
                || rotationDegrees == 270;
        Preconditions.checkArgument(
                valid, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }

    /**
     * Returns null for bitmap-backed images, where image is never set; otherwise unwraps the held
     * Image and returns its planes.
     */
    public final Image.Plane[] getPlanes2() {
        if (image == null){
            return null;
        }
        return ((Image) image.value).getPlanes();
    }
}
