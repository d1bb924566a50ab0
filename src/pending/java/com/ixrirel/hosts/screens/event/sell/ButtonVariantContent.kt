/*
 * Supplies composable bodies through one Function3 class. The variant fixed at construction picks
 * which body every invoke call runs, so one instance always makes the same calls and holds no
 * other state. Each invoke casts its three arguments directly: a scope object, a Composer (cast to
 * ComposerImpl in all but variant 22) and an Int change mask. A wrong type or a null mask
 * therefore throws. Most bodies pass one string key through t_2.i to cb_2.b inside a RowScope.
 * Variant 3 puts a drawable and g_2.e before its text, variant 2 draws nothing, variant 22 hands
 * SellComposableLambdas.tooltipContent to gc_2.a, several variants share a key, and every variant
 * outside 0 to 25 falls back to the same body as 13.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.gc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.painter.c_2
import androidx.compose.ui.m
import org.jetbrains.compose.resources.j_2
import org.jetbrains.compose.resources.t_2
import app.resources.ButtonStrings
import app.resources.DrawableResources
import app.resources.StringResourceKeys
import app.resources.StringResources
import app.resources.StringResources2
import app.resources.StringResourcesExtra

/**
 * Composable content of the sell screen's buttons and tooltip; [variant] picks the body to run.
 * Each button body only draws when the composer asks for it and skips to the group end otherwise.
 */
