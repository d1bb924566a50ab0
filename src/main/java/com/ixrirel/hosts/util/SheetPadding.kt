package com.ixrirel.hosts.util

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The side padding of a bottom sheet's body. */
fun Modifier.sheetPadding(): Modifier = padding(horizontal = 24.dp)
