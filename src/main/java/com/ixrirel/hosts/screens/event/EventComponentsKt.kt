package com.ixrirel.hosts.screens.event

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pc_2
import androidx.compose.runtime.Composer
import com.ixrirel.hosts.ui.components.drawWith
import theme.TextStyles

/** The event screens' section pieces as post-compiler code calls them (EventSectionLambda). */
object EventComponentsKt {
    /** A section's title line: [text] in the section text style, as EventSectionLambda's variant 1 draws it inline. */
    @JvmStatic
    fun EventSectionText(text: String, composer: Composer, changed: Int) {
        drawWith(composer) { Text(text, style = TextStyles.sectionText(pc_2.of(MaterialTheme.typography)).real) }
    }
}
