package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/*
 * UI-kit pieces the share-access and settings screens (screens/event/EventScreenKt.kt) call and no
 * file declares, written from those calls.
 */

/** A full-width card around a group of rows. */
@Composable
fun HosantoCard(content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(vertical = 16.dp)) { content() }
}

/** The back arrow at the start of a screen's top bar. */
@Composable
fun HosantoNavigationIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** A centred icon, title and message for a screen with nothing to show. */
@Composable
fun EmptyState(modifier: Modifier, icon: @Composable () -> Unit, title: StringResource, message: StringResource) {
    Column(
        modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        icon()
        Text(stringResource(title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(stringResource(message), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}

/** A square holding a QR code: a spinner while loading, the placeholder while there is no code. */
@Composable
fun QRCodeBox(
    isLoading: Boolean,
    isEmpty: Boolean,
    placeholderContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.Center) {
        when {
            isLoading -> CircularProgressIndicator()
            isEmpty -> placeholderContent()
            else -> content()
        }
    }
}

/** The number of a step in a list of instructions, in a round badge. */
@Composable
fun StepNumber(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier = modifier
            .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge,
    )
}
