/*
 * Composables that build a context menu from a menu state and a provider. d hands content to
 * BuilderProviders with a fixed provider, and c places content using a caching q_2 position
 * provider and a dismiss handler built from the menu state. a fills
 * DropdownComposables.MenuContent from the state, the actions and, on newer platforms, the
 * context, while b draws one icon resolved from a theme attribute. Each merges caller flags with
 * per-argument comparisons into dirty and runs its body only when R accepts it. Each reads stored
 * objects with O, replacing them through l0 when their inputs change or they equal l.a, and ends
 * by registering a restart lambda that carries the original changed value.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.content.Context;
import android.os.Build;

import androidx.compose.animation.core.h0_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.lazy.layout.l0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import contextMenuBuilder.BuilderProviders;
import dropdown.DropdownComposables;
import dropdown.DropdownDimens;
import graphics.AttributeReader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambdas;
import menu.MenuActions;
import menu.MenuState;
import position.PositionProviderLambda;

public abstract class o_2 {
    /**
     * Built once and passed as the third argument of every placement call in c.
     */
    public static final androidx.compose.ui.window.u_2 a = new androidx.compose.ui.window.u_2(true, 14);

    public static final void a(MenuState menuState, MenuActions menuActions, androidx.compose.runtime.m composer,
            int changed) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.c0(1904307118);
        // Unlike the other methods here, the comparisons are merged unconditionally: 4 or 2 from
        // g(menuState) and 32 or 16 from i(menuActions) are OR-ed into changed whatever its slots
        // hold.
        int dirty = (composerImpl.g(menuState) ? 4 : 2) | changed | (composerImpl.i(menuActions) ? 32 : 16);
        boolean stateChanged = true;
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context;
            // The context is read only on API level 28 and above; on older levels the remembered
            // object receives null.
            if (Build.VERSION.SDK_INT >= 28) {
                composerImpl.a0(-1009482584);
                context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-1009433480);
                composerImpl.q(false);
                context = null;
            }
            // The stored handler is rebuilt when i reports different actions or context, or when
            // the menu-state slot reads 4.
            boolean invalid = composerImpl.i(menuActions) | ((dirty & 0xe) != 4 ? false : stateChanged)
                    | composerImpl.i(context);
            Object remembered = composerImpl.O();
            if (invalid || remembered == androidx.compose.runtime.l.a) {
                remembered = new androidx.compose.foundation.gestures.h_2(menuActions, 6, context, menuState);
                composerImpl.l0(remembered);
            }
            DropdownComposables.MenuContent(null, null, (Function1) remembered, composerImpl, 0, 3);
        } else {
            composerImpl.U();
        }
        b2_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda gets the caller's changed, not dirty, so a restart redoes the
            // comparisons.
            scope.d = new l(menuState, menuActions, changed);
        }
    }

    public static final void b(long color, int attribute, androidx.compose.runtime.m composer, int changed) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.c0(-1240244237);
        int dirty;
        // attribute occupies bits 1-3 and color bits 4-6, and each is compared only when the
        // caller left its slot empty.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.e(attribute) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(color) ? 32 : 16;
        }
        int colorChangedFlag = 1;
        b2_2 scope;
        m restart;
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            // The resource id is resolved again when the attribute slot reads 4 or g reports a
            // different context.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.g(context);
            Object remembered = composerImpl.O();
            androidx.compose.runtime.f_2 empty = androidx.compose.runtime.l.a;
            if (invalid || remembered == empty) {
                // Resolves the theme attribute to a drawable resource id, -1 when it is not set
                remembered = context.obtainStyledAttributes(new int[]{attribute}).getResourceId(0, -1);
                composerImpl.l0(remembered);
            }
            int resourceId = ((Number) remembered).intValue();
            // An unset attribute yields -1, so nothing is drawn and the method returns right after
            // installing restart variant 0 instead of variant 1.
            if (resourceId == -1) {
                scope = composerImpl.t();
                if (scope != null) {
                    restart = new m(attribute, color, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            androidx.compose.ui.graphics.painter.c_2 painter = AttributeReader.loadPainter(resourceId, composerImpl, 0);
            // The filter is rebuilt only when the color slot reads 32; n_2 branch 0 passing 4 for
            // its color arrives here as 32 after its shift.
            int colorChanged = (dirty & 0x70) != 32 ? 0 : colorChangedFlag;
            Object rememberedFilter = composerImpl.O();
            if (colorChanged != 0 || rememberedFilter == empty) {
                // 16L is the packed unspecified color: no tint is applied
                if (color == 16L) {
                    rememberedFilter = null;
                } else {
                    rememberedFilter = new androidx.compose.ui.graphics.p_2(color, 5);
                }
                composerImpl.l0(rememberedFilter);
            }
            x_2 colorFilter = (x_2) rememberedFilter;
            // The painter and the stored filter, null for an unspecified color, are passed
            // together with DropdownDimens.iconSize into a single layout call.
            androidx.compose.foundation.layout.u_2.a(androidx.compose.ui.draw.f_2.g(v2_2.m(androidx.compose.ui.m.a,
                    DropdownDimens.iconSize), painter, null, androidx.compose.ui.layout.n_2.b, 0.0F, colorFilter, 22),
                    composerImpl, 0);
        } else {
            composerImpl.U();
        }
        scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        restart = new m(attribute, color, changed, 1);
        scope.d = restart;
    }

    public static final void c(MenuState menuState, androidx.compose.foundation.text.contextmenu.provider.e_2 provider,
            Function0 callback, androidx.compose.runtime.m composer, int changed) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.c0(-2040393164);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 picks whether menuState is compared with i or g, and bit 0x40 does the same
            // for provider, while the callback slot at 0x180 always uses i.
            dirty = (((changed & 8) == 0 ? composerImpl.g(menuState) : composerImpl.i(menuState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.g(provider) : composerImpl.i(provider)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(callback) ? 256 : 128;
        }
        int unchanged = 0;
        // 146 is 2 + 16 + 128, so the body is skipped only when all three slots read their
        // unchanged value and bit 0 is clear.
        if (composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            // Set when the provider slot reads 32, or when bit 0x40 is set and g(provider) holds.
            int providerChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.g(provider)) ? 0 : 1;
            Object remembered = composerImpl.O();
            androidx.compose.runtime.f_2 empty = androidx.compose.runtime.l.a;
            if (providerChanged != 0 || remembered == empty) {
                // The provider is wrapped in q_2, so placement reuses its last position while
                // sizes and direction stay the same; the inner d_2 captures both provider and
                // callback.
                remembered = new q_2(new PositionProviderLambda(new d_2(1, provider, callback), 22));
                composerImpl.l0(remembered);
            }
            q_2 positionProvider = (q_2) remembered;
            int stateChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.i(menuState) ? 1 : unchanged;
            Object rememberedDismiss = composerImpl.O();
            if (stateChanged != 0 || rememberedDismiss == empty) {
                // The dismiss handler captures only menuState and is rebuilt when that slot reads
                // 4 or, with bit 8 set, i(menuState) holds.
                rememberedDismiss = new h0_2(menuState, 10);
                composerImpl.l0(rememberedDismiss);
            }
            Function0 onDismissRequest = (Function0) rememberedDismiss;
            // The placed content is a remembered lambda keyed 1315155414 that captures provider
            // and menuState.
            androidx.compose.runtime.internal.a_2 content = ComposableLambdas.rememberLambda(1315155414, true,
                    new l(provider, menuState), composerImpl);
            androidx.compose.ui.window.e_2.a(positionProvider, onDismissRequest, o_2.a, content, composerImpl, 3456, 0);
        } else {
            composerImpl.U();
        }
        b2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new l0_2(changed, 3, menuState, provider, callback);
        }
    }

    public static final void d(androidx.compose.ui.p_2 modifier, androidx.compose.runtime.internal.a_2 content,
            androidx.compose.runtime.m composer, int changed) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.c0(1392105195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0xe keeps the modifier slot, dirty << 6 & 0x1c00 moves the content slot from
            // bits 4-6 to bits 10-12 (32 becomes 2048), and 0x1b0 sets the two middle slots to 3.
            BuilderProviders.provide(modifier, androidx.compose.foundation.text.contextmenu.provider.g_2.a, content,
                    composerImpl, dirty << 6 & 0x1c00 | (dirty & 0xe | 0x1b0));
        } else {
            composerImpl.U();
        }
        b2_2 scope = composerImpl.t();
        if (scope != null) {
            // Restart variant 2 of i_2 repeats this call with the same modifier, content and
            // caller flags.
            scope.d = new i_2(modifier, content, changed, 2);
        }
    }
}
