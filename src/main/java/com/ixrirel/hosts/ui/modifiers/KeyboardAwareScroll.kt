package com.ixrirel.hosts.ui.modifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/**
 * For the element at the end of a scrolling form (the sign-in button): when the keyboard opens, the
 * form scrolls to its end so the element stays in view above the keyboard.
 */
@Composable
fun keyboardAwareScroll(scrollState: ScrollState): Modifier {
    val keyboardOpen = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    LaunchedEffect(keyboardOpen) {
        if (keyboardOpen) scrollState.animateScrollTo(scrollState.maxValue)
    }
    return Modifier
}
