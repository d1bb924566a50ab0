package com.s.kc

import com.sdk.components.SvgCommand

/** The kernel views name the built theme colors and color states in their own package. */
typealias ThemeColor = com.ui.theme.ThemeColor

typealias ViewState = com.ui.theme.ColorState

typealias ComponentState = com.ui.theme.ColorState

typealias SvgDataPoint = com.sdk.components.SvgDataPoint

/** The path commands DrawingView records, as the built SvgCommand. */
object PathCommand {
    val MoveTo: SvgCommand = SvgCommand.MoveTo

    val LineTo: SvgCommand = SvgCommand.LineTo
}
