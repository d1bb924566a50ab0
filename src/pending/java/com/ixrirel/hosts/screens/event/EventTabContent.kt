/*
 * Wraps an EventScreen so its scaffold is drawn with the search and sell models supplied as
 * composition locals. The constructor holds both models and the shared mutable UI state. invoke
 * passes that state unchanged to RenderScaffold inside the provider.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.ixrirel.hosts.models.SearchModel
import com.ixrirel.hosts.models.SellModel

internal class EventTabContent(
    private val eventModel: SearchModel,
    private val userModel: SellModel,
    private val screen: EventScreen,
    private val expandedState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val tabState: MutableIntState,
    private val bottomInset: Dp,
) {
    @Composable
    operator fun invoke(tabNavigator: TabNavigator) {
        // Anything below this provider that reads sellLocal gets userModel instead of hitting the
        // error thrown by sellLocal's default.
        CompositionLocalProvider(
            AttendeesLocal provides eventModel,
            sellLocal provides userModel,
        ) {
            // The state holders are passed as-is, so RenderScaffold's changes to them are seen by
            // whoever created them.
            screen.RenderScaffold(
                tabNavigator = tabNavigator,
                expandedState = expandedState,
                selectedState = selectedState,
                tabState = tabState,
                bottomInset = bottomInset,
            )
        }
    }
}
