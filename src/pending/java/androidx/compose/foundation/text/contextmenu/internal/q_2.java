/*
 * Wraps a PositionProviderLambda in a position provider that memoizes its last result. The first
 * call delegates to a and then overwrites all four cached fields, as does any call whose window
 * size, layout direction or content size differs from the stored ones.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.ui.unit.LayoutDirection;

import position.PositionProviderLambda;
import app.compose.support.PackedIntSize;

public final class q_2 implements androidx.compose.ui.window.t_2 {
    /**
     * b, c and d are the inputs behind the last computed position e, and all four are null before
     * the first call.
     */
    public PackedIntSize b;
    public LayoutDirection c;
    public PackedIntSize d;
    public a3.k_2 e;
    public final PositionProviderLambda a;

    public q_2(PositionProviderLambda a) {
        this.a = a;
    }

    // Reuses the last position while window size, layout direction and content size are unchanged
    @Override
    public final long calculatePosition_llwVHH4(a3.l anchorBounds, long windowSize, LayoutDirection layoutDirection,
            long contentSize) {
        a3.k_2 cachedPosition = this.e;
        if (cachedPosition != null) {
            PackedIntSize cachedWindowSize = this.b;
            // A null stored content size falls back to this false, forcing a recompute.
            boolean notCached = false;
            if ((cachedWindowSize == null ? false : PackedIntSize.areEqual(cachedWindowSize.packedValue, windowSize))
                    && c == layoutDirection) {
                PackedIntSize cachedContentSize = this.d;
                if (cachedContentSize != null
                        ? PackedIntSize.areEqual(cachedContentSize.packedValue, contentSize)
                        : notCached) {
                    return cachedPosition.a;
                }
            }
        }
        long position = a.calculatePosition_llwVHH4(anchorBounds, windowSize, layoutDirection, contentSize);
        this.b = new PackedIntSize(windowSize);
        c = layoutDirection;
        this.d = new PackedIntSize(contentSize);
        this.e = new a3.k_2(position);
        return position;
    }
}
