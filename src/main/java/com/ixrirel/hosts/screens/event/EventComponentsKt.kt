package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composer
import com.ixrirel.hosts.ui.TextComponentsKt

/** The event screens' section pieces as post-compiler code calls them (EventSectionLambda). */
object EventComponentsKt {
    /** A section's title line: the UI kit's section text with no modifier or padding, as EventSectionLambda's variant 1 draws it inline. */
    @JvmStatic
    fun EventSectionText(text: String, composer: Composer, changed: Int) =
        TextComponentsKt.SectionText(text, null, 0f, composer, changed, 6)
}
