package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section: its [title] as a heading, then its [content] (ui.AttendeeCard calls it). */
@Composable
fun SectionWithHeader(modifier: Modifier, title: String, content: @Composable () -> Unit) {
    Column(modifier) {
        Text(title, modifier = Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.titleMedium)
        content()
    }
}
