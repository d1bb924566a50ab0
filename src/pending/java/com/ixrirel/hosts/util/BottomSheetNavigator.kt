package com.ixrirel.hosts.util

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetNavigator(
    private val navigator: Navigator,
    private val sheetState: SheetState,
    private val coroutineScope: CoroutineScope,
    private val sheetVisible: MutableState<Boolean>,
) {

    val isVisible: Boolean
        get() = sheetVisible.value

    /**
     * The screen argument is not passed to either the sheet state or the sheet navigator here.
     */
    fun show(screen: cafe.adriel.voyager.core.screen.Screen) {
        coroutineScope.launch {
            sheetState.g()
        }
    }

    fun hide() {
        // These steps run in order inside one coroutine, so the visibility flag and the navigator
        // call happen only after any sheet-state call has finished suspending.
        coroutineScope.launch {
            // The check skips the sheet-state call when the sheet already reports Hidden.
            if (sheetState.c() != SheetValue.Hidden) {
                sheetState.d()
            }
            sheetVisible.value = false
            navigator.f(HiddenBottomSheetScreen)
        }
    }
}

// Placeholder screen kept on the sheet's navigator while the sheet is hidden
private object HiddenBottomSheetScreen : Screen {
    @Composable
    override fun Content() {
        // The placeholder fills the available space with fraction 1f.
        g_2.e(currentComposer, v2_2.e(Modifier, 1f))
    }
}
