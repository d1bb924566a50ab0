/*
 * Implements a three-argument composable callback whose branch is picked by a and whose subject is
 * b, stored untyped. Each call unpacks obj as a color wrapper's long, obj2 as the composer and
 * obj3 as change flags, then runs its body only when R accepts the flags, else calls U. Branch 0
 * draws a MenuIconItem's theme attribute through o_2.b. Branch 1 draws a Drawable, and every other
 * index draws a RemoteAction's icon through v_2.a. Only branch 0 uses the color.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import menu.MenuIconItem;

public final class n_2 implements Function3 {
    public final int a;
    public final Object b;

    /**
     * target must match index: MenuIconItem for 0, Drawable for 1, RemoteAction for any other
     * value, or the cast in invoke fails.
     */
    public n_2(Object target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.a) {
            case 0:
                {
                    long color = ((androidx.compose.ui.graphics.w_2) obj).a;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
                    int changed = ((Number) obj3).intValue();
                    // When bits 1 and 2 are both clear the color's slot is empty, so 4 or 2 is
                    // added depending on f(color).
                    if ((changed & 6) == 0) {
                        changed |= ((androidx.compose.runtime.r_2) composer).f(color) ? 4 : 2;
                    }
                    // The body is skipped only when the masked bits read 18: 2 in the color slot,
                    // 16 in the next slot and bit 0 clear.
                    boolean shouldExecute = (changed & 0x13) != 18;
                    int forceSkip = changed & 1;
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.R(forceSkip, shouldExecute)) {
                        // Shifting left by 3 and masking 0x70 moves the color slot from bits 1-3
                        // to bits 4-6, where o_2.b reads its color; for example 4 becomes 32,
                        // which makes o_2.b rebuild its filter.
                        o_2.b(color, ((MenuIconItem) this.b).iconAttribute, composerImpl, changed << 3 & 0x70);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    long color = ((androidx.compose.ui.graphics.w_2) obj).a;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
                    int changed = ((Number) obj3).intValue();
                    // With mask 0x11 only bits 0 and 4 matter, so the color slot is never
                    // consulted in this branch.
                    boolean shouldExecute = (changed & 0x11) != 16;
                    int forceSkip = changed & 1;
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.R(forceSkip, shouldExecute)) {
                        Drawable drawable = (Drawable) this.b;
                        v_2.a.a(drawable, composerImpl, 48);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    long color = ((androidx.compose.ui.graphics.w_2) obj).a;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
                    int changed = ((Number) obj3).intValue();
                    boolean shouldExecute = (changed & 0x11) != 16;
                    int forceSkip = changed & 1;
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.R(forceSkip, shouldExecute)) {
                        Icon icon = ((RemoteAction) this.b).getIcon();
                        v_2.a.b(icon, composerImpl, 48);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
