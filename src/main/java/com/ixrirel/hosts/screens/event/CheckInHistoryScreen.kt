/*
 * Shows the check-in history screen by placing EventSection, fed with a Koin-provided
 * CheckInHistoryModel, inside a Scaffold whose top bar receives the bottom sheet navigator.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.CheckInHistoryModel
import com.ixrirel.hosts.util.LocalBottomSheetNavigator

class CheckInHistoryScreen : Screen {

    @Composable
    override fun Content() {
        val model = koinScreenModel<CheckInHistoryModel>()
        val bottomSheetNavigator = LocalBottomSheetNavigator.current

        Scaffold(
            topBar = {
                CheckInHistoryTopBar(
                    bottomSheetNavigator = bottomSheetNavigator
                )
            },
        ) {
            // Applying the Scaffold's inner padding keeps the event section from being drawn
            // underneath the top bar.
            Column(modifier = Modifier.padding(it)) {
                EventSection(model)
            }
        }
    }

}
