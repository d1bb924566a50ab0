/*
 * Builds the scan tab, where a full-screen QR camera passes scanned codes to a ScanModel. A
 * check-in sheet layered above it shows the model's result and sends confirm, checkout, reset,
 * mode and details actions back to the model. The tab keeps no state of its own. It reads torch,
 * loading, result and mode from the model.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ixrirel.hosts.models.ScanModel
import com.ixrirel.hosts.ui.CheckInSheet
import com.ixrirel.hosts.ui.QrCameraScanner
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.ic_scan
import resources.tab_scan

object ScanTab : Tab {
    @Composable
    override fun Content() {
        val scanModel = koinScreenModel<ScanModel>()

        // Runs each time the content enters composition, so coming back to the tab clears any
        // leftover navigating-to-details flag.
        LaunchedEffect(Unit) {
            scanModel.isNavigatingToDetails.value = false
        }

        // Collected as state, so the scanner's mode indicator and the sheet both redraw when the
        // mode flow emits.
        val checkInMode by scanModel.checkInMode.collectAsState()

        Box(modifier = Modifier.fillMaxSize()) {
            QrCameraScanner(
                scanModel::onScanned,
                Modifier.clip(
                    MaterialTheme.shapes.extraLarge.copy(
                        topStart = CornerSize(0.dp),
                        topEnd = CornerSize(0.dp)
                    )
                ),
                scanModel.isTorchOn.value,
                { scanModel.toggleTorch() },
                content = { ScanModeIndicator(checkInMode) },
                overlayModifier = Modifier.padding(bottom = 32.dp)
            )

            val currentSession = scanModel.checkInResult.value
            val isResultAnimating = scanModel.loading.value

            // Placed after the scanner in the Box, so it draws on top of the camera view.
            CheckInSheet(
                currentSession,
                isResultAnimating,
                { scanModel.reset() },
                checkInMode,
                { scanModel.toggleCheckInMode() },
                { scanModel.confirmCheckIn() },
                { scanModel.confirmCheckout() },
                { scanModel.openDetails() }
            )
        }
    }

    override val options: TabOptions
        @Composable
        get() {
            val icon = painterResource(Res.drawable.ic_scan)
            val title = stringResource(Res.string.tab_scan)

            // Having no keys, remember keeps the first TabOptions, so later changes to the icon or
            // title are not picked up.
            return remember {
                TabOptions(
                    index = 0u,
                    title = title,
                    icon = icon
                )
            }
        }
}
