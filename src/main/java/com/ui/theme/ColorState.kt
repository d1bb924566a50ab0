package com.ui.theme

/** A view state a theme color is given for, with the Android state set it stands for in a ColorStateList. */
enum class ColorState(private val states: IntArray) {
    Enabled(intArrayOf(android.R.attr.state_enabled)),

    /** A negative attribute matches views where the state is off, here not enabled. */
    Disabled(intArrayOf(-android.R.attr.state_enabled)),

    /** Any state: the empty state set, which ColorStateList matches last. */
    Default(IntArray(0));

    fun stateSet(): IntArray = states
}
