package com.ixrirel.hosts.util

import androidx.compose.ui.Modifier

/** A list laid over a screen draws the screen's background ([appScreen]), so rows are not see-through. */
fun Modifier.listContainer(): Modifier = appScreen()
