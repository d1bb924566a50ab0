/*
 * Composable body for an animated-visibility slot whose layout is picked by the index fixed at
 * construction. Indices 0 and 1 delegate to SignupPrompt. Any other index draws an action button,
 * a spacer, and a row of divider, label and divider. The button's click handler is cached in the
 * composition and tied to the model instance. The row is emitted by hand as a layout node, with
 * its measure policy, locals, key hash and modifier written in a fixed order before its children
 * are composed.
 */
package com.ixrirel.hosts.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w1_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.o0_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.q1_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.s1_2
import androidx.compose.material3.u0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.ixrirel.hosts.models.ScreenMarker
import com.ixrirel.hosts.ui.components.ActionButton
import org.jetbrains.compose.resources.a0_2
import org.jetbrains.compose.resources.t_2
import resources.StringResources
import theme.AppColors
import theme.appColors

class AnimatedVisibilityContent(val model: ScreenMarker, val index: Int) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        when (index) {
            0, 1 -> SignupPrompt(model, composer)
            else -> {
                val shape = i1.g_2.a
                val baseModifier = Modifier
                val buttonModifier = v2_2.e(v2_2.d(baseModifier, 1.0f), 48f)
                val colorSchemeLocal = s1_2.a
                val composerImpl = composer as ComposerImpl
                val defaultColors = o0_2.d(composerImpl.k(colorSchemeLocal) as q1_2)
                val buttonColors = defaultColors.a(
                    (composerImpl.k(colorSchemeLocal) as q1_2).I,
                    defaultColors.b,
                    defaultColors.c,
                    defaultColors.d,
                )
                // Remembered click handler, recreated when the model instance changes
                val modelChanged = composerImpl.i(model)
                // This is the remember pattern. The stored value is reused unless the model
                // changed or nothing was stored yet (Composer.Empty). In those cases a
                // ScreenAction with index 4 is built and stored, so later recompositions keep the
                // same handler.
                var onClick = composerImpl.O()
                if (modelChanged || onClick == Composer.Empty) {
                    onClick = ScreenAction(model, 4)
                    composerImpl.l0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ActionButton(
                    onClick as () -> Unit,
                    buttonModifier,
                    false,
                    shape,
                    buttonColors,
                    signupButtonContent,
                    composerImpl,
                    196656,
                    4,
                )
                androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(baseModifier, 36f))

                // Row: divider, label, divider
                val rowModifier = androidx.compose.foundation.layout.g_2.D(
                    v2_2.d(baseModifier, 1.0f),
                    0.0f,
                    64f,
                    0.0f,
                    0.0f,
                    13,
                )
                val verticalAlignment = androidx.compose.ui.c_2.k
                val measurePolicy = o2_2.a(
                    androidx.compose.foundation.layout.m.a,
                    verticalAlignment,
                    composerImpl,
                    48,
                )
                // The key hash, locals and materialized modifier are captured before the node
                // starts, so they describe this position in the composition.
                val compoundKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
                val nodeFactory = androidx.compose.ui.node.f_2.b
                composerImpl.e0()
                // When S is set, the composer is inserting and creates a new node from the
                // factory; otherwise the existing node is reused.
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                // These writes apply the measure policy, locals, key hash and modifier to the
                // node, each through its own setter from f_2.
                androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f)
                androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e)
                androidx.compose.runtime.j_2.m(composerImpl, compoundKeyHash, androidx.compose.ui.node.f_2.g)
                androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
                androidx.compose.runtime.j_2.x(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.d)
                // The weight is the constant 1.0f, so this guard cannot fire here.
                if (!(1.0f > 0.0f)) {
                    g1.a_2.a("invalid weight; must be greater than zero")
                }
                // First divider, given weight 1.0 so that it and the second divider split the
                // width the label leaves.
                u0_2.i(w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0.0f, 0L, composerImpl, 0, 6)
                // The label text is resolved from StringResources.dividerLabel for the current
                // composition.
                val label = t_2.i(StringResources.dividerLabel.value as a0_2, composerImpl, 0)
                val labelModifier = androidx.compose.foundation.layout.g_2.B(baseModifier, 8f, 0.0f, 2)
                val labelStyle = (composerImpl.k(rc_2.a) as pc_2).k
                // appColors is called with the current colour scheme before
                // AppColors.secondaryText is read as the label colour.
                appColors(composerImpl.k(colorSchemeLocal) as q1_2)
                cb_2.b(
                    label,
                    labelModifier,
                    AppColors.secondaryText,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    composerImpl,
                    48,
                    0,
                    131064,
                )
                if (!(1.0f > 0.0f)) {
                    g1.a_2.a("invalid weight; must be greater than zero")
                }
                // Second divider, built the same way as the first, so the label sits centred
                // between equal weights.
                u0_2.i(w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0.0f, 0L, composerImpl, 0, 6)
                // Closes the row node opened by e0 above. The two must stay paired, or the
                // composition's groups fall out of step.
                composerImpl.q(true)
            }
        }
    }
}
