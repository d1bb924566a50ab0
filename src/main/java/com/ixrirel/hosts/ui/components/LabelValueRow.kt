package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** A [label] and its [value] at the two ends of a row, bold when [emphasized] (the cash amount summary calls it). */
@Composable
fun LabelValueRow(label: StringResource, value: String, emphasized: Boolean = false, style: TextStyle) {
    val rowStyle = if (emphasized) style.copy(fontWeight = FontWeight.Bold) else style
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(label), style = rowStyle)
        Text(value, style = rowStyle)
    }
}
