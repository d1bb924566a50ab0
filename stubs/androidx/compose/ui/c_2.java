// Adapter: stands in for the obfuscated name androidx.compose.ui.c_2, the real Alignment.Companion.
// R8 named its fields in declaration order: a TopStart, b TopCenter, c TopEnd, d CenterStart,
// e Center, f CenterEnd, g BottomStart, h BottomCenter, i BottomEnd, j Top, k CenterVertically,
// l Bottom, m Start, n CenterHorizontally, o End (so m, not n, is Start: the centred warning
// column of ui/EventComposables uses n, the plain list columns m).
package androidx.compose.ui;

public final class c_2 {
    private c_2() {
    }

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment d = Alignment.Companion.getCenterStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment f = Alignment.Companion.getCenterEnd();
    public static final Alignment g = Alignment.Companion.getBottomStart();
    public static final Alignment h = Alignment.Companion.getBottomCenter();
    public static final Alignment i = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical l = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal o = Alignment.Companion.getEnd();
}
