/*
 * An immutable value describing one back-navigation gesture sample: touch position, progress,
 * swipe edge and frame time. equals and hashCode cover all five fields, and toString prints them
 * in the order touchX, touchY, progress, swipeEdge, frameTimeMillis.
 */
package navigation.back;

import app.compose.support.ComposeHelpers;

public final class NavigationEvent {
    public final long frameTimeMillis;
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationEvent.class != obj.getClass()) {
            return false;
        }
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        // Floats are compared with ==, so a NaN field makes an event unequal even to a copy of
        // itself, while 0.0 and -0.0 compare equal.
        return this.touchX == navigationEvent.touchX && this.touchY == navigationEvent.touchY && this.progress == navigationEvent.progress && this.swipeEdge == navigationEvent.swipeEdge && this.frameTimeMillis == navigationEvent.frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        // The hash folds touchX, touchY, progress and swipeEdge in that order with multiplier 31,
        // then adds the hash of frameTimeMillis.
        return Long.hashCode(this.frameTimeMillis) + ComposeHelpers.mixIntHash(this.swipeEdge, ComposeHelpers.mixFloatHash(this.progress, ComposeHelpers.mixFloatHash(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationEvent(touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        return com.stripe.bbpos.sdk.a_2.i(sb, this.frameTimeMillis, ')');
    }
}
