package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue

/** Stores a text field value (mode 0) or a layout's size (any other mode) in [state]. */
class InterfaceTypeSwitchMapAlt(
    private val state: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // Mode 0 needs a TextFieldValue, and other modes need LayoutCoordinates. Any other
            // value type throws ClassCastException. Other modes store only the pixel size, not the
            // coordinates.
            0 -> state.value = value as TextFieldValue
            else -> state.value = (value as LayoutCoordinates).size
        }
    }
}
