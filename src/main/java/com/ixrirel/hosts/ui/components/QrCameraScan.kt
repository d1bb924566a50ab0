package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.publicvalue.multiplatform.qrcode.CameraPosition
import org.publicvalue.multiplatform.qrcode.CodeType
import org.publicvalue.multiplatform.qrcode.Scanner

/**
 * A full-screen QR scan with [contentCaption] under it, which no first-commit file declares
 * (SecondaryQrScanScreen calls it): while [visible], each code the back camera reads goes to
 * [onScanCompleted].
 */
@Composable
fun QrCameraScan(visible: Boolean, contentCaption: String, onScanCompleted: (String) -> Unit) {
    Box(Modifier.fillMaxSize()) {
        if (visible) {
            Scanner(
                modifier = Modifier.fillMaxSize(),
                onScanned = { code -> onScanCompleted(code); true },
                types = listOf(CodeType.QR),
                cameraPosition = CameraPosition.BACK,
            )
        }
        Text(contentCaption, Modifier.align(Alignment.BottomCenter).padding(32.dp))
    }
}
