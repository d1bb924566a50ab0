package com.ixrirel.hosts.screens.event.sell

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.done
import com.ixrirel.hosts.resources.share
import com.ixrirel.hosts.ui.components.SheetTopBar
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import org.jetbrains.compose.resources.stringResource
import qrgenerator.qrkitpainter.rememberQrKitPainter

/**
 * Bottom sheet that hands the buyer the order's receipt link: a QR code to scan at the counter,
 * or the link sent through the system share sheet; Done closes it. A null URL (still loading)
 * shows a spinner.
 */
class ShareSheet(private val shareUrl: String?) : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalBottomSheetNavigator.current
        val context = LocalContext.current
        Column(Modifier.fillMaxWidth().navigationBarsPadding()) {
            SheetTopBar(title = { Text(stringResource(Res.string.share)) })
            Column(
                Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                if (shareUrl == null) {
                    CircularProgressIndicator()
                } else {
                    Image(rememberQrKitPainter(shareUrl), contentDescription = "QR Code", modifier = Modifier.size(200.dp))
                    Text(shareUrl)
                    Button(onClick = {
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareUrl)
                        context.startActivity(Intent.createChooser(send, null))
                    }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.share)) }
                }
                OutlinedButton(onClick = { navigator.hide() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.done)) }
            }
        }
    }
}
