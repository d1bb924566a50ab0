/*
 * Composable lambda that takes the outer Navigator and remembers a BottomSheetNavigator wrapping
 * it with the sheet state and coroutine scope. It stores that navigator's hide function in
 * functionRef, so the holder of the ref can close the sheet. It provides the navigator as
 * LocalBottomSheetNavigator to a BottomSheetLayoutContent, which draws the sheet with the given
 * modifier, shape and colors. It follows the Compose calling convention: the changed bitmask says
 * which parameters are known to be unchanged, and the body is skipped when nothing relevant
 * changed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package com.ixrirel.hosts.util

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import cafe.adriel.voyager.navigator.Navigator

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

import kotlinx.coroutines.CoroutineScope

class BottomSheetContentLambda(
    val sheetState: SheetState,
    val coroutineScope: CoroutineScope,
    val functionRef: Ref.ObjectRef<KFunction<*>>,
    val modifier: Modifier,
    val shape: Shape,
    val containerColor: Color,
    val contentColor: Color,
    val scrimColor: Color,
    val content: Function2<Composer, Int, Unit>,
    val sheetContent: Function3<BottomSheetNavigator, Composer, Int, Unit>,
) : Function3<Navigator, Composer, Int, Unit> {
    override fun invoke(
        navigator: Navigator,
        composer: Composer,
        changed: Int,
    ): Unit {
        var dirty: Int = changed
        // When the navigator bits 2 and 4 are both clear, its state is computed here: 4 means
        // changed and 2 means unchanged. Bit 8 chooses an instance comparison instead of equality.
        if ((dirty and 6) == 0) {
            dirty = dirty or
                (
                    if (if ((dirty and 8) == 0) composer.changed(navigator) else composer.changedInstance(navigator)
                    ) {
                        4
                    } else {
                        2
                    }
                )
        }
        // Skips only when the masked bits equal 18 (16 plus the unchanged bit 2, force bit clear).
        // For example, dirty=18 skips and dirty=20 gives 16 after masking, so it runs.
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            val navigatorChanged = (dirty and 14) == 4 || ((dirty and 8) != 0 && composer.changed(navigator))
            val invalid = navigatorChanged or composer.changed(sheetState) or composer.changed(coroutineScope)
            var rememberedNavigator = composer.rememberedValue()
            // A new BottomSheetNavigator is built on the first composition or whenever navigator,
            // sheetState or coroutineScope changes. Otherwise the remembered one is reused, which
            // keeps sheet state across recompositions.
            if (invalid || rememberedNavigator == Composer.Empty) {
                rememberedNavigator =
                    BottomSheetNavigator(
                        navigator,
                        sheetState,
                        coroutineScope,
                    )
                composer.updateRememberedValue(rememberedNavigator)
            }
            val bottomSheetNavigator = rememberedNavigator as BottomSheetNavigator
            // The hide callback is remembered per navigator instance and handed back to the caller
            val bottomSheetNavigatorChanged = composer.changedInstance(bottomSheetNavigator)
            var hideFunction = composer.rememberedValue()
            if (bottomSheetNavigatorChanged || hideFunction == Composer.Empty) {
                hideFunction = bottomSheetNavigator::hide
                composer.updateRememberedValue(hideFunction)
            }
            // This is written on every executed composition, so the ref follows the current
            // navigator's hide.
            functionRef.element = hideFunction as KFunction<*>
            CompositionLocalProvider(
                LocalBottomSheetNavigator provides bottomSheetNavigator,
                rememberComposableLambda(
                    816152999,
                    true,
                    BottomSheetLayoutContent(bottomSheetNavigator, modifier, sheetState, shape, containerColor, contentColor, scrimColor, content, sheetContent),
                    composer,
                ),
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
