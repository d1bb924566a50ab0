package com.ixrirel.hosts.util

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The window facts the settings and share-access screens (screens/event/EventScreenKt.kt) read and
 * no file declares, written from those reads.
 */

/** How wide the console-style pages may grow on a large screen. */
class AppWindowInfo(val consoleMaxWidth: Dp = 600.dp)

val LocalAppWindowInfo = staticCompositionLocalOf { AppWindowInfo() }

/** Keeps a page to the console width on a large screen. */
fun Modifier.limitedWidth(): Modifier = widthIn(max = 600.dp)
