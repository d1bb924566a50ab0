package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's main call-to-action button: filled in the primary colour, 54dp tall at least. */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    content: @Composable RowScope.() -> Unit,
) {
    ProvideTextStyle(MaterialTheme.typography.labelLarge) {
        Button(
            onClick = onClick,
            modifier = modifier.heightIn(min = 54.dp),
            enabled = enabled,
            shape = shape ?: MaterialTheme.shapes.extraSmall,
            colors = colors ?: ButtonDefaults.buttonColors(),
            content = content,
        )
    }
}

/** The secondary action beside or below a [PrimaryButton]: outlined, same height and shape. */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    content: @Composable RowScope.() -> Unit,
) {
    ProvideTextStyle(MaterialTheme.typography.labelLarge) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.heightIn(min = 54.dp),
            enabled = enabled,
            shape = shape ?: MaterialTheme.shapes.extraSmall,
            colors = colors ?: ButtonDefaults.outlinedButtonColors(),
            content = content,
        )
    }
}
