package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.RowScope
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
}
