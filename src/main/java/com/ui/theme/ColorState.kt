package com.ui.theme

/** A view state a theme color is given for, with the Android state set it stands for in a ColorStateList. */
enum class ColorState {
    /** Any state: the empty state set, which ColorStateList matches last. */
    Default;

    fun stateSet(): IntArray = IntArray(0)
}
