/*
 * Shows a camera scanner for one ticket, named by ticketId, and hands each scanned code to a
 * SecondaryQrScanModel built for that ticket. The model's scanState drives the body. While it is
 * WaitingForScan the camera shows, with an error dialog over it when the state carries a message,
 * and any other state shows a small spinner. The close button in the top bar pops this screen off
 * the navigator.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.models.WaitingForScan
import com.ixrirel.hosts.resources.tryAgain
import com.ixrirel.hosts.models.SecondaryQrScanModel
import com.ixrirel.hosts.ui.components.PrimaryButtonSurface
import com.ixrirel.hosts.ui.components.QrCameraScan
import com.ixrirel.hosts.ui.theme.LocalSecondaryComponentColors
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import resources.Res
import resources.qrplaceholder
import resources.xmark

data class SecondaryQrScanScreen(val ticketId : String) : Screen {

    /**
     * The key includes ticketId, so screens for different tickets get different keys and Voyager
     * keeps their saved state and screen models apart. Opening the same ticket again gives the
     * same key.
     */
    override val key: ScreenKey = "SecondaryQrScanScreen-" + ticketId

    @OptIn(KoinExperimentalAPI::class, ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // Koin runs this lambda only when it creates the model, supplying ticketId as the model's
        // parameter.
        val modelfactory: ParametersDefinition = { parametersOf(ticketId) }
        // koinScreenModel ties the model to this screen's lifetime, so it is created once per
        // screen and survives recomposition. ticketId therefore reaches it only at that first
        // creation.
        val model = koinScreenModel<SecondaryQrScanModel>(parameters = modelfactory)
        // Reading value once here means the whole Scaffold is built from a single snapshot of the
        // scan state for this composition.
        val state = model.scanState.value
        Scaffold(
            topBar = {
                TopAppBar(
                    colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
                        containerColor = LocalSecondaryComponentColors.current.screenBackgroundColor
                    ),
                    title = {
                        Text("")
                    },
                    navigationIcon = {
                        val navigator = LocalNavigator.currentOrThrow
                        PrimaryButtonSurface(
                            onClick = {
                                navigator.pop()
                            },
                            cornerRadius = 10.dp,
                            modifier = Modifier.size(20.dp),
                            isSelected = false,
                            color = LocalSecondaryComponentColors.current.secondaryButtonBackgroundColor,
                        ) {
                            // The "Back" description is what accessibility services announce for
                            // this close icon.
                            Icon(
                                painter = painterResource(Res.drawable.xmark),
                                contentDescription = "Back",
                                tint = LocalSecondaryComponentColors.current.secondaryButtonTextColor,
                            )
                        }
                    },
                )
            },
            content = {
                when (state) {
                    is WaitingForScan ->{
                    // The scanned code is paired with the waiting ticket, which is checked in.
                    QrCameraScan(
                        visible = true,
                        contentCaption = stringResource(Res.string.qrplaceholder),
                        onScanCompleted = {nav ->
                                model.onQrScanned(nav)
                        },
                    )
                    // A refused code's message: the model takes no scan until it is dismissed.
                    state.errorMessage?.let {
                        // cancelAction serves both as the dismiss handler and as the try-again
                        // button's click, so tapping outside the dialog and pressing the button
                        // call the same model action.
                        androidx.compose.material3.AlertDialog(
                            onDismissRequest = model.cancelAction,
                            confirmButton = { androidx.compose.material3.TextButton(model.cancelAction) { Text(stringResource(com.ixrirel.hosts.resources.Res.string.tryAgain)) } },
                            text = { Text(it) },
                        )
                    }}
                    else -> {
                        // Until the ticket is loaded, and once it is paired, a small spinner
                        // shows in place of the camera.
                        androidx.compose.material3.CircularProgressIndicator(
                            modifier = Modifier.size(12.dp),
                            strokeWidth = 1.dp,
                        )
                    }

                }
            }
        )
    }
}