class ButtonVariantContent(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The variant is read on every call. Each branch repeats its own casts because the first
     * argument's type differs by branch: RowScope for most, y_2 for variant 2 and TooltipScope for
     * variant 22. No branch returns a value or keeps state, so repeated calls with the same
     * arguments make the same calls.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                // A first argument of any other type makes this cast throw ClassCastException.
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                // A null or non-Int third argument fails here, before anything reaches the
                // composer.
                val changed = p3 as Int
                // Only ComposerImpl is accepted, since R and U are called on the concrete type. A
                // different Composer implementation throws ClassCastException here.
                val composerImpl = composer as ComposerImpl
                // Both arguments to R come from the mask. With changed = 17 they are 1 and true.
                // With changed = 16 they are 0 and false, because 16 and 0x11 is 16. With changed
                // = 0 they are 0 and true. The same test is repeated unchanged in every RowScope
                // branch and in variant 2.
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // SecondString is also the key for variants 7, 9, 16, 18 and 24, so changing
                    // this label everywhere means editing all six bodies. The trailing 0, 0,
                    // 262142 are passed as they stand, the same as in the other plain label
                    // bodies.
                    cb_2.b(t_2.i(StringResources.SecondString, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            1 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // FirstString is handed over without .value, like SecondString, and is shared
                    // only with variant 21.
                    cb_2.b(t_2.i(StringResources.FirstString, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            2 -> {
                // Variant 2 needs a y_2 as its first argument, not a RowScope, so calling this
                // instance with a row scope would fail on this cast.
                val scope = p1 as y_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                // Empty content: only the skip handling runs.
                if (!composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    composerImpl.U()
                }
            }

            3 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // j_2.a resolves the drawable key with the composer, so the lookup happens
                    // inside this group and only when the body is not skipped.
                    val icon = j_2.a(DrawableResources.button_variant_3_svg.value, composerImpl, 0)
                    val modifier = m.a
                    // Calls made through one composer are emitted in call order, so the drawable
                    // is emitted first, then g_2.e, then the label. The drawable's modifier is
                    // built from m.a with 20, and c_2.$stable is combined with 0x1b0 for the mask
                    // argument.
                    e6_2.a(icon, null, v2_2.m(modifier, 20), 0L, composerImpl, c_2.`$stable` or 0x1b0, 8)
                    // g_2.e receives a modifier derived from the same base m.a, with 8 instead of
                    // 20.
                    g_2.e(composerImpl, v2_2.q(modifier, 8))
                    // iconButtonLabel is read through .value and is used by no other variant.
                    cb_2.b(t_2.i(StringResources.iconButtonLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            4 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike the plain label bodies, this one reads composerImpl.k(rc_2.a).m and
                    // passes it where the others pass null, and its last argument is 131070
                    // instead of 262142. Variants 5 and 23 follow the same pattern, so keeping
                    // them alike means editing all three.
                    cb_2.b(t_2.i(StringResources.outlinedStyledLabel.value, composerImpl, 0), null, 0L, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composerImpl.k(rc_2.a).m, composerImpl, 0, 0,
                        131070)
                } else {
                    composerImpl.U()
                }
            }

            5 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // This body has the same shape as variant 4 and differs only in the key, which
                    // comes from StringResources2.
                    cb_2.b(t_2.i(StringResources2.outlinedActionLabel.value, composerImpl, 0), null, 0L, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composerImpl.k(rc_2.a).m, composerImpl, 0, 0,
                        131070)
                } else {
                    composerImpl.U()
                }
            }

            6 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // darkButtonLabel appears in no other branch.
                    cb_2.b(t_2.i(StringResources.darkButtonLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            7 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // This body is identical to variant 0; the two instances differ only by the
                    // variant they were built with.
                    cb_2.b(t_2.i(StringResources.SecondString, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            8 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // StringResources2.darkActionLabel is a separate key object from the
                    // StringResourceKeys.darkActionLabel used by variant 12, despite the shared
                    // name, so the two bodies can show different text.
                    cb_2.b(t_2.i(StringResources2.darkActionLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            9 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(StringResources.SecondString, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            10 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // sharedButtonLabel backs variants 10, 11 and 14, whose bodies are identical.
                    cb_2.b(t_2.i(StringResourceKeys.sharedButtonLabel.value, composerImpl, 0), null, 0L, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            11 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(StringResourceKeys.sharedButtonLabel.value, composerImpl, 0), null, 0L, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            12 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(StringResourceKeys.darkActionLabel.value, composerImpl, 0), null, 0L, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            13 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // DefaultString here matches the fallback branch, so variant 13 and any
                    // unlisted variant make the same calls.
                    cb_2.b(t_2.i(StringResourcesExtra.DefaultString, composerImpl, 0), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            14 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(StringResourceKeys.sharedButtonLabel.value, composerImpl, 0), null, 0L, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            15 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // This reads StringResourceKeys.darkSecondaryActionLabel, not the
                    // StringResources2 key of the same name used by variant 25.
                    cb_2.b(t_2.i(StringResourceKeys.darkSecondaryActionLabel.value, composerImpl, 0), null, 0L, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            16 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(StringResources.SecondString, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            17 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // primaryLabel is shared with variant 19.
                    cb_2.b(t_2.i(ButtonStrings.primaryLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            18 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(StringResources.SecondString, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            19 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(ButtonStrings.primaryLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            20 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // secondaryLabel is used only by this variant.
                    cb_2.b(t_2.i(ButtonStrings.secondaryLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            21 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(StringResources.FirstString, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            22 -> {
                val tooltipScope = p1 as TooltipScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Variant 22 has no skip test: it always calls gc_2.a, passing the tooltip scope,
                // SellComposableLambdas.tooltipContent as the body and the composer without a
                // cast. The mask keeps only bits 1 to 3 of changed and sets 0x30000000, so changed
                // = 6 gives 0x30000006 and changed = 17 gives 0x30000000.
                gc_2.a(tooltipScope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, SellComposableLambdas.tooltipContent,
                    composer, (changed and 0xe) or 0x30000000)
            }

            23 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // This is the third body that passes composerImpl.k(rc_2.a).m with a last
                    // argument of 131070, alongside variants 4 and 5.
                    cb_2.b(t_2.i(StringResources2.outlinedSecondaryActionLabel.value, composerImpl, 0), null, 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl.k(rc_2.a).m, composerImpl,
                        0, 0, 131070)
                } else {
                    composerImpl.U()
                }
            }

            24 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(StringResources.SecondString, composerImpl, 0), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            25 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    // This pairs by name with variant 15 but reads the key from StringResources2.
                    cb_2.b(t_2.i(StringResources2.darkSecondaryActionLabel.value, composerImpl, 0), null, 0L, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }

            else -> {
                // Any variant other than 0 to 25, including negative values, lands here and
                // behaves like variant 13. Adding a numbered branch takes that value away from
                // this fallback.
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    cb_2.b(t_2.i(StringResourcesExtra.DefaultString, composerImpl, 0), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142)
                } else {
                    composerImpl.U()
                }
            }
        }
    }
}
