package com.ixrirel.hosts.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** The modifier of a screen's Scaffold: it fills the screen (or the sheet it is shown in). */
fun Modifier.scaffoldModifier(): Modifier = fillMaxSize()
