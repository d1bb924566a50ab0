package com.ixrirel.hosts.screens.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.AssumeIdentityModel
import com.ixrirel.hosts.util.LocalBottomSheetNavigator

/**
 * The admin tools, shown as a sheet (EventListModel's navigation.showSheet, ui/ActionLambda case 3)
 * for admin accounts only: the user search of AssumeIdentityModel; picking a user assumes their
 * identity and restarts the app (AdminActionHandler).
 */
class AdminScreen : Screen {
    override val key: ScreenKey = uniqueScreenKey

    @Composable
    override fun Content() {
        val model = koinScreenModel<AssumeIdentityModel>()
        val handler = remember(model) { AdminActionHandler(model) }
        val sheet = LocalBottomSheetNavigator.current
        adminUsersScreen(
            searchQuery = model.searchQuery.collectAsState().value,
            onSearchChange = handler.onSearch,
            onBack = { sheet.hide() },
            users = model.users.collectAsState().value,
            loading = model.loading.value,
            busy = model.searching.value,
            onAssume = handler.onUserSelected,
            onRetry = model::runSearch,
        )
    }
}
