/*
 * Shows the image URL and description in an info dialog as a navigator screen, and pops this
 * screen when the dialog's callback runs.
 */
package com.ixrirel.hosts.screens.event

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import androidx.compose.runtime.Composable

class ImageScreen(private val imageUrl: String, private val imageDescription: String) : Screen {
    @Composable
    override fun Content() {
        // Throws if no navigator is provided here.
        val navigator = LocalNavigator.currentOrThrow

        InfoAlertDialog(imageUrl = imageUrl, description = imageDescription) {
            navigator.pop()
        }
    }
}
