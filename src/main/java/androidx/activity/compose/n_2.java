/*
 * A single Function1 whose behaviour is fixed by the selector given at construction; invoke casts
 * its argument to the type that branch expects and returns the branch's result. Branches look up
 * context-derived values from a composition scope, such as the enclosing Activity, gesture
 * defaults, or an e_2 built from context, density and h1_2. Others convert Dp, packed offsets,
 * sizes, int points and Bounds to and from animation vectors, re-sync an animation's duration, or
 * accept an argument and return Unit. Passing an argument of another type to a branch throws
 * ClassCastException.
 */
package androidx.activity.compose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.core.s0_2;
import androidx.compose.animation.core.t0_2;
import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.h1_2;
import androidx.compose.foundation.i1_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.f3_2;
import androidx.compose.runtime.snapshots.z_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.layout.j1_2;
import androidx.compose.ui.node.i0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.d1_2;
import androidx.compose.ui.semantics.x_2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import geometry.Bounds;
import geometry.PackedOffset;
import geometry.PackedSize;

import units.DpPoint;
import units.DpValue;
import units.IntDimensions;
import units.IntPoint;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class n_2 implements Function1 {
    /**
     * Selector chosen by the caller; values 0 to 28 have their own branch and any other value
     * takes the default branch, which only casts to PackedOffset and returns Unit.
     */
    public final int a;

    public n_2(int selector) {
        a = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        int selector = a;
        // Used only by case 18 as the floor for a negative height.
        int lowerBound = 0;
        // Stays null unless case 0 finds an Activity; case 25 also returns it when no h1_2 is
        // provided.
        Object result = null;
        switch (selector) {
            case 0:
                {
                    a0_2 locals = (a0_2) p0;
                    f3_2 localContext = new f3_2(AndroidCompositionLocals_androidKt.getLocalContext());
                    v1_2 scope = (v1_2) locals;
                    scope.getClass();
                    // Walk the wrapped contexts until an Activity is found
                    for (Context context = (Context) androidx.compose.runtime.j_2.s(scope, localContext); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                            .getBaseContext()) {
                        // An Activity is itself a ContextWrapper, so the check runs before
                        // unwrapping; for a wrapper around an activity the first pass unwraps and
                        // the second returns the activity. The loop ends when the context is no
                        // longer a ContextWrapper, leaving result null.
                        if (context instanceof Activity) {
                            result = context;
                            break;
                        }
                    }
                    return (Activity) result;
                }
            case 1:
                {
                    androidx.compose.animation.core.h_2 recycleWhile = (androidx.compose.animation.core.h_2) p0;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    t0_2 animation = (t0_2) p0;
                    // The duration f is read before and after the d call so that the follow-up
                    // below runs only when that call changed it.
                    long previousDuration = animation.f;
                    ((z_2) u1_2.b.getValue()).d(animation, u1_2.a, animation.g);
                    long duration = animation.f;
                    if (previousDuration != duration) {
                        s0_2 seeking = animation.n;
                        if (seeking != null) {
                            // With a seek in progress, l() is called when seeking.a exceeds the
                            // new duration; otherwise g takes the new duration and, when b is
                            // null, h is recomputed. Example: e.a(0) = 0.25 and f = 400 give h =
                            // round(0.75 * 400) = 300.
                            if (seeking.a > duration) {
                                animation.l();
                            } else {
                                seeking.g = duration;
                                if (seeking.b == null) {
                                    seeking.h = MathKt.roundToLong((1.0 - seeking.e.a(0)) * animation.f);
                                }
                            }
                        } else if (duration != 0L) {
                            // Reached only without a seek in progress, and only when the new
                            // duration is non-zero.
                            animation.o();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((Function0) p0).invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    float floatValue = (Float) p0;
                    return new androidx.compose.animation.core.k_2(floatValue);
                }
            case 5:
                {
                    int intValue = (Integer) p0;
                    return new androidx.compose.animation.core.k_2(intValue);
                }
            case 6:
                // The float component is truncated toward zero, so 2.9 gives 2 and -2.9 gives -2,
                // and is returned as a boxed Integer.
                return (int) ((androidx.compose.animation.core.k_2) p0).a;
            case 7:
                {
                    DpValue dp = (DpValue) p0;
                    // Cases 7 and 8 are inverses: a Dp becomes a one-component vector and back,
                    // keeping the float as is.
                    return new androidx.compose.animation.core.k_2(dp.value);
                }
            case 8:
                {
                    float value = ((androidx.compose.animation.core.k_2) p0).a;
                    return new DpValue(value);
                }
            case 9:
                {
                    DpPoint point = (DpPoint) p0;
                    return new androidx.compose.animation.core.l(DpPoint.unpackX(point.packedValue), DpPoint.unpackY(point.packedValue));
                }
            case 10:
                {
                    androidx.compose.animation.core.l vector = (androidx.compose.animation.core.l) p0;
                    float x = vector.a;
                    float y = vector.b;
                    // Pack both floats into one long, x in the high bits
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new DpPoint(packed);
                }
            case 11:
                {
                    PackedSize size = (PackedSize) p0;
                    // Reverses the packing of cases 10, 12 and 14: the arithmetic shift then int
                    // cast yields the high 32 bits as x, and the mask yields the low 32 bits as y,
                    // both read back as raw float bits.
                    return new androidx.compose.animation.core.l(Float.intBitsToFloat((int) (size.packedValue >> 32)),
                            Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)));
                }
            case 12:
                {
                    androidx.compose.animation.core.l vector = (androidx.compose.animation.core.l) p0;
                    float x = vector.a;
                    float y = vector.b;
                    // Same packing as case 10: the mask on y stops a negative y, such as -1.0f
                    // with raw bits 0xBF800000, from sign-extending over x's high half; x = 1.0f
                    // and y = 2.0f pack to 0x3F80000040000000.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new PackedSize(packed);
                }
            case 13:
                {
                    PackedOffset offset = (PackedOffset) p0;
                    return new androidx.compose.animation.core.l(Float.intBitsToFloat((int) (offset.packedValue >> 32)),
                            Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL)));
                }
            case 14:
                {
                    androidx.compose.animation.core.l vector = (androidx.compose.animation.core.l) p0;
                    float x = vector.a;
                    float y = vector.b;
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
            case 15:
                {
                    IntPoint point = (IntPoint) p0;
                    long packed;
                    // The int cast restores the sign of the low half, so packed 0x00000003FFFFFFFF
                    // gives components (3, -1).
                    return new androidx.compose.animation.core.l((int) ((packed = point.packedValue) >> 32), (int) (packed & 0xffffffffL));
                }
            case 16:
                {
                    androidx.compose.animation.core.l vector = (androidx.compose.animation.core.l) p0;
                    // Math.round on a float returns an int, rounding halves up, so 2.5 gives 3 and
                    // -2.5 gives -2; the low half is masked to keep a negative y from overwriting
                    // x.
                    long packed = (long) Math.round(vector.a) << 32 | Math.round(vector.b) & 0xffffffffL;
                    return new IntPoint(packed);
                }
            case 17:
                {
                    IntDimensions dimensions = (IntDimensions) p0;
                    long packed;
                    return new androidx.compose.animation.core.l((int) ((packed = dimensions.packedValue) >> 32), (int) (packed & 0xffffffffL));
                }
            case 18:
                {
                    androidx.compose.animation.core.l vector = (androidx.compose.animation.core.l) p0;
                    // Sizes are clamped to be non-negative
                    int roundedWidth = Math.round(vector.a);
                    // Example: (-3.4, 5.6) rounds to -3 and 6; the width is clamped to 0, giving
                    // packed value 0x0000000000000006.
                    int width = roundedWidth < 0 ? 0 : roundedWidth;
                    int roundedHeight = Math.round(vector.b);
                    int height = roundedHeight >= 0 ? roundedHeight : lowerBound;
                    return new IntDimensions(height & 0xffffffffL | (long) width << 32);
                }
            case 19:
                {
                    Bounds bounds = (Bounds) p0;
                    // Edges map to components in left, top, right, bottom order; case 20 maps them
                    // back in the same order.
                    return new androidx.compose.animation.core.n_2(bounds.left, bounds.top, bounds.right, bounds.bottom);
                }
            case 20:
                {
                    androidx.compose.animation.core.n_2 vector = (androidx.compose.animation.core.n_2) p0;
                    return new Bounds(vector.a, vector.b, vector.c, vector.d);
                }
            case 21:
                // Returns the float component boxed as Float, unlike case 6, which truncates it to
                // an int.
                return ((androidx.compose.animation.core.k_2) p0).a;
            case 22:
                ((i0_2) (ContentDrawScope) p0).a();
                return Unit.INSTANCE;
            case 23:
                {
                    j1_2 placement = (j1_2) p0;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ((Long) p0).longValue();
                    // Only unboxes the Long, so a null argument throws NullPointerException before
                    // Unit is returned; cases 4 and 5 unbox the same way.
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    a0_2 locals = (a0_2) p0;
                    int ignored = androidx.compose.foundation.f_2.a;
                    f3_2 localContext = new f3_2(AndroidCompositionLocals_androidKt.getLocalContext());
                    v1_2 scope = (v1_2) locals;
                    scope.getClass();
                    Context context = (Context) androidx.compose.runtime.j_2.s(scope, localContext);
                    Density density = (Density) androidx.compose.runtime.j_2.s(scope, d1_2.h);
                    h1_2 configuration = (h1_2) androidx.compose.runtime.j_2.s(scope, i1_2.a);
                    // Returns null when the scope provides no h1_2; otherwise an e_2 is built from
                    // the local context, the density read from d1_2.h, and the configuration's a
                    // and b.
                    return configuration != null ? new androidx.compose.foundation.e_2(context, density, configuration.a, configuration.b) : result;
                }
            case 26:
                x_2.m((androidx.compose.ui.semantics.SemanticsPropertyReceiver) p0, androidx.compose.ui.semantics.i_2.c);
                return Unit.INSTANCE;
            case 27:
                {
                    int intValue = (Integer) p0;
                    return new w1_2(intValue);
                }
            case 28:
                {
                    a0_2 locals = (a0_2) p0;
                    f3_2 localContext = new f3_2(AndroidCompositionLocals_androidKt.getLocalContext());
                    v1_2 scope = (v1_2) locals;
                    scope.getClass();
                    Object gestureDefaults;
                    // TV devices get their own gesture defaults
                    if (!((Context) androidx.compose.runtime.j_2.s(scope, localContext)).getPackageManager()
                            .hasSystemFeature("android.software.leanback")) {
                        androidx.compose.foundation.gestures.c_2.a.getClass();
                        gestureDefaults = androidx.compose.foundation.gestures.b_2.c;
                    } else {
                        gestureDefaults = androidx.compose.foundation.gestures.e_2.b;
                    }
                    return gestureDefaults;
                }
            default:
                {
                    PackedOffset offset = (PackedOffset) p0;
                    return Unit.INSTANCE;
                }
        }
    }
}
