/*
 * Defines a Voyager screen where the user types the PIN of one app profile. Content gets an
 * AppProfilePinModel from Koin, parameterised with the screen's profileId and mode, and redraws
 * from the model's uiState flow. The keypad forwards taps to appendDigit and deleteDigit. The
 * system back gesture and the top bar's close both go to onBackPressed, and the PIN check and
 * navigation happen in the model.
 */
package com.ixrirel.hosts.screens.event

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.AppProfilePinModel
import com.ixrirel.hosts.util.scaffoldModifier
import org.koin.core.parameter.parametersOf
import theme.AppColors
import theme.AppTypography

// Screen for entering the 4-digit PIN of an app profile.
data class AppProfilePinScreen(
    val profileId: String,
    val mode: AppProfileSelectMode = AppProfileSelectMode.Initial
) : Screen {
    /**
     * uniqueScreenKey gives each instance its own key. Two screens for the same profile and mode
     * therefore stay separate entries and, because koinScreenModel is scoped by screen key, get
     * separate models.
     */
    override val key: ScreenKey = uniqueScreenKey

    @Composable
    override fun Content() {
        // profileId and mode are passed positionally, in this order, as the Koin definition
        // parameters.
        val model: AppProfilePinModel = koinScreenModel<AppProfilePinModel> {
            parametersOf(profileId, mode)
        }
        val state = model.uiState.collectAsState().value
        // Always enabled, so the system back goes through the model instead of popping this screen
        // directly.
        BackHandler(enabled = true, onBack = model::onBackPressed)
        Scaffold(
            modifier = Modifier.scaffoldModifier(),
            topBar = { CloseTopBar(Color.Transparent, onClose = model::onBackPressed) },
            content = { padding ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    item {
                        Text(
                            text = "Enter in PIN",
                            style = AppTypography.modalTitle,
                            fontSize = 20.sp
                        )
                        // Nothing below the title is drawn until the state holds a profile, so the
                        // PIN field and keypad cannot be used before it loads.
                        state.profile?.let { profile ->
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(text = profile.name, style = AppTypography.body)
                            Spacer(modifier = Modifier.height(16.dp))
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Shows one block per entered digit by taking the first pin.length
                                // characters of the block string, so the digits never appear. An
                                // empty PIN draws only the bordered box.
                                Text(
                                    text = "████████████".take(state.pin.length),
                                    style = AppTypography.cardTitle,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.border(
                                        border = BorderStroke(1.dp, BlockSubtle),
                                        shape = RoundedCornerShape(7.dp)
                                    ).background(color = Color.White).padding(
                                        vertical = 8.dp,
                                        horizontal = 32.dp
                                    ).testTag("profile_pin_input")
                                )
                            }
                            // Uses an empty string when there is no error, so the Text stays in
                            // the layout in both states.
                            Text(
                                text = if (state.isError) "Incorrect PIN" else "",
                                textAlign = TextAlign.Center,
                                color = AppColors.danger,
                                style = AppTypography.body,
                                modifier = Modifier.fillMaxWidth()
                            )
                            // it.single() turns the key's String into a Char and throws unless the
                            // string is exactly one character long. Delete is disabled while the
                            // PIN is empty.
                            Keypad(
                                onDigit = { model.appendDigit(it.single()) },
                                onDelete = model::deleteDigit,
                                deleteEnabled = state.pin.isNotEmpty(),
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        )
    }
}
