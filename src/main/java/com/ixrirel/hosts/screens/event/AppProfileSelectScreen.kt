/*
 * Shows a Voyager screen for picking an app profile. It gets an AppProfileSelectModel from Koin
 * with the screen's mode, reads the model's attendee list and event name as Compose state, and
 * draws them in a Scaffold with a top bar. Profile choices and back presses go to the model, so
 * this screen only renders.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.internal.BackHandler
import com.ixrirel.hosts.models.AppProfileSelectModel
import com.ixrirel.hosts.util.scaffoldModifier
import org.koin.core.parameter.parametersOf

data class AppProfileSelectScreen(val mode: AppProfileSelectMode = AppProfileSelectMode.Initial) : Screen {

    /**
     * uniqueScreenKey gives each instance its own key, so two screens with the same mode stay
     * separate entries despite data class equality.
     */
    override val key: ScreenKey = uniqueScreenKey

    @OptIn(InternalVoyagerApi::class)
    @Composable
    override fun Content() {

        //Model
        val model = koinScreenModel<AppProfileSelectModel> { parametersOf(mode) }
        val eventsAttendees = model.eventAttendees.collectAsState().value
        val eventName = model.eventName.collectAsState().value

        // Back presses go to the model instead of Voyager's default pop.
        BackHandler(enabled = true) { model.onBackPressed() }

        //UI
        Scaffold(
            modifier = Modifier.scaffoldModifier(),
            topBar = { AppProfileSelectTopBar(model) }
        ) {
            // Passing the Scaffold's inner padding keeps the list clear of the top bar.
            AppProfileList(eventsAttendees, eventName, model::onProfileSelected, Modifier.padding(it))
        }

    }
}
