package com.ixrirel.hosts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import icons.ErrorIcon
import indicators.PermissionTrailingIcon
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources.DrawableResources
import app.resources.StringResourcesExtra
import shapes.IconShapes
import theme.TimeConfig
import theme.primaryTextStyle
import theme.secondaryTextStyle

@Composable
fun StatusCard(status: UiMarker) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(color = statusColor(status))
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The when over status has no else branch, so it compiles only while UiMarker's subtypes
        // are exactly these three; a new subtype must be added here and in statusColor.
        val contentColor = when (status) {
            is AccessSuccessState -> TimeConfig.colors.success.base
            is AccessWarningState -> TimeConfig.colors.warning.base
            is AccessErrorState -> TimeConfig.colors.error.base
        }

        // Supplies contentColor to the Text below, which sets no explicit color and so takes
        // LocalContentColor; adding a color argument there would override the status color.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            // The text is always empty here, so the card shows only its background colour and
            // bottom padding.
            Text(
                text = "",
                style = MaterialTheme.typography.primaryTextStyle(),
            )
        }
    }
}
