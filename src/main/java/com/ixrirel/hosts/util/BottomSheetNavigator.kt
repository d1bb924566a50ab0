/*
 * Shows and hides a bottom sheet whose screens live on their own Voyager navigator, keeping that
 * stack in step with a Material3 SheetState. Showing raises a local flag, pushes the screen, then
 * expands the sheet in a coroutine. Hiding runs the other way: the collapse finishes first, then
 * the flag clears and the stack is reset to a placeholder.
 */
package com.ixrirel.hosts.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetNavigator(
    private val navigator: Navigator,
    private val sheetState: SheetState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * True from the moment show is called, before the sheet leaves Hidden, until hide has finished
     * collapsing it.
     */
    val isVisible: Boolean
        get() = sheetVisible || sheetState.currentValue != SheetValue.Hidden

    /**
     * Compose state, so composables reading isVisible recompose when it flips.
     */
    private var sheetVisible by mutableStateOf(false)

    fun show(screen: Screen) {
        sheetVisible = true
        navigator.push(screen)
        coroutineScope.launch {
            sheetState.expand()
        }
    }

    fun hide() {
        coroutineScope.launch {
            sheetState.hide()
            // Set only after hide() returns, so the sheet's screens stay on screen while the
            // collapse runs.
            sheetVisible = false
            // The sheet's screens are let go (their models disposed) for the placeholder.
            navigator.replaceAll(HiddenBottomSheetScreen)
        }
    }

}

// Placeholder screen kept on the sheet's navigator while the sheet is hidden
internal object HiddenBottomSheetScreen : Screen {
    @Composable
    override fun Content() {
        Spacer(Modifier.fillMaxSize(1f))
    }
}
