/*
 * Runs one of several Compose-style bodies in a single Function3, picked by the constructor value
 * a in a when over 0 to 28, with any other value taking the final branch. Each branch casts the
 * three untyped arguments to the types it needs. The branches fall into groups: one builds a
 * drawing modifier around a cached value, two forward adjusted flags to a content lambda, four
 * measure one child and return a result from w0_2, two call TwoFactorHelpText, and the rest call
 * cb_2.b with a literal or resource label. No state is shared between calls besides a, so each
 * invocation stands alone.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.layout.o2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.r_2
import com.ixrirel.hosts.screens.AuthScreensKt
import kotlin.math.roundToInt
import app.resources.DrawableResources
import app.resources.StringResources
import app.resources.StringResources2
import app.resources.StringResourcesExtra
import unit.Constraints
import unit.ConstraintsKt

/** Holds several merged lambdas; [a] selects the one that [invoke] runs. */
class d_2(@JvmField val a: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch reads only the arguments it needs and casts them unchecked. A null or wrongly
     * typed argument throws at the cast before any composer call is made, so callers must pass the
     * shapes each value of a expects. Where third is unused, any value is accepted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (a) {
            0 -> {
                // Branch 0 takes a modifier in first and the composer in second, ignores third,
                // and returns a modifier rather than Unit.
                val modifier = first as androidx.compose.ui.p_2
                val composer = second as r_2
                // The a0 call with this fixed key is paired with q(false) just before the return,
                // and no exit path leaves between the two.
                composer.a0(-2126899193)
                val handleColor = (composer.k(androidx.compose.foundation.text.selection.h2_2.a) as androidx.compose.foundation.text.selection.g2_2).a
                val colorChanged = composer.f(handleColor)
                // The a_2 value is rebuilt only when f reports that handleColor changed, or when O
                // returns the l.a sentinel (compared by identity). Otherwise the stored object is
                // reused. For example, on a second call with the same color and a stored value, no
                // new a_2 is built.
                var cached = composer.O()
                if (colorChanged || cached === androidx.compose.runtime.l.a) {
                    cached = a_2(handleColor, 0)
                    // Storing the new value through l0 lets the next call's O return it instead of
                    // the sentinel.
                    composer.l0(cached)
                }
                val drawBlock = cached as Function1<*, *>
                // The handle-color drawing modifier is chained onto the incoming modifier through
                // j, so the caller's modifier stays first in the chain.
                val result = modifier.j(androidx.compose.ui.draw.f_2.e(androidx.compose.ui.m.a, drawBlock))
                composer.q(false)
                return result
            }
            1 -> {
                // Branch 1 takes a content lambda, the composer and an Int flag word, and returns
                // Unit.
                val content = first as Function2<Any?, Any?, Any?>
                var changed = third as Int
                // The flag word is completed only when bits 1 and 2 (mask 6) are both clear. It
                // then gains 4 if i(content) is true and 2 if not. For example, changed = 0 with i
                // false gives changed = 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((second as r_2).i(content)) 4 else 2
                }
                // The body runs unless the bits under 0x13 equal exactly 18. For example, 18 gives
                // 18 and false, 2 gives 2 and true, and 19 gives 19 and true.
                val shouldCompose = (changed and 0x13) != 18
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Only the bits under 0xe are passed on. For example, changed = 0x17 forwards
                    // 0x6 and drops bits 0 and 4.
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.U()
                }
                return Unit
            }
            2 -> {
                // Branch 2 uses the same flag completion, test and forwarding as branch 1, with
                // the same casts.
                val content = first as Function2<Any?, Any?, Any?>
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((second as r_2).i(content)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.U()
                }
                return Unit
            }
            3 -> {
                val measureScope = first as androidx.compose.ui.layout.w0_2
                // Branch 3 measures second with the constraints' raw value. It keeps the
                // placeable's a unchanged and rebuilds the other dimension from b.
                val placeable = (second as androidx.compose.ui.layout.t0_2).P((third as Constraints).value)
                // Adding 0.0f converts b to Float, and the clamp stops negatives. For example, b =
                // -3 yields 0, while b = 40 yields 40.0 and rounds to 40.
                val height = (placeable.b + 0.0f).coerceAtLeast(0.0f)
                return androidx.compose.ui.layout.w0_2.j0(measureScope, placeable.a, height.roundToInt(),
                        androidx.compose.material3.s(placeable, 0))
            }
            4 -> {
                val measureScope = first as androidx.compose.ui.layout.w0_2
                // Branch 4 measures with the constraints unchanged and reports the placeable's own
                // a and b.
                val placeable = (second as androidx.compose.ui.layout.t0_2).P((third as Constraints).value)
                // Unlike branches 3, 5 and 6, this goes through S with an extra x_2(25) argument,
                // and the placement block is built with 1 instead of 0.
                return androidx.compose.ui.layout.w0_2.S(measureScope, placeable.a, placeable.b,
                        androidx.compose.foundation.lazy.staggeredgrid.x_2(25),
                        androidx.compose.material3.s(placeable, 1))
            }
            5 -> {
                val measureScope = first as androidx.compose.ui.layout.w0_2
                val measurable = second as androidx.compose.ui.layout.t0_2
                val constraints = third as Constraints
                // Branch 5 takes the value L returns for f_2.a and doubles it to get the
                // horizontal amount.
                val padding = measureScope.L(androidx.compose.material3.internal.f_2.a)
                val horizontal = padding * 2
                // The constraints are offset by the horizontal amount in the first slot and 0 in
                // the last, before the child is measured.
                val placeable = measurable.P(ConstraintsKt.offset(horizontal, constraints.value, 0))
                // The reported a is the measured a minus the same amount. For example, padding 4
                // gives 8, so a measured a of 100 is reported as 92. The placement block receives
                // padding and 1.
                return androidx.compose.ui.layout.w0_2.j0(measureScope, placeable.a - horizontal, placeable.b,
                        androidx.compose.material3.internal.e_2(placeable, padding, 1))
            }
            6 -> {
                val measureScope = first as androidx.compose.ui.layout.w0_2
                val measurable = second as androidx.compose.ui.layout.t0_2
                val constraints = third as Constraints
                // Branch 6 mirrors branch 5 on the other axis. It uses f_2.b, offsets with 0 first
                // and the doubled amount last, and passes 0 to e_2.
                val padding = measureScope.L(androidx.compose.material3.internal.f_2.b)
                val vertical = padding * 2
                val placeable = measurable.P(ConstraintsKt.offset(0, constraints.value, vertical))
                // For example, padding 6 and a measured b of 50 give a reported b of 50 - 12 = 38,
                // while a passes through.
                return androidx.compose.ui.layout.w0_2.j0(measureScope, placeable.a, placeable.b - vertical,
                        androidx.compose.material3.internal.e_2(placeable, padding, 0))
            }
            7 -> {
                // Branches from here on test third against mask 0x11 and compare to 16 instead of
                // 0x13 and 18. For example, 16 gives false, while 0 and 17 give true.
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Literal labels such as this one pass 6 as the first trailing Int, where the
                    // resource-based branches pass 0. All of them pass the m field of the pc_2
                    // read through k(rc_2.a), followed by 131070.
                    cb_2.b("Set Environment", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            8 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // The label comes from resolving the value of updateNowButton through t_2.i
                    // with the composer, so it is looked up on each run of the body.
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResources.updateNowButton.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            9 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Branch 9 builds a measure policy from o2_2.a first, then reads the T hash
                    // and the m map before e0 is called. These values are therefore captured ahead
                    // of the node calls that consume them.
                    val measurePolicy = o2_2.a(androidx.compose.foundation.layout.m.a, androidx.compose.ui.c_2.k, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val emptyModifier = androidx.compose.ui.m.a
                    // The empty modifier is passed through a_2.c with the composer, and the
                    // returned value is what gets stored under f_2.d below.
                    val materialized = androidx.compose.ui.a_2.c(composer, emptyModifier)
                    val nodeFactory = androidx.compose.ui.node.f_2.b
                    // Everything emitted in this branch sits between this e0 and the q(true) at
                    // the end, so the icon and label below are nested inside this node.
                    composer.e0()
                    // When S is true, the node is created through l with the f_2.b factory.
                    // Otherwise o0 is called, and the same x, m and t calls follow in both cases.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    // The five j_2 calls pair each captured value with an f_2 field: the policy
                    // with f, the map with e, the hash with g, t with h, and the modifier with d.
                    // This order keeps the hash set before the modifier.
                    androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                    // The icon painter is resolved from buttonIcon before anything is drawn, so it
                    // is ready to be the first child.
                    val icon = org.jetbrains.compose.resources.j_2.a(DrawableResources.buttonIcon.value as org.jetbrains.compose.resources.d_2,
                            composer, 0)
                    // The same label resource is resolved twice: once as the second argument of
                    // i_2.c and once as the cb_2.b label.
                    val label = StringResources2.iconButtonText
                    // The modifier from g_2.D gets 8f in the third numeric slot and 0 in the
                    // others, with 11 as the final argument. The flag word combines the painter's
                    // stable value with 0x180.
                    androidx.compose.foundation.i_2.c(icon,
                            org.jetbrains.compose.resources.t_2.i(label.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0), androidx.compose.foundation.layout.g_2.D(emptyModifier, 0.0f, 0.0f, 8f, 0.0f, 11), null,
                            null, 0.0f, null, composer, androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x180, 120)
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(label.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 0, 0, 131070)
                    // This q(true) closes the group opened by e0, and it is reached only on the
                    // path where R returned true.
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            10 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Branch 10 follows the resource pattern with extraButtonText and the theme's
                    // m value.
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResourcesExtra.extraButtonText.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            11 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Branch 11 uses darkButtonText, and branches 12 and 25 resolve the same
                    // resource with identical arguments.
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResources.darkButtonText.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            12 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResources.darkButtonText.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            13 -> {
                // Branches 13 and 14 ignore first and third and hand only second, cast to
                // runtime.m, to TwoFactorHelpText. These branches have no flag test.
                AuthScreensKt.TwoFactorHelpText(second as androidx.compose.runtime.m)
                return Unit
            }
            14 -> {
                AuthScreensKt.TwoFactorHelpText(second as androidx.compose.runtime.m)
                return Unit
            }
            15 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Branch 15 repeats branch 7: it uses the same literal, passes 6, and reads
                    // the theme's m value.
                    cb_2.b("Set Environment", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            16 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // The remaining literal-label branches, through 24, differ only in the string
                    // they pass. Each one tests flags, reads the theme value and calls U when R
                    // returns false.
                    cb_2.b("Unassume identity", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            17 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    cb_2.b("Assume identity", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            18 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    cb_2.b("Clear all (Client reset)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            19 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    cb_2.b("Orders and Tickets", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            20 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    cb_2.b("Events", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            21 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    cb_2.b("Check-in Filters", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            22 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    cb_2.b("Reporting Filters", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            23 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    cb_2.b("Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            24 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    cb_2.b("Check-in Transactions", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            25 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Branch 25 resolves darkButtonText in the same way as branches 11 and 12.
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResources.darkButtonText.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            26 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Branch 26 resolves outlinedButtonText, which belongs to StringResources
                    // rather than StringResources2.
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResources.outlinedButtonText.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).m, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            27 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Here the resource is obtained by calling outlinedButtonLabel() instead of
                    // casting a value field. The result still passes through t_2.i with the
                    // composer.
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResources2.outlinedButtonLabel(), composer, 0), null, 0L, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, (composer.k(rc_2.a) as pc_2).m, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            28 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Branch 28 uses darkButtonLabel() from StringResources2, which is distinct
                    // from the darkButtonText used by branches 11, 12 and 25.
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResources2.darkButtonLabel(), composer, 0), null, 0L, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, (composer.k(rc_2.a) as pc_2).m, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                // Any a outside 0 to 28 lands here, including negative values, so an unexpected
                // index still renders this label rather than throwing.
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = second as r_2
                if (composer.R(changed and 1, shouldCompose)) {
                    // Same label as case 27, but with the default text style.
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResources2.outlinedButtonLabel(), composer, 0), null, 0L, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    // As in every flag-tested branch, the cb_2.b call is replaced by a single U
                    // call when R returns false, and Unit is returned either way.
                    composer.U()
                }
                return Unit
            }
        }
    }
}
