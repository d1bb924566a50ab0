/*
 * Pushes the given HTML string into the rich-text editor state through setHtml.
 */
package com.ixrirel.hosts.ui.components

import com.mohamedrejeb.richeditor.model.RichTextState

fun htmlRendererEffect(
    richTextState: RichTextState,
    html: String,
) {
    richTextState.setHtml(html)
}
