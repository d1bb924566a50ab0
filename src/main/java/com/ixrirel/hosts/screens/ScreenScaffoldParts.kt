package com.ixrirel.hosts.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.models.FloatState
import com.ixrirel.hosts.models.IdleState
import com.ixrirel.hosts.models.LoadingState
import com.ixrirel.hosts.models.ScreenState
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.back
import com.ixrirel.hosts.resources.print_retry
import com.ixrirel.hosts.ui.components.SecondaryButton
import org.jetbrains.compose.resources.stringResource

// The two halves of ScreenScaffold (AuthScreensKt.kt): its top bar and its body.

/** The scaffold's top bar: a back arrow when there is somewhere to go back to. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(navigator: Navigator, onBack: (() -> Unit)?) {
    TopAppBar(
        title = {},
        navigationIcon = {
            if (onBack != null || navigator.canPop) {
                IconButton(onClick = { onBack?.invoke() ?: navigator.pop() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.back))
                }
            }
        },
    )
}

/**
 * The scaffold's body for a screen state: a spinner while loading, the progress while it is known
 * (FloatState), and once idle the action button (retry) when there is one. [onConfirm] is the
 * action behind the confirm dialog ScreenScaffold shows while [showConfirmDialog] is set.
 */
@Composable
fun ScreenContent(
    screenState: ScreenState,
    padding: PaddingValues,
    onAction: (() -> Unit)?,
    onConfirm: (() -> Unit)?,
    showConfirmDialog: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (screenState) {
            is LoadingState -> CircularProgressIndicator()
            is FloatState -> LinearProgressIndicator(progress = { screenState.value }, modifier = Modifier.fillMaxWidth())
            is IdleState -> if (onAction != null) {
                SecondaryButton(onClick = onAction, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(Res.string.print_retry))
                }
            }
        }
    }
}
