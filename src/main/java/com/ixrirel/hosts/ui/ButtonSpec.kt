/*
 * Bundles a button's label, style, click handler and enabled flag as one value.
 */
package com.ixrirel.hosts.ui

public data class ButtonSpec(
    val text: String,
    val style: ButtonStyle,
    val onClick: () -> Unit,
    val enabled: Boolean
)
