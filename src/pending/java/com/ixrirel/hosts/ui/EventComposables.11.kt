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
fun ErrorMessage(errorType: EventAccessErrorType) {
    // Exhaustive when over EventAccessErrorType, so a new error type needs its own message entry
    // here before this compiles.
    val message: String = when (errorType) {
        EventAccessErrorType.QR_NOT_RECOGNISED -> stringResource(StringResourcesExtra.qrNotRecognisedError)
        EventAccessErrorType.TOKEN_EXPIRED -> stringResource(StringResourcesExtra.tokenExpiredError)
        EventAccessErrorType.RATE_LIMIT_EXCEEDED -> stringResource(StringResourcesExtra.rateLimitExceededError)
        EventAccessErrorType.GENERIC -> stringResource(StringResourcesExtra.genericError)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 36dp badge around a 24dp icon leaves a 6dp ring of the error base colour on each side.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(IconShapes.badge)
                .background(color = TimeConfig.colors.error.base),
            contentAlignment = Alignment.Center,
        ) {
            ErrorIcon(
                Modifier.size(24.dp),
                TimeConfig.colors.error.strong,
            )
        }

        Text(
            text = message,
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.primaryTextStyle(),
            color = TimeConfig.colors.error.strong,
        )
    }
}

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

@Composable
fun PermissionList(text: String, permissions: List<EventAccessPermission>) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.primaryTextStyle(),
        )

        Spacer(
            Modifier
                .height(8.dp),
        )

        Text(
            text = stringResource(StringResourcesExtra.permissionsSubtitle),
            style = MaterialTheme.typography.secondaryTextStyle(),
        )

        Spacer(
            Modifier
                .height(16.dp),
        )

        // An empty permissions list still renders the title, subtitle and spacers, with no rows
        // after them.
        permissions.forEach { permission ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each when over EventAccessPermission lists every constant with no else, so
                // adding a constant fails compilation here and at the label lookup until both are
                // extended.
                val icon = when (permission) {
                    EventAccessPermission.CHECK_IN -> DrawableResources.checkInIcon
                    EventAccessPermission.CHECK_OUT -> DrawableResources.checkOutIcon
                    EventAccessPermission.VIEW_ATTENDEE_LIST -> DrawableResources.viewAttendeeListIcon
                }

                // contentDescription is null because the label text beside it carries the meaning
                // for accessibility.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                )

                val label = when (permission) {
                    EventAccessPermission.CHECK_IN -> StringResourcesExtra.checkInPermission
                    EventAccessPermission.CHECK_OUT -> StringResourcesExtra.checkOutPermission
                    EventAccessPermission.VIEW_ATTENDEE_LIST -> StringResourcesExtra.viewAttendeeListPermission
                }

                // weight(1f) makes the label take the space left after the fixed 16dp icons, which
                // pushes the trailing icon to the row's end edge.
                Text(
                    text = stringResource(label),
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )

                PermissionTrailingIcon(
                    Modifier.size(16.dp),
                )
            }
        }
    }
}
