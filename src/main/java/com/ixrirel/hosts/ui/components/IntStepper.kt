package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** A whole-number stepper: [value] goes down and up in steps of [step], from [min] to [max]. */
@Composable
fun IntStepper(value: Int, onValueChange: (Int) -> Unit, step: Int, min: Int, max: Int) {
    val by = step.coerceAtLeast(1)
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton({ onValueChange(value - by) }, enabled = value - by >= min) { Text("−") }
        Text("$value", style = MaterialTheme.typography.titleMedium)
        TextButton({ onValueChange(value + by) }, enabled = value + by <= max) { Text("+") }
    }
}
