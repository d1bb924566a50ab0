/*
 * Draws a centered status view: a box that fills the space inside the given padding holds a column
 * with a 64-unit graphic, a 24-unit gap, a title, an 8-unit gap and the stored message. The
 * graphic and the title are picked by the same test on mode, so a given mode always pairs its own
 * graphic with its own title. The three untyped invoke arguments are cast to padding, composer and
 * an Int flag word, so callers must pass them in that order.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import com.ixrirel.hosts.util.AppUtils
import indicators.IndicatorGraphics
import app.resources.DrawableResources
import app.resources.StringResources
import theme.TypographyStyles

/**
 * Centered state content with a graphic, a title and [message].
 * Mode 0 shows an indicator graphic, any other mode shows an image.
 */
class EventScreenLambda(
    @JvmField val message: String,
    @JvmField val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds two nested layout nodes, a box and then a column inside it, through the same fixed
     * sequence of composer calls. The nodes are opened with e0 and closed with two q(true) calls
     * at the end, so the column's children must be emitted between them.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val centerHorizontally = androidx.compose.ui.c_2.n
        val center = androidx.compose.ui.c_2.e
        val modifier = androidx.compose.ui.m.a
        val paddingValues = p1 as androidx.compose.foundation.layout.d2_2
        val composer = p2 as androidx.compose.runtime.r_2
        // The flag word is cast straight to Int, so a null or non-Int third argument throws here.
        var changed = p3 as Int
        // If neither bit of 6 is set, the result of composer.g(paddingValues) is merged in; for
        // example changed = 0 becomes 4 when g returns true and 2 when it returns false.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(paddingValues)) 4 else 2
        }
        // For example, changed = 18 gives (18 and 0x13) = 18, so the second argument is false;
        // changed = 4 gives 0, so it is true. When R returns false, nothing is emitted and only
        // composer.U() runs.
        if (composer.R(changed and 1, (changed and 0x13) != 18)) {
            val boxModifier = AppUtils.contentModifier(
                androidx.compose.foundation.layout.g_2.y(androidx.compose.foundation.layout.v2_2.c, paddingValues)
            )
            val boxPolicy = androidx.compose.foundation.layout.u_2.d(center, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.m()
            val boxMaterialized = androidx.compose.ui.a_2.c(composer, boxModifier)
            val constructor = androidx.compose.ui.node.f_2.b
            composer.e0()
            // composer.S selects between calling l(constructor) and o0(); the column below repeats
            // this same choice.
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.f_2.f
            androidx.compose.runtime.j_2.x(composer, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.f_2.e
            androidx.compose.runtime.j_2.x(composer, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.j_2.m(composer, boxKeyHash, setKeyHash)
            val applyOnAttach = androidx.compose.ui.node.f_2.h
            androidx.compose.runtime.j_2.t(composer, applyOnAttach)
            val setModifier = androidx.compose.ui.node.f_2.d
            androidx.compose.runtime.j_2.x(composer, boxMaterialized, setModifier)
            // The column policy centers children horizontally, which, with the box's centre
            // alignment, places the whole stack in the middle.
            val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.m.c, centerHorizontally, composer, 48
            )
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.j_2.x(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.j_2.x(composer, columnLocals, setLocals)
            com.stripe.bbpos.sdk.a_2.q(columnKeyHash, composer, setKeyHash, composer, applyOnAttach)
            androidx.compose.runtime.j_2.x(composer, columnMaterialized, setModifier)
            // The graphic and the title both test mode == 0, so any non-zero mode, not just 1,
            // takes the error path.
            if (mode == 0) {
                IndicatorGraphics.Indicator(
                    androidx.compose.foundation.layout.v2_2.m(modifier, 64f), 0L, composer, 48, 1
                )
            } else {
                val errorImage = org.jetbrains.compose.resources.j_2.a(DrawableResources.errorImage(), composer, 0)
                e6_2.a(
                    errorImage,
                    null,
                    androidx.compose.foundation.layout.v2_2.m(modifier, 64f),
                    0L,
                    composer,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                    8
                )
            }
            androidx.compose.foundation.layout.g_2.e(composer, androidx.compose.foundation.layout.v2_2.e(modifier, 24f))
            // The title resource is resolved through t_2.i with the composer, while the message is
            // drawn exactly as passed in.
            val titleResource =
                if (mode == 0) StringResources.indicatorTitle.value as org.jetbrains.compose.resources.a0_2
                else StringResources.errorTitle.value as org.jetbrains.compose.resources.a0_2
            val title = org.jetbrains.compose.resources.t_2.i(titleResource, composer, 0)
            val typography = rc_2.a
            cb_2.b(
                title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TypographyStyles.titleStyle(composer.k(typography) as pc_2), composer, 0, 0, 131070
            )
            androidx.compose.foundation.layout.g_2.e(composer, androidx.compose.foundation.layout.v2_2.e(modifier, 8f))
            // The title and message share the typography read once from rc_2.a but use different
            // styles from TypographyStyles.
            val messageStyle = TypographyStyles.bodyStyle(composer.k(typography) as pc_2)
            cb_2.b(
                message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                131070
            )
            // The first q(true) closes the column and the second closes the box, matching the two
            // e0 calls in reverse order.
            composer.q(true)
            composer.q(true)
        } else {
            composer.U()
        }
        return Unit
    }
}
