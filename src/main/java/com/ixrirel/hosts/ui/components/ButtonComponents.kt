package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.r2_2
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.n0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.x0_2
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.ui.ButtonStyle

/**
 * The action buttons the event-access scan result's actions (ui/EventComposables ScanResultActions)
 * call as ButtonComponents members, written from those calls over the app's buttons (Buttons.kt).
 */
object ButtonComponents {
    /** The height of a full-width action button (PrimaryButton's least height). */
    val buttonHeight: Dp = 54.dp

    @Composable
    fun SecondaryActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
        SecondaryButton(onClick, modifier, content = content)

    /** A filled button in the error colour, for the action after a failed or refused result. */
    @Composable
    fun DestructiveFilledActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
        PrimaryButton(
            onClick,
            modifier,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            content = content,
        )

    /**
     * The label style of a ButtonSpec button (ui.EventComposables.ActionButton): both looks take the
     * theme's label style, as the first commit's button title (ui/TitleTextLambda) does; the colour
     * comes from the button's content colour.
     */
    @Composable
    fun styleFor(style: ButtonStyle): TextStyle = MaterialTheme.typography.labelLarge

    /**
     * The action buttons of components/Button.kt (OutlinedActionButton, ActionButton) in the
     * post-compiler form the first commit's Java and merged lambdas call; ui/components/ButtonLayoutLambda
     * restarts them (kind 0 the outlined one). A set bit of [defaults] leaves a value out: bit 1
     * [modifier], 2 [enabled], 3 [shape], 4 [colors]. [content] is the app's row content (its RowScope
     * as r2_2, the composer, the changed bits).
     */
    @JvmStatic
    fun OutlinedActionButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: n0?,
                             content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) { actionButton(true, onClick, modifier, enabled, shape, colors, content, defaults) }

    /** The filled action button; see [OutlinedActionButton]. */
    @JvmStatic
    fun ActionButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: n0?,
                     content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) { actionButton(false, onClick, modifier, enabled, shape, colors, content, defaults) }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun actionButton(outlined: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?,
                             colors: n0?, content: Function3<*, *, *, *>, defaults: Int) {
        val given = if (defaults and 2 != 0) Modifier else androidx.compose.ui.p_2.real(modifier) ?: Modifier
        val on = if (defaults and 4 != 0) true else enabled
        val realShape = if (defaults and 8 != 0) null else x0_2.real(shape)
        val realColors: ButtonColors? = if (defaults and 16 != 0) null else n0.real(colors)
        val row: @Composable RowScope.() -> Unit = {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(r2_2.of(this), r_2.wrap(currentComposer), 0)
        }
        when {
            outlined && realShape != null && realColors != null -> com.ixrirel.hosts.ui.components.OutlinedActionButton(onClick, given, on, realShape, realColors, row)
            outlined && realShape != null -> com.ixrirel.hosts.ui.components.OutlinedActionButton(onClick, given, on, shape = realShape, content = row)
            outlined && realColors != null -> com.ixrirel.hosts.ui.components.OutlinedActionButton(onClick, given, on, colors = realColors, content = row)
            outlined -> com.ixrirel.hosts.ui.components.OutlinedActionButton(onClick, given, on, content = row)
            realShape != null && realColors != null -> com.ixrirel.hosts.ui.components.ActionButton(onClick, given, on, realShape, realColors, row)
            realShape != null -> com.ixrirel.hosts.ui.components.ActionButton(onClick, given, on, shape = realShape, content = row)
            realColors != null -> com.ixrirel.hosts.ui.components.ActionButton(onClick, given, on, colors = realColors, content = row)
            else -> com.ixrirel.hosts.ui.components.ActionButton(onClick, given, on, content = row)
        }
    }
}
