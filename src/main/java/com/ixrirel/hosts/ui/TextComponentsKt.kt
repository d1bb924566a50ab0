package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pc_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.ui.components.drawWith
import theme.TextStyles

/** The UI kit's text pieces as post-compiler code calls them (screens/event EventSectionLambda). */
object TextComponentsKt {
    /**
     * A section title: [text] in the section text style with [padding] above it. A set bit of
     * [defaults] leaves a value out, as in compiled code: bit 1 [modifier], bit 2 [padding] (none).
     */
    @JvmStatic
    fun SectionText(text: String, modifier: Modifier?, padding: Float, composer: Composer, changed: Int, defaults: Int) {
        val given = if (defaults and 2 != 0) Modifier else androidx.compose.ui.p_2.real(modifier) ?: Modifier
        val top = if (defaults and 4 != 0) 0f else padding
        drawWith(composer) {
            Text(text, given.padding(top = top.dp), style = TextStyles.sectionText(pc_2.of(MaterialTheme.typography)).real)
        }
    }
}
