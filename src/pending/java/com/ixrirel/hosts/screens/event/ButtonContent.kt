/*
 * Draws one of several small pieces of button content, chosen by the integer variant, with
 * isActive changing what each variant shows. Variants 0 to 2 draw a Compose Text or a progress
 * indicator directly. Variant 3 and every other value hand off to h and j, after casting the
 * untyped scope argument to the type each one needs.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.stripe.android.link.ui.inline.h
import com.stripe.android.uicore.elements.TextFieldIcon
import com.stripe.android.uicore.elements.j
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.dark_button_active_label
import resources.dark_button_inactive_label
import resources.outlined_button_label
import resources.outlined_toggle_active_label
import resources.outlined_toggle_inactive_label

// Shared content for several buttons and icons; [variant] selects which one is drawn.
internal class ButtonContent(
    val isActive: Boolean,
    val variant: Int,
) {
    /**
     * Only variant 3 and the else branch read scope, and the else branch also catches negative
     * variants. For those cases, a scope of the wrong type throws ClassCastException at the cast.
     * Variants 0 to 2 ignore scope entirely.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            // While isActive is true, variant 0 replaces its label with a 16 dp spinner, so the
            // label is never visible while active.
            0 -> {
                if (isActive) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = MaterialTheme.colorScheme.f,
                    )
                } else {
                    Text(
                        text = stringResource(Res.string.outlined_button_label),
                        style = MaterialTheme.typography.m,
                    )
                }
            }
            // Variant 1 keeps one Text and only changes which string resource it reads, so its
            // layout stays the same in both states.
            1 -> {
                Text(
                    text = stringResource(
                        if (isActive) Res.string.outlined_toggle_active_label else Res.string.outlined_toggle_inactive_label
                    ),
                    style = MaterialTheme.typography.m,
                )
            }
            // Variant 2 works like variant 1 with its own pair of strings, but calls
            // stringResource in each branch rather than choosing the resource first.
            2 -> {
                Text(
                    text = if (isActive) {
                        stringResource(Res.string.dark_button_active_label)
                    } else {
                        stringResource(Res.string.dark_button_inactive_label)
                    },
                    style = MaterialTheme.typography.m,
                )
            }
            // The cast is not checked at compile time, so callers must pass an
            // AnimatedVisibilityScope for variant 3 and a TextFieldIcon.Trailing for any unmatched
            // variant.
            3 -> h(isActive, scope as AnimatedVisibilityScope)
            else -> j(isActive, scope as TextFieldIcon.Trailing)
        }
    }
}
