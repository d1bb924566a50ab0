package com.ixrirel.hosts.ui.components

/** One tab of a [TagComponents.TabSelector]: the [label] shown and the [value] handed on when it is picked. */
data class TabValue<T>(val label: String, val value: T)
