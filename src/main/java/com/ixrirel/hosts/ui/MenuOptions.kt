package com.ixrirel.hosts.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.checkInHistory
import com.ixrirel.hosts.resources.closeIconDescription
import com.ixrirel.hosts.resources.orderHistory_title
import com.ixrirel.hosts.resources.printerSettings_title
import com.ixrirel.hosts.resources.settings
import com.ixrirel.hosts.resources.shareEventAccess
import com.ixrirel.hosts.screens.event.NavigatorAction
import com.ixrirel.hosts.screens.event.SettingsScreen
import com.ixrirel.hosts.screens.event.ShareEventAccessScreen
import com.ixrirel.hosts.ui.components.ButtonItem
import com.ixrirel.hosts.ui.components.MenuEntry
import com.ixrirel.hosts.util.BottomSheetNavigator
import org.jetbrains.compose.resources.stringResource

/*
 * The pieces of the event home's top bars (EventComposables' EventDetailTabs) that the first commit
 * calls and no file declares, written from their callers.
 */

/**
 * The menu entries every tab of the event home offers: the check-in and order histories open as
 * sheets (ui/OpenScreenAction kinds 0 and 2), the printer settings and the settings are pushed on
 * the event home's [navigator] (screens/event/NavigatorAction kind 8, ui/NavigatorAction kind 2), and
 * so is the share of the event's access (ui/NavigatorAction kind 1).
 */
@Composable
fun buildDropDownOptions(navigator: Navigator, sheetNavigator: BottomSheetNavigator): List<MenuEntry> = listOf(
    ButtonItem(stringResource(Res.string.checkInHistory), { OpenScreenAction(sheetNavigator, 0).invoke() }, { Icon(Icons.Default.DateRange, contentDescription = null) }),
    ButtonItem(stringResource(Res.string.orderHistory_title), { OpenScreenAction(sheetNavigator, 2).invoke() }, { Icon(Icons.AutoMirrored.Filled.List, contentDescription = null) }),
    ButtonItem(stringResource(Res.string.printerSettings_title), { NavigatorAction(navigator, 8).invoke() }, { Icon(Icons.Default.Print, contentDescription = null) }),
    ButtonItem(stringResource(Res.string.settings), { navigator.push(SettingsScreen()) }, { Icon(Icons.Default.Settings, contentDescription = null) }),
    ButtonItem(stringResource(Res.string.shareEventAccess), { navigator.push(ShareEventAccessScreen()) }, { Icon(Icons.Default.Share, contentDescription = null) }),
)

/** The close button at the start of a tab's top bar. */
@Composable
fun CancelIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Default.Close, contentDescription = stringResource(Res.string.closeIconDescription))
    }
}
