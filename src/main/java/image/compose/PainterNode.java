/*
 * Sizes and draws a painter that each subclass returns from getPainter, and publishes an optional
 * content description to semantics. Every measure and intrinsic pass first hands its constraints
 * to sizeListener, then derives the child's constraints through constrainSize, which reads the
 * painter's packed size (float width in the high 32 bits, float height in the low 32) and fits it
 * with scaleToIntrinsics and contentScale. Drawing applies scaleToIntrinsics to the draw size,
 * offsets the result by alignment, optionally clips, and paints at alpha. The public fields are
 * read again on each pass.
 */
package image.compose;

import androidx.compose.ui.layout.b0_2;
import androidx.compose.ui.layout.k1_2;
import androidx.compose.ui.layout.t0_2;
import androidx.compose.ui.layout.v0_2;
import androidx.compose.ui.layout.v_2;
import androidx.compose.ui.layout.w0_2;
import androidx.compose.ui.node.i0_2;
import androidx.compose.ui.node.m0_2;
import androidx.compose.ui.node.p_2;
import androidx.compose.ui.node.w1_2;
import androidx.compose.ui.node.y_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.x_2;

import app.compose.support.ComposeHelpers;
import app.compose.support.ConstraintsFactory;
import app.compose.support.ConstraintsHelper;

import drawing.DrawScopeState;

import geometry.SizeChecks;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import o8.KoinLogger;
import o8.PendingUploadHolder;

public abstract class PainterNode extends o_2 implements p_2, y_2, w1_2 {
    public androidx.compose.ui.e_2 alignment;
    public boolean clip;
    public String contentDescription;
    public androidx.compose.ui.layout.o_2 contentScale;
    public float alpha;
    public coil3.compose.k_2 sizeListener;

    public PainterNode(androidx.compose.ui.e_2 alignment, androidx.compose.ui.layout.o_2 contentScale, float alpha, boolean clip, String contentDescription, coil3.compose.k_2 sizeListener) {
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.clip = clip;
        this.contentDescription = contentDescription;
        this.sizeListener = sizeListener;
    }

    @Override
    public final void x0(SemanticsPropertyReceiver receiver) {
        String description = this.contentDescription;
        // A null description adds nothing to semantics; otherwise the description and role value 5
        // are set together.
        if (description != null) {
            x_2.g(receiver, description);
            x_2.n(receiver, 5);
        }
    }

