/*
 * Hosts a Voyager Navigator whose root is HiddenBottomSheetScreen. The caller's content always
 * renders, and a ModalBottomSheet showing sheetContent (by default the navigator's current screen)
 * appears whenever any other screen is on top. Closing takes two steps: a dismiss request animates
 * the sheet hidden, then the effect watching sheetState.isVisible pops the navigator back to the
 * root, which removes the sheet from composition.
 */
package com.ixrirel.hosts.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.compositionUniqueId
import kotlinx.coroutines.launch

/**
 * Both locals default to null; nothing in this file provides or reads them.
 */
val contentLocal: ProvidableCompositionLocal<(@Composable () -> Unit)?> = staticCompositionLocalOf {
    null
}
val overlayLocal: ProvidableCompositionLocal<(@Composable () -> Unit)?> = staticCompositionLocalOf {
    null
}

/**
 * screenKey defaults to a per-call-site id, so each host gets its own navigator;
 * skipPartiallyExpanded true opens the sheet straight to full height.
 */
@OptIn(ExperimentalMaterial3Api::class, InternalVoyagerApi::class)
@Composable
fun showBottomSheet(
    modifier: Modifier,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    shape: Shape,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    skipPartiallyExpanded: Boolean = true,
    screenKey: String = compositionUniqueId(),
    sheetContent: @Composable ColumnScope.() -> Unit = { CurrentScreen() },
    content: @Composable () -> Unit,
) {
    // Set once the navigator is composed; returns the navigator to the hidden screen
    var hideBottomSheet: (() -> Unit)? = null

    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded
    )

    // Keyed on visibility, so it reruns on each show or hide. Whenever the sheet is hidden,
    // including its initial hidden state, it calls hideBottomSheet, and the null-safe call does
    // nothing until the navigator content has assigned it.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            hideBottomSheet?.invoke()
        }
    }

    Navigator(
        screen = HiddenBottomSheetScreen,
        onBackPressed = null,
        key = screenKey,
    ) { navigator ->
        hideBottomSheet = {
            navigator.popUntilRoot()
        }

        Box(modifier = modifier) {
            content()
        }

        // The sheet is composed only while a screen other than the hidden root is on top, so
        // pushing any screen onto this navigator opens it.
        if (navigator.lastItem !is HiddenBottomSheetScreen) {
            ModalBottomSheet(
                onDismissRequest = {
                    coroutineScope.launch { sheetState.hide() }
                },
                shape = shape,
                containerColor = containerColor,
                contentColor = contentColor,
                scrimColor = scrimColor,
                sheetState = sheetState,
                content = sheetContent,
            )
        }
    }
}
