package com.ixrirel.hosts.util

import androidx.compose.ui.Modifier

/** A row of a tab's content: inset like the screen's content ([withDefaultPadding]). */
fun Modifier.contentPadding(): Modifier = withDefaultPadding()

/** A screen's or sheet's section, inset from the sides like the screen's content. */
fun Modifier.screenHorizontalPadding(): Modifier = withDefaultPadding()

/** The app's side insets, for a full-width bar that draws its own (ui/HostsComposables' banner). */
fun Modifier.appInsets(): Modifier = withDefaultPadding()
