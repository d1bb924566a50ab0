package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.models.AppProfile
import com.ixrirel.hosts.models.AppProfileSelectModel
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.back
import resources.close

/*
 * The pieces of the app-profile screens (AppProfileSelectScreen, AppProfilePinScreen) that the
 * first commit calls and no file declares, written from their callers.
 */

/** The border of the PIN entry box. */
val BlockSubtle: Color = Color(0xFFD9D9D9)

/** The profile choice's top bar: back (AppProfileSelectModel.onBackPressed). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppProfileSelectTopBar(model: AppProfileSelectModel) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = model::onBackPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.back))
            }
        },
    )
}

/** The PIN screen's top bar in [color], with a close action. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CloseTopBar(color: Color, onClose: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onClose) {
                Icon(Icons.Default.Close, contentDescription = stringResource(Res.string.close))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = color),
    )
}

/** The event's name over its app profiles, one row each; a tap chooses the profile. */
@Composable
fun AppProfileList(profiles: List<AppProfile>, eventName: String, onProfileSelected: (AppProfile) -> Unit, modifier: Modifier) {
    LazyColumn(modifier) {
        item { Text(eventName, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp)) }
        items(profiles, key = { it.id }) { profile ->
            Text(
                profile.name,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.fillMaxWidth().clickable { onProfileSelected(profile) }.padding(16.dp),
            )
            HorizontalDivider()
        }
    }
}
