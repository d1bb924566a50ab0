package com.ixrirel.hosts.util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The bottom-sheet navigator of the enclosing sheet host, provided by its content lambda. */
val LocalBottomSheetNavigator: ProvidableCompositionLocal<BottomSheetNavigator> =
    staticCompositionLocalOf { error("No BottomSheetNavigator provided") }
