package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixrirel.hosts.models.RedeemEventAccessModel
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.getEventAccess
import com.ixrirel.hosts.ui.EventComposables
import com.ixrirel.hosts.ui.QrCameraScanner

/**
 * The body of RedeemEventAccessScreen (no file declares it), written from its call: the camera
 * scanner hands each code to the model, which redeems a share code ("hx" + token); a spinner shows
 * while the redemption runs, and the result comes up in the screen's ScanResultDialog.
 */
@Composable
fun RedeemEventAccessContent(paddingValues: PaddingValues, model: RedeemEventAccessModel) {
    Box(Modifier.padding(paddingValues), contentAlignment = Alignment.Center) {
        QrCameraScanner(
            onScanned = model::onQrScanned,
            torchOn = false,
            onTorchToggle = null,
            title = Res.string.getEventAccess,
            overlayModifier = Modifier,
        )
        if (model.isRedeeming.value) EventComposables.LoadingIndicator()
    }
}
