/*
 * Supplies several small pieces of event-section content as one two-argument function object,
 * picking the piece by the integer variant fixed at construction. Each invoke casts its first
 * argument to a composer and its second to an Int, then runs the branch for variant with the
 * stored text. The branches cover plain section text, styled text, a row with an icon and
 * formatted text, and a row with a leading icon and the text plus a trailing label and icon. Any
 * variant outside 0 to 4 falls to a default branch that uses SectionText. Both fields are set once
 * in a constructor and only read afterwards, so an instance takes the same branch on every call.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import com.ixrirel.hosts.ui.TextComponentsKt
import app.resources.ButtonStrings
import app.resources.DrawableResources
import app.resources.StringResources2
import theme.AppColors
import theme.ColorSchemes
import theme.TextStyles

// One composable lambda class shared by several event section contents; the variant selects the content.
class EventSectionLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke; 0 through 4 pick dedicated branches, and every other value
     * reaches the else branch.
     */
    @JvmField
    val variant: Int

    /**
     * Text shown or formatted by every branch; it is captured once here and reused on each
     * invocation.
     */
    @JvmField
    val text: String

    /**
     * Fixes variant to 2 whatever flags holds, so instances built here always take the
     * EventSectionText branch that does not call R.
     */
    constructor(text: String, flags: Int) {
        variant = 2
        this.text = text
    }

    /**
     * Takes the variant from the caller, so any Int is accepted, including values that reach the
     * else branch.
     */
    constructor(text: String, variant: Int, marker: Byte) {
        this.variant = variant
        this.text = text
    }

    /**
     * Expects p1 to be a composer of type androidx.compose.runtime.m and p2 an Int; other types
     * fail with ClassCastException at the casts. Every branch returns Unit, so the Any result
     * carries no data.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val variant = this.variant
        // modifier and alignment are read once here and used only by the row branches 3 and 4.
        val modifier = androidx.compose.ui.m.a
        val alignment = androidx.compose.ui.c_2.k
        val text = this.text
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.m
                val changed = p2 as Int
                // Looks at the low two bits of changed: the flag is false only when they equal 2.
                // For example, changed = 6 (binary 110) gives 2 and false, while changed = 1 gives
                // 1 and true. Bit 0 is passed to R separately.
                val mustRecompose = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.r_2
                // When R returns false, U is called and nothing else runs for this invocation;
                // branches 1, 3, 4 and the default repeat the same guard.
                if (composerImpl.R(changed and 1, mustRecompose)) {
                    // Passes 0 as the final argument, where branch 2 passes the result of C(1).
                    EventComponentsKt.EventSectionText(text, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as androidx.compose.runtime.m
                val changed = p2 as Int
                val mustRecompose = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, mustRecompose)) {
                    // The style is built by TextStyles.sectionText from the pc_2 value read
                    // through rc_2.a, so it follows whatever that local holds at this point in
                    // composition.
                    val style = TextStyles.sectionText(composerImpl.k(rc_2.a) as pc_2)
                    cb_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
                        131070)
                } else {
                    composerImpl.U()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as androidx.compose.runtime.m
                p2 as Int
                // Runs without reading the changed bits or calling R, and passes j_2.C(1) instead
                // of 0 as the last argument. p2 is still cast, so a non-Int second argument fails
                // here as well.
                EventComponentsKt.EventSectionText(text, composer, androidx.compose.runtime.j_2.C(1))
                return Unit
            }

            3 -> {
                val composer = p1 as androidx.compose.runtime.m
                val changed = p2 as Int
                val mustRecompose = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, mustRecompose)) {
                    // Outer full-width row
                    val rowArrangement = androidx.compose.foundation.layout.m.g
                    // The outer row fills the full width (fraction 1.0f) and uses arrangement m.g
                    // with the shared alignment.
                    val fillWidth = androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f)
                    val rowPolicy = androidx.compose.foundation.layout.o2_2.a(rowArrangement, alignment,
                        composerImpl, 54)
                    // The key hash, locals and materialized modifier are read before e0 opens the
                    // node, and they are written into it only after the node is created or reused.
                    val compoundKey = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, fillWidth)
                    val createNode = androidx.compose.ui.node.f_2.b
                    composerImpl.e0()
                    // S chooses between l(createNode) and o0(); exactly one of them runs for each
                    // opened row, and the setters below run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    // Applies measure policy, locals, key hash, update hook and modifier in that
                    // order; the inner and trailing rows repeat the same sequence with their own
                    // values.
                    androidx.compose.runtime.j_2.x(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composerImpl, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composerImpl, compoundKey, setKeyHash)
                    val updateNode = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composerImpl, updateNode)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composerImpl, materialized, setModifier)

                    // Inner row: icon, spacer and formatted text
                    val innerPolicy = androidx.compose.foundation.layout.o2_2.a(androidx.compose.foundation.layout.m.a,
                        alignment, composerImpl, 48)
                    val innerKey = java.lang.Long.hashCode(composerImpl.T)
                    val innerLocals = composerImpl.m()
                    val innerModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composerImpl, innerLocals, setLocals)
                    // Receives the same key hash and update hook that the outer row passes to the
                    // separate j_2.m and j_2.t calls, in the same place between locals and
                    // modifier.
                    com.stripe.bbpos.sdk.a_2.q(innerKey, composerImpl, setKeyHash, composerImpl, updateNode)
                    androidx.compose.runtime.j_2.x(composerImpl, innerModifier, setModifier)
                    val painter = org.jetbrains.compose.resources.j_2.a(DrawableResources.labelIcon(),
                        composerImpl, 0)
                    val formatted = StringResources2.formatted
                    // The string formatted from StringResources2.formatted, with text as its only
                    // argument, goes to e6_2.a as its second argument here, while branch 4 passes
                    // null in that position.
                    e6_2.a(painter,
                        org.jetbrains.compose.resources.t_2.j(formatted.value as org.jetbrains.compose.resources.a0_2,
                            arrayOf<Any>(text), composerImpl), androidx.compose.foundation.layout.v2_2.m(modifier, 16),
                        0L, composerImpl, androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x180, 8)
                    androidx.compose.foundation.layout.g_2.e(composerImpl,
                        androidx.compose.foundation.layout.v2_2.m(modifier, 8))
                    // Resolves the same formatted resource with the same argument a second time
                    // for the displayed text, so a change to the format arguments has to be made
                    // in both places.
                    cb_2.b(org.jetbrains.compose.resources.t_2.j(formatted.value as org.jetbrains.compose.resources.a0_2,
                        arrayOf<Any>(text), composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(rc_2.a) as pc_2).m, composerImpl, 0, 0, 131070)
                    // These two q(true) calls close the inner row and then the outer row, matching
                    // the two e0 calls above; keep them paired when adding or removing a row.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as androidx.compose.runtime.m
                val changed = p2 as Int
                val mustRecompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(forceFlag, mustRecompose)) {
                    // Outer full-width row
                    val rowArrangement = androidx.compose.foundation.layout.m.g
                    val fillWidth = androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f)
                    val rowPolicy = androidx.compose.foundation.layout.o2_2.a(rowArrangement, alignment,
                        composerImpl, 54)
                    val compoundKey = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, fillWidth)
                    val createNode = androidx.compose.ui.node.f_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composerImpl, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composerImpl, compoundKey, setKeyHash)
                    val updateNode = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composerImpl, updateNode)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composerImpl, materialized, setModifier)

                    // Leading row: icon, spacer and the text
                    val innerPolicy = androidx.compose.foundation.layout.o2_2.a(androidx.compose.foundation.layout.m.a,
                        alignment, composerImpl, 48)
                    val innerKey = java.lang.Long.hashCode(composerImpl.T)
                    val innerLocals = composerImpl.m()
                    val innerModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composerImpl, innerLocals, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(innerKey, composerImpl, setKeyHash, composerImpl, updateNode)
                    androidx.compose.runtime.j_2.x(composerImpl, innerModifier, setModifier)
                    val painter = org.jetbrains.compose.resources.j_2.a(DrawableResources.leadingIcon(),
                        composerImpl, 0)
                    val iconSize = androidx.compose.foundation.layout.v2_2.m(modifier, 16)
                    // iconFlags is reused for the trailing icon below, so both icons get the same
                    // flag value.
                    val iconFlags = androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0
                    e6_2.a(painter, null, iconSize, 0L, composerImpl, iconFlags, 8)
                    androidx.compose.foundation.layout.g_2.e(composerImpl,
                        androidx.compose.foundation.layout.v2_2.m(modifier, 8))
                    // typographyLocal is read twice, once for the main text and once for the
                    // trailing label, and both use the m style from it.
                    val typographyLocal = rc_2.a
                    val textStyle = (composerImpl.k(typographyLocal) as pc_2).m
                    cb_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                        0, 0, 131070)
                    // Closes only the leading row, so the trailing row opened next becomes its
                    // sibling inside the outer row rather than its child.
                    composerImpl.q(true)

                    // Trailing row: muted label and a small icon
                    val trailingPolicy = androidx.compose.foundation.layout.o2_2.a(androidx.compose.foundation.layout.m.g(6),
                        alignment, composerImpl, 54)
                    val trailingKey = java.lang.Long.hashCode(composerImpl.T)
                    val trailingLocals = composerImpl.m()
                    val trailingModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, trailingPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composerImpl, trailingLocals, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(trailingKey, composerImpl, setKeyHash, composerImpl, updateNode)
                    androidx.compose.runtime.j_2.x(composerImpl, trailingModifier, setModifier)
                    val label = org.jetbrains.compose.resources.t_2.i(
                        ButtonStrings.label.value as org.jetbrains.compose.resources.a0_2, composerImpl, 0)
                    val labelStyle = (composerImpl.k(typographyLocal) as pc_2).m
                    val colorSchemeLocal = androidx.compose.material3.s1_2.a
                    ColorSchemes.extended(composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
                    // The same mutedColor is passed to both the label text and the trailing icon,
                    // so the two change together.
                    val mutedColor = AppColors.secondaryText
                    cb_2.b(label, null, mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composerImpl, 0, 0, 131066)
                    val trailingPainter = org.jetbrains.compose.resources.j_2.a(DrawableResources.trailingIcon(),
                        composerImpl, 0)
                    val trailingIconSize = androidx.compose.foundation.layout.v2_2.m(modifier, 14)
                    ColorSchemes.extended(composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
                    e6_2.a(trailingPainter, null, trailingIconSize, mutedColor, composerImpl, iconFlags, 0)
                    // Closes the trailing row and then the outer row; branch 4 has three e0 calls
                    // and three q(true) calls in total.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }

            else -> {
                val composer = p1 as androidx.compose.runtime.m
                val changed = p2 as Int
                val mustRecompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(forceFlag, mustRecompose)) {
                    // Reached by any variant other than 0 to 4, including negative values. It
                    // calls SectionText from TextComponentsKt with null and 0.0f as its second and
                    // third arguments, not EventSectionText.
                    TextComponentsKt.SectionText(this.text, null, 0.0f, composerImpl, 0, 6)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
        }
    }
}
