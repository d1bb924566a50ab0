package com.ixrirel.hosts.util

import androidx.compose.ui.Modifier

/** A tab row under a screen's top bar: inset like the screen's content ([withDefaultPadding]). */
fun Modifier.tabStyle(): Modifier = withDefaultPadding()
