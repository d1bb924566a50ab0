package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources.StringResourcesExtra
import org.jetbrains.compose.resources.stringResource
import theme.TimeConfig
import theme.primaryTextStyle

/*
 * What the event-access scan result (ui/EventComposables ScanResultDialog, ScanResultContent)
 * calls and no file declares, written from those calls.
 */

/** The scan result sheet's colour: success, warning or error base. */
@Composable
fun statusColor(status: UiMarker): Color = when (status) {
    is AccessSuccessState -> TimeConfig.colors.success.base
    is AccessWarningState -> TimeConfig.colors.warning.base
    else -> TimeConfig.colors.error.base
}

/** Why a scanned access code gave nothing new. */
@Composable
fun showAccessWarning(type: EventAccessWarningType) {
    val message = when (type) {
        EventAccessWarningType.ALREADY_ACCESSIBLE -> StringResourcesExtra.alreadyAccessibleWarning.value
        EventAccessWarningType.SELF_REDEMPTION -> StringResourcesExtra.selfRedemptionWarning.value
    }
    Text(
        text = stringResource(message),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        style = MaterialTheme.typography.primaryTextStyle(),
        color = TimeConfig.colors.warning.strong,
    )
}