    public final long constrainSize(long constraints) {
        // When both dimensions are fixed there is nothing to choose, so the constraints are
        // returned before the painter is read.
        boolean hasFixedWidth = ConstraintsHelper.hasFixedWidth(constraints);
        boolean hasFixedHeight = ConstraintsHelper.hasFixedHeight(constraints);
        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        }
        androidx.compose.ui.graphics.painter.c_2 painter = getPainter();
        boolean bounded = ConstraintsHelper.hasBoundedWidth(constraints) && ConstraintsHelper.hasBoundedHeight(constraints);
        long b = painter.b();
        // Only a painter size other than this sentinel takes the scaling path; otherwise the
        // fallback below applies.
        if (b != 9205357640488583168L) {
            float width;
            float height;
            // At this point at most one axis is fixed. With both axes bounded and one of them
            // fixed, the starting size is the maximum box; otherwise each intrinsic dimension is
            // clamped into its min..max range.
            if (bounded && (hasFixedWidth || hasFixedHeight)) {
                width = ConstraintsHelper.maxWidth(constraints);
                height = ConstraintsHelper.maxHeight(constraints);
            } else {
                float intrinsicWidth = Float.intBitsToFloat((int) (b >> 32));
                float intrinsicHeight = Float.intBitsToFloat((int) (b & 4294967295L));
                // An infinite or NaN width fails this test and falls back to the minimum width.
                // Example: intrinsic 200 with range 0..150 becomes 150; intrinsic 40 with range
                // 60..300 becomes 60.
                if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                    width = RangesKt.coerceIn(intrinsicWidth, ConstraintsHelper.minWidth(constraints), ConstraintsHelper.maxWidth(constraints));
                } else {
                    width = ConstraintsHelper.minWidth(constraints);
                }
                if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                    height = RangesKt.coerceIn(intrinsicHeight, ConstraintsHelper.minHeight(constraints), ConstraintsHelper.maxHeight(constraints));
                } else {
                    height = ConstraintsHelper.minHeight(constraints);
                }
            }
            // The chosen width and height are repacked and fitted by scaleToIntrinsics; each
            // result is rounded, clamped back into the constraints and written into a copy of
            // them.
            long scaleToIntrinsics = scaleToIntrinsics((Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32));
            return ConstraintsHelper.copy(ConstraintsFactory.constrainWidth(MathKt.roundToInt(Float.intBitsToFloat((int) (scaleToIntrinsics >> 32))), constraints), 0, ConstraintsFactory.constrainHeight(MathKt.roundToInt(Float.intBitsToFloat((int) (scaleToIntrinsics & 4294967295L))), constraints), 0, 10, constraints);
        }
        // No intrinsic size: fall back to the maximum constraints where allowed.
        if (bounded && (!(painter instanceof coil3.compose.h_2) || ((coil3.compose.AsyncImagePainter.State) ((coil3.compose.h_2) painter).q.getValue()).getPainter() != null)) {
            return ConstraintsHelper.copy(ConstraintsHelper.maxWidth(constraints), 0, ConstraintsHelper.maxHeight(constraints), 0, 10, constraints);
        }
        // The constraints stay untouched when either axis is unbounded, or when the painter is an
        // h_2 whose current state q holds a null painter.
        return constraints;
    }

    @Override
    public final int f(m0_2 scope, v_2 measurable, int width) {
        // Intrinsic query for a given width. The constraints are reported to sizeListener first.
        // The answer is the larger of the child's own value and the minimum height that
        // constrainSize yields; with the sentinel size, the child's value is returned as it is.
        long constraints = ConstraintsFactory.createConstraints(width, 0, 13);
        coil3.compose.k_2 listener = this.sizeListener;
        if (listener != null) {
            listener.m(constraints);
        }
        if (getPainter().b() != 9205357640488583168L) {
            return Math.max(ConstraintsHelper.minHeight(constrainSize(constraints)), measurable.b(width));
        }
        return measurable.b(width);
    }

    @Override
    public final int e(m0_2 scope, v_2 measurable, int height) {
        // Same scheme as f but for a given height: it answers with a width, taken from J and from
        // constrainSize's minimum width.
        long constraints = ConstraintsFactory.createConstraints(0, height, 7);
        coil3.compose.k_2 listener = this.sizeListener;
        if (listener != null) {
            listener.m(constraints);
        }
        if (getPainter().b() != 9205357640488583168L) {
            return Math.max(ConstraintsHelper.minWidth(constrainSize(constraints)), measurable.J(height));
        }
        return measurable.J(height);
    }

    @Override
    public final int d(m0_2 scope, v_2 measurable, int width) {
        // Mirrors f, using the child's A in place of b.
        long constraints = ConstraintsFactory.createConstraints(width, 0, 13);
        coil3.compose.k_2 listener = this.sizeListener;
        if (listener != null) {
            listener.m(constraints);
        }
        if (getPainter().b() != 9205357640488583168L) {
            return Math.max(ConstraintsHelper.minHeight(constrainSize(constraints)), measurable.A(width));
        }
        return measurable.A(width);
    }

    @Override
    public final int a(m0_2 scope, v_2 measurable, int height) {
        // Mirrors e, using the child's F in place of J.
        long constraints = ConstraintsFactory.createConstraints(0, height, 7);
        coil3.compose.k_2 listener = this.sizeListener;
        if (listener != null) {
            listener.m(constraints);
        }
        if (getPainter().b() != 9205357640488583168L) {
            return Math.max(ConstraintsHelper.minWidth(constrainSize(constraints)), measurable.F(height));
        }
        return measurable.F(height);
    }

    @Override
    public final v0_2 g(w0_2 scope, t0_2 measurable, long constraints) {
        // The listener sees the incoming constraints before the child is measured with the result
        // of constrainSize; the layout result is built from the placeable's a and b.
        coil3.compose.k_2 listener = this.sizeListener;
        if (listener != null) {
            listener.m(constraints);
        }
        k1_2 placeable = measurable.P(constrainSize(constraints));
        return w0_2.j0(scope, placeable.a, placeable.b, new androidx.compose.foundation.layout.o_2(placeable, 12));
    }

    public abstract androidx.compose.ui.graphics.painter.c_2 getPainter();

    // Scales the painter's intrinsic size into the given size; non-finite intrinsic dimensions use the given size.
    public final long scaleToIntrinsics(long size) {
        // An empty size yields 0 rather than being scaled.
        if (SizeChecks.isEmpty(size)) {
            return 0L;
        }
        long b = getPainter().b();
        if (b != 9205357640488583168L) {
            float intrinsicWidth = Float.intBitsToFloat((int) (b >> 32));
            // A non-finite intrinsic dimension is replaced by the matching dimension of size, so a
            // painter with only a finite width still scales against the target height.
            float width = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (size >> 32)) : intrinsicWidth;
            float intrinsicHeight = Float.intBitsToFloat((int) (b & 4294967295L));
            float height = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (size & 4294967295L)) : intrinsicHeight;
            long sourceSize = (Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
            long a = this.contentScale.a(sourceSize, size);
            // contentScale's result is used only when both of its components are finite; otherwise
            // the target size is returned unchanged, as it is for the sentinel.
            if (Math.abs(Float.intBitsToFloat((int) (a >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int) (a & 4294967295L))) <= Float.MAX_VALUE) {
                return b0_2.p(sourceSize, a);
            }
        }
        return size;
    }

    @Override
    public final void I(i0_2 scope) {
        DrawScopeState drawScope = scope.a;
        // The painter's draw size comes from scaleToIntrinsics. Both it and the node size are
        // rounded to integers for alignment, which returns the offset packed with x in the high 32
        // bits and y in the low 32.
        long scaleToIntrinsics = scaleToIntrinsics(drawScope.getSize());
        long a = this.alignment.a(SizeConversions.roundToIntSize(scaleToIntrinsics), SizeConversions.roundToIntSize(drawScope.getSize()), scope.getLayoutDirection());
        int offsetX = (int) (a >> 32);
        int offsetY = (int) (a & 4294967295L);
        PendingUploadHolder drawContext = drawScope.drawContext;
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            KoinLogger transform = (KoinLogger) drawContext.transform;
            if (this.clip) {
                KoinLogger.clipRect(transform, 0.0f, 0.0f, 31);
            }
            transform.translate(offsetX, offsetY);
            getPainter().draw_x_KDEd0(scope, scaleToIntrinsics, this.alpha, null);
        } catch (Throwable th) {
            ComposeHelpers.resetAndWrite(drawContext, previousSize);
            throw th;
        }
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
        scope.a();
    }

    @Override
    public final boolean L0() {
        return false;
    }
}
