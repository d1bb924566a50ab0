package com.ixrirel.hosts.util

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import ui.colors.ThemeColors

/** The background every full screen draws (the theme's background colour). */
fun Modifier.appScreen(): Modifier = this.background(ThemeColors.Background)
