/*
 * Holds the environment picker's values: the current and chosen environment, the branchPrNumber
 * text field, and a loading flag.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.configs.Environment

data class EnvironmentPickerState(
    val currentEnvironment: Environment,
    val selectedEnvironment: Environment,
    val branchPrNumber: TextFieldValue,
    val loading: Boolean
)
