/*
 * Supplies the slot content for a subcomposed async image: a square box of fixed size, filled with
 * the theme surface colour, with its content centred.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.d_2
import org.jetbrains.compose.resources.stringResource
import org.slf4j.helpers.h_2
import resources.Res
import resources.x_placeholder_image

internal class AdditionalFieldImageContent(private val label: String) :
    @Composable SubcomposeAsyncImageScope.(d_2) -> Unit {
    @Composable
    override fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: d_2,
    ) {
        // Resolved here because stringResource is composable and cannot be read inside the
        // effect's coroutine.
        val placeholder = stringResource(Res.string.x_placeholder_image)
        // Keyed on label, so the print runs once per label value and runs again whenever label
        // changes.
        LaunchedEffect(label) {
            println(placeholder)
        }
        // Width and height both use AdditionalFieldImageSize, so the box stays square whatever the
        // image would measure.
        Box(
            modifier = Modifier
                .width(AdditionalFieldImageSize)
                .height(AdditionalFieldImageSize)
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RectangleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            h_2.b(null, 0)
        }
    }
}
