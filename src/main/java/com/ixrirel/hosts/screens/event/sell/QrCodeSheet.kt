/*
 * Shows a bottom sheet with a QR code for a given URL, or a loading spinner while the URL is null,
 * above a full-width Done button. The bottom sheet navigator from the composition local is used
 * both by the top bar and by the Done button, so either one closes the sheet.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.ui.QrCodeImage
import com.ixrirel.hosts.ui.components.OutlinedActionButton
import com.ixrirel.hosts.ui.components.ScaffoldWithTopBar
import com.ixrirel.hosts.util.LocalBottomSheetNavigator

/**
 * The URL is a constructor value fixed for this screen instance, so the sheet shows a spinner
 * until it is opened with a non-null URL.
 */
class QrCodeSheet(private val qrCodeUrl: String?) : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalBottomSheetNavigator.current
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding()
        ) {
            // The title is left blank on purpose; the top bar is here only to carry the close
            // button.
            ScaffoldWithTopBar(
                title = { Text("") },
                topAppBarContent = bannerAwareTopAppBarContent(navigator)
            )
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a URL the code is drawn at 200 dp; without one, the spinner fills the same
                // spot so the layout still has content above the button.
                if (qrCodeUrl != null) {
                    QrCodeImage(
                        data = qrCodeUrl,
                        size = 200.dp
                    )
                } else {
                    CircularProgressIndicator()
                }
                // Keeps 24 dp between the code or spinner and the button, the same as the column's
                // bottom padding.
                Spacer(modifier = Modifier.height(24.dp))
                // Done only hides the sheet and triggers nothing else.
                OutlinedActionButton(
                    onClick = { navigator.hide() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(ButtonStrings.done())
                }
            }
        }
    }
}
