/*
 * Two path-step kinds, each keeping a private one-letter command string.
 */
package com.sdk.components

sealed class SvgCommand(private val command: String) {
    object LineTo : SvgCommand("L")

    object MoveTo : SvgCommand("M")
}
