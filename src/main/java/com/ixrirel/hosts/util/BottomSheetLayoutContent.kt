package com.ixrirel.hosts.util

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import theme.runComposable
import kotlin.jvm.functions.Function3

/**
 * Body of the sheet layout under a BottomSheetNavigator (composable lambda, see
 * BottomSheetContentLambda): the content fills the layout, and while the navigator's sheet is
 * visible a modal sheet shows the sheet content over it. Dismissing the sheet, or the system back,
 * hides it through the navigator. Both slots are post-compiler lambdas and get the app's composer
 * wrapper.
 */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetLayoutContent(
    val bottomSheetNavigator: BottomSheetNavigator,
    val modifier: Modifier,
    val sheetState: SheetState,
    val shape: Shape,
    val containerColor: Color,
    val contentColor: Color,
    val scrimColor: Color,
    val content: Function2<Composer, Int, Unit>,
    val sheetContent: Function3<BottomSheetNavigator, Composer, Int, Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) { Layout() }
    }

    @Composable
    private fun Layout() {
        Box(modifier = modifier) {
            content.invoke(r_2.wrap(currentComposer), 0)
        }
        if (bottomSheetNavigator.isVisible) {
            // The system back closes the sheet, not the screen beneath it, as a bottom sheet
            // navigator's back handler does.
            BackHandler { bottomSheetNavigator.hide() }
            ModalBottomSheet(
                onDismissRequest = { bottomSheetNavigator.hide() },
                sheetState = sheetState,
                shape = shape,
                containerColor = containerColor,
                contentColor = contentColor,
                scrimColor = scrimColor,
            ) {
                sheetContent.invoke(bottomSheetNavigator, r_2.wrap(currentComposer), 0)
            }
        }
    }
}
