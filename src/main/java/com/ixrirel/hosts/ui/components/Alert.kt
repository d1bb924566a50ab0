package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import theme.HostsPalette

/** The kinds of [Alert] box: they differ in colour only. */
enum class AlertVariant {
    DEFAULT, INFO, ERROR;

    internal fun colors(): Pair<Color, Color> {
        val roles = HostsPalette.roles
        return when (this) {
            DEFAULT -> Color(0xFFF4F4F4) to HostsPalette.textMuted
            INFO -> roles.info.base to roles.info.strong
            ERROR -> roles.error.base to roles.error.strong
        }
    }
}

/** A boxed message with a bold title, e.g. a sign-in error. */
@Composable
fun Alert(
    title: String,
    message: String,
    variant: AlertVariant = AlertVariant.DEFAULT,
    modifier: Modifier = Modifier,
) {
    AlertWithContent(title, variant, modifier) {
        Text(message, style = MaterialTheme.typography.bodyMedium)
    }
}

/** [Alert] with title and message given as string resources. */
@Composable
fun Alert(
    title: StringResource,
    message: StringResource,
    variant: AlertVariant = AlertVariant.DEFAULT,
    modifier: Modifier = Modifier,
) {
    Alert(stringResource(title), stringResource(message), variant, modifier)
}

/** An alert box whose body is free content (e.g. a message with a link in it). */
@Composable
fun AlertWithContent(
    title: String,
    variant: AlertVariant = AlertVariant.DEFAULT,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val (background, accent) = variant.colors()
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(background, shape)
            .border(1.dp, accent.copy(alpha = 0.4f), shape)
            .padding(16.dp),
    ) {
        Text(title, color = accent, style = MaterialTheme.typography.titleSmall)
        content()
    }
}

/** [AlertWithContent] with the title given as a string resource. */
@Composable
fun AlertWithContent(
    title: StringResource,
    variant: AlertVariant = AlertVariant.DEFAULT,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    AlertWithContent(stringResource(title), variant, modifier, content)
}
