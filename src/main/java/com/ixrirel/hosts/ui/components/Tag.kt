package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.HostsPalette

/** The colour families a [Tag] comes in. */
enum class TagColor {
    DEFAULT, SUCCESS, ERROR, INFO, INVERSE, STATUS, DISABLED;

    /** Background and text colour of a tag of this family. */
    internal fun colors(): Pair<Color, Color> {
        val roles = HostsPalette.roles
        return when (this) {
            DEFAULT -> Color(0xFFEDEDED) to HostsPalette.textPrimary
            SUCCESS -> roles.success.base to roles.success.strong
            ERROR -> roles.error.base to roles.error.strong
            INFO -> roles.info.base to roles.info.strong
            INVERSE -> HostsPalette.textPrimary to Color.White
            STATUS -> roles.brand.strong to Color.White
            DISABLED -> Color(0xFFEDEDED) to HostsPalette.textDisabled
        }
    }
}

/** A small rounded label, e.g. a ticket state or the version on the force-update screen. */
@Composable
fun Tag(
    text: String,
    modifier: Modifier = Modifier,
    color: TagColor = TagColor.DEFAULT,
) {
    val (background, content) = color.colors()
    Text(
        text,
        modifier = modifier
            .background(background, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = content,
        style = MaterialTheme.typography.labelSmall,
    )
}
