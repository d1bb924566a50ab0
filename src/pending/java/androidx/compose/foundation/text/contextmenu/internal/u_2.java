/*
 * Adapts v_2's b method to a two-argument composable callback that draws the stored icon with the
 * given composer. The constructor's changed argument is not kept, and invoke always passes
 * j_2.C(49) as flags after checking that obj2 is a non-null Integer.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Function2 {
    public final int a;
    public final v_2 b;
    public final Icon c;

    public u_2(v_2 renderer, Icon icon, int changed, int index) {
        a = index;
        b = renderer;
        c = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.a;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
        ((Integer) obj2).getClass();
        // Case 0 and the default branch make the same call, so the value of a does not change the
        // result.
        switch (index) {
            case 0:
                {
                    int changed = androidx.compose.runtime.j_2.C(49);
                    b.b(this.c, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.j_2.C(49);
                    b.b(this.c, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
