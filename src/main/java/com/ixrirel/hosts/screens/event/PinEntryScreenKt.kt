/*
 * Draws a four-digit PIN entry screen as a stateless layout: PinEntry shows a title, a subtitle, a
 * row of dots for the digits typed so far, an optional error line and a numeric keypad. The pin
 * string and error flag come in from the caller, and every tap goes back out through onDigit or
 * onDelete, so the caller owns the pin and must pass the updated value back in to redraw. Keypad
 * builds its grid from DigitKey, DeleteKey and blank spacers that share one key size. SectionCard
 * is a separate tappable card.
 */
@file:JvmName("PinEntryScreenKt")

package com.ixrirel.hosts.screens.event

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.backspace_outline
import resources.pin_entry_error
import resources.pin_entry_subtitle
import resources.scan_guests_action_delete
import theme.hosts
import theme.screenTitle

/**
 * Shared by digit keys, the delete key and the blank keypad slot, so every cell in the grid takes
 * the same width and the columns line up.
 */
private val keySize = 72.dp

@Composable
fun DigitKey(
    digit: String,
    onClick: () -> Unit,
) {
    // The clip comes before background and clickable, so both the fill and the touch ripple are
    // circular.
    Box(
        modifier =
            Modifier
                .size(keySize)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceContainerLow)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = digit,
            color = MaterialTheme.colorScheme.onSurface,
            style =
                MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Light,
                ),
        )
    }
}

@Composable
fun DeleteKey(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Unlike DigitKey this has no background fill. When enabled is false, clickable ignores taps
    // and the icon switches to the disabled tint.
    Box(
        modifier =
            Modifier
                .size(keySize)
                .clip(CircleShape)
                .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(Res.drawable.backspace_outline),
            contentDescription = stringResource(Res.string.scan_guests_action_delete),
            tint = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.hosts.iconDisabled,
        )
    }
}

@Composable
fun PinDots(
    filledCount: Int,
    isError: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // The dot count is fixed at four whatever the pin length. A filledCount of 2 fills indices
        // 0 and 1 and leaves 2 and 3 as outlines; any count of 4 or more fills all four, and zero
        // or less fills none.
        repeat(4) { index ->
            val isFilled = index < filledCount
            // Each dot gets its own animation state, so filling one dot animates it from 14dp to
            // 18dp over 120ms without touching the others.
            val dotSize by animateDpAsState(
                targetValue = if (isFilled) 18.dp else 14.dp,
                animationSpec = tween(durationMillis = 120),
                label = "pin-dot-size",
            )
            // Error takes priority over fill state, so while isError is true even empty dots are
            // outlined in the error color.
            val color =
                when {
                    isError -> MaterialTheme.colorScheme.hosts.error
                    isFilled -> MaterialTheme.colorScheme.onSurface
                    else -> MaterialTheme.colorScheme.outline
                }
            // Fixed-size slot; the dot inside animates between 14dp and 18dp.
            Box(
                modifier =
                    Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier =
                        Modifier
                            .size(dotSize)
                            .clip(CircleShape)
                            .run {
                                // Filled dots are drawn as solid discs and empty dots as 1.5dp
                                // rings in the same color.
                                if (isFilled) {
                                    background(color)
                                } else {
                                    border(1.5.dp, color, CircleShape)
                                }
                            },
                )
            }
        }
    }
}

@Composable
fun Keypad(
    onDigit: (String) -> Unit,
    onDelete: () -> Unit,
    deleteEnabled: Boolean,
    modifier: Modifier,
) {
    // The blank entry and "DEL" are markers for the bottom-left and bottom-right cells, which
    // keeps 0 centred under 8. No digit label can collide with either marker.
    val rows =
        listOf(
            listOf("1", "2", "3"),
            listOf("4", "5", "6"),
            listOf("7", "8", "9"),
            listOf("", "0", "DEL"),
        )
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Nothing here limits the pin length, because onDigit fires on every digit tap.
                // Any cap at four digits has to happen in the caller.
                row.forEach { key ->
                    when (key) {
                        "" -> {
                            // An empty slot the size of a key keeps SpaceEvenly spacing the bottom
                            // row the same as the digit rows.
                            Spacer(Modifier.size(keySize))
                        }
                        "DEL" -> {
                            DeleteKey(
                                enabled = deleteEnabled,
                                onClick = onDelete,
                            )
                        }
                        else -> {
                            DigitKey(
                                digit = key,
                                onClick = { onDigit(key) },
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PinEntry(
    title: String,
    pin: String,
    isError: Boolean,
    onDigit: (String) -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(24.dp))
        Text(
            text = title,
            style = MaterialTheme.typography.screenTitle,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(Res.string.pin_entry_subtitle),
            color = MaterialTheme.colorScheme.hosts.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(40.dp))
        PinDots(
            filledCount = pin.length,
            isError = isError,
        )
        Spacer(Modifier.height(12.dp))
        // The fixed 20dp height reserves space for the error message, so showing or hiding it does
        // not move the keypad.
        Box(
            modifier = Modifier.height(20.dp),
        ) {
            if (isError) {
                Text(
                    text = stringResource(Res.string.pin_entry_error),
                    color = MaterialTheme.colorScheme.hosts.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The weighted spacer takes all remaining height and pushes the keypad to the bottom of
        // the column. This only works when the caller's modifier gives the column a bounded
        // height.
        Spacer(Modifier.weight(1f))
        // Delete is enabled only when at least one digit has been entered. The navigation bar
        // inset padding keeps the bottom row of keys above the system navigation bar.
        Keypad(
            onDigit = onDigit,
            onDelete = onDelete,
            deleteEnabled = pin.isNotEmpty(),
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * A tappable card showing [label] (EventSectionComposable's first variant draws a section so).
 */
@Composable
fun SectionCard(label: String, onClick: () -> Unit) {
    // Passing onClick to OutlinedCard makes the whole full-width card the tap target, not only the
    // text.
    OutlinedCard(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(16.dp),
        )
    }
}
