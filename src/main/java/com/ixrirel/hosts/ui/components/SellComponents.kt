package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.p_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The state of a list item's badge (IdleState, LoadingState, BadgeCount); StateContentLambda draws
 * nothing for idle and loading, the count in a badge for BadgeCount.
 */
abstract class SellComponents {
    /** The components the screens call as SellComponents.X, written from their callers (screens/admin). */
    companion object {
        /** A top bar row: a back button, then the caller's content (e.g. a search field). */
        @Composable
        fun CustomBackTopAppBar(backClicked: () -> Unit, content: @Composable RowScope.() -> Unit) {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = backClicked) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                content()
            }
        }

        /** A button showing [label]. */
        @Composable
        fun LabeledButton(label: String, onClick: () -> Unit, enabled: Boolean) {
            Button(onClick = onClick, enabled = enabled) { Text(label) }
        }

        /**
         * The search field of the list screens in post-compiler form (the event list's
         * EventListContentLambda passes the composer): [value] shown, [placeholder] while empty,
         * each edit handed to [onValueChange]. A set bit of [defaults] leaves a value out: bit 3
         * [modifier], bit 4 [color] (the field's container colour; the theme's surface).
         */
        @JvmStatic
        fun PlaceholderTextField(
            value: TextFieldValue,
            placeholder: StringResource,
            onValueChange: Function1<TextFieldValue, Unit>,
            modifier: Modifier?,
            color: Long,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val given = if (defaults and 8 != 0) Modifier else p_2.real(modifier) ?: Modifier
            val container = if (defaults and 16 != 0) Color.Unspecified else Color(color.toULong())
            drawWith(composer) {
                val colors = if (container == Color.Unspecified) OutlinedTextFieldDefaults.colors()
                    else OutlinedTextFieldDefaults.colors(focusedContainerColor = container, unfocusedContainerColor = container)
                OutlinedTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = given,
                    placeholder = { Text(stringResource(placeholder)) },
                    singleLine = true,
                    colors = colors,
                )
            }
        }

        /**
         * Text the organiser writes as HTML, drawn with its markup (a scanning message's body:
         * ui/TicketComponentLambda kind 0, the content of EventComposables.AttendeeCard).
         */
        @JvmStatic
        @Composable
        fun HtmlView(content: String) {
            Text(AnnotatedString.fromHtml(content))
        }

        /**
         * A tappable card around [content] in post-compiler form (screens/event EventSectionComposable
         * passes the composer and a composable lambda): [modifier] and [colors] null take the defaults.
         */
        @JvmStatic
        fun ClickableCard(
            modifier: Modifier?,
            colors: CardColors?,
            onClick: () -> Unit,
            content: androidx.compose.runtime.internal.a_2,
            composer: Composer,
            changed: Int,
        ) {
            drawWith(composer) {
                OutlinedCard(
                    onClick = onClick,
                    modifier = p_2.real(modifier) ?: Modifier.fillMaxWidth(),
                    colors = colors ?: CardDefaults.outlinedCardColors(),
                ) {
                    content.invoke(currentComposer, 0)
                }
            }
        }

        /** A card around the caller's lines (one entry of a list). */
        @Composable
        fun LabeledButton(content: @Composable ColumnScope.() -> Unit) {
            OutlinedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Column(Modifier.padding(16.dp), content = content)
            }
        }
    }
}

/** A badge showing a number (e.g. the active filter's selection count). */
class BadgeCount(val count: Int) : SellComponents()
