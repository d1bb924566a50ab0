package com.ixrirel.hosts.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * A button's title (ui.EventComposables.ActionButton), which no file declares: the text in the given
 * style, as the first commit's button title (ui/TitleTextLambda) shows it.
 */
@Composable
fun TitleText(text: String, style: TextStyle) {
    Text(text = text, style = style)
}
