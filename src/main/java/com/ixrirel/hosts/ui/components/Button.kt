/*
 * Reusable Compose buttons and a card that share one look: fixed avatarSize height or size,
 * extraSmall shape and labelLarge text. OutlinedActionButton and ActionButton both draw a filled
 * Material3 Button and differ only in their default colors: primary for the first, secondary for
 * the second. CheckInButton combines the two. It keeps a local checked-in flag seeded from the
 * TicketEntity and crossfades between ActionButton when checked in and OutlinedActionButton
 * otherwise. Each click flips that flag before it calls checkInOrOut, so the button changes at
 * once.
 */
package com.ixrirel.hosts.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.db.TicketEntity

// Reusable styled button components for consistent theming

const val avatarSize = 54f
const val innerSize = 40f

/**
 * Renders a filled Button with the ButtonDefaults primary container, not an outlined one. When
 * disabled, the container uses onSurface at 12% alpha and the content at 38%. The caller's
 * modifier comes first in the chain, so a width set there wins over the appended fillMaxWidth. For
 * example, Modifier.width(120.dp) gives a button 120dp wide and 54dp tall.
 */
@Composable
internal fun OutlinedActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        disabledContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
        disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    ),
    content: @Composable RowScope.() -> Unit
) {
    // Sets labelLarge as the default for Text inside content; a Text that passes its own style, as
    // CheckInButton does with labelMedium, overrides it.
    ProvideTextStyle(MaterialTheme.typography.labelLarge) {
        Button(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .height(avatarSize.dp),
            shape = shape,
            colors = colors,
            enabled = enabled,
            content = content
        )
    }
}

/**
 * Same layout as OutlinedActionButton, but the enabled colors are secondary and onSecondary.
 */
@Composable
internal fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondary,
        contentColor = MaterialTheme.colorScheme.onSecondary,
        disabledContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
        disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    ),
    content: @Composable RowScope.() -> Unit
) {
    ProvideTextStyle(MaterialTheme.typography.labelLarge) {
        Button(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .height(avatarSize.dp),
            shape = shape,
            colors = colors,
            enabled = enabled,
            content = content
        )
    }
}

/**
 * A clickable Surface in the surface color with 1dp tonal elevation; it fills the width and has no
 * fixed height.
 */
@Composable
internal fun ContentCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    content: @Composable () -> Unit
) {
    ProvideTextStyle(MaterialTheme.typography.labelLarge) {
        Surface(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            shape = shape,
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
            enabled = enabled,
            content = content
        )
    }
}

/**
 * A button with a border and standardized styling.
 */
@Composable
internal fun BorderedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit
) {
    // size(avatarSize.dp) makes this a 54dp square. A null colors or border falls back to a
    // secondary content color and a 1dp outline, which drops to 12% alpha when disabled. elevation
    // = null removes any shadow.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.size(avatarSize.dp),
        enabled = enabled,
        shape = shape,
        colors = colors ?: ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.secondary),
        border = border ?: BorderStroke(1.dp, if (enabled) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.outline.copy(alpha = 0.12f)),
        content = content,
        elevation = null
    )
}

/**
 * Switches between a checked-in button and a check-in button for the attendee.
 */
@Composable
internal fun CheckInButton(
    checkInOrOut: (Boolean) -> Unit,
    attendee: TicketEntity,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Both branches use the same width, so the crossfade does not change the button's size.
    val buttonWidth = 120.dp
    // remember has no key, so this value survives recomposition even when attendee changes; the
    // LaunchedEffect below is what brings it back in line.
    var isCheckedIn by remember { mutableStateOf(attendee.isCheckedIn) }

    // Keyed on attendee.checkedIn, so the local flag is reset from attendee.isCheckedIn whenever
    // that field changes, for example after checkInOrOut has been applied. If the field never
    // changes after a click, the flipped local value stays.
    LaunchedEffect(attendee.checkedIn) {
        isCheckedIn = attendee.isCheckedIn
    }

    // Smooth animation between buttons
    Crossfade(
        targetState = isCheckedIn,
        modifier = modifier.fillMaxWidth()
    ) { checked ->
        if (checked) {
            // Setting isCheckedIn to false before calling checkInOrOut(false) starts the crossfade
            // without waiting for the attendee data.
            ActionButton(
                onClick = {
                    isCheckedIn = false
                    checkInOrOut(false)
                },
                modifier = Modifier.width(buttonWidth),
                enabled = enabled
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Checked-in content is tinted onSecondary on ActionButton's secondary container,
                    // while the check-in content uses onPrimary on OutlinedActionButton's primary one.
                    Icon(
                        imageVector = Icons.Default.CheckCircle,
                        contentDescription = "Checked In",
                        tint = MaterialTheme.colorScheme.onSecondary
                    )
                    // 8dp gap between icon and label, matching the check-in branch.
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Checked In",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSecondary
                    )
                }
            }
        } else {
            // Mirror of the checked branch, flipping to true before calling checkInOrOut(true);
            // with enabled false, neither branch can be clicked.
            OutlinedActionButton(
                onClick = {
                    isCheckedIn = true
                    checkInOrOut(true)
                },
                modifier = Modifier.width(buttonWidth),
                enabled = enabled
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Check In",
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Check In",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                }
            }
        }
    }
}
