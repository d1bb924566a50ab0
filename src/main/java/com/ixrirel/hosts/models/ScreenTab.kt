/*
 * Sealed base for screen tabs: each subclass supplies icon and hint, while title and the visible,
 * loading, readOnly and masked flags have defaults it can override.
 */
package com.ixrirel.hosts.models

import org.jetbrains.compose.resources.a0_2
import resources.AppRes
import resources.defaultTabTitle

sealed class ScreenTab {
    abstract val icon: a0_2
    open val title: a0_2 = AppRes.strings.defaultTabTitle
    abstract val hint: a0_2

    open val visible: Boolean = true
    open val loading: Boolean = false
    open val readOnly: Boolean = false
    open val masked: Boolean = false
}
