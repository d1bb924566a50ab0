/*
 * Shows a top bar screen frame whose back button leaves the current screen and whose actions menu
 * lists a sell entry, an orders entry when the user has that permission, and a final NullComponent
 * entry. SellManager and PermissionChecker come from the global Koin container. The orders
 * permission is watched as a flow, so the menu rebuilds whenever it changes. The caller's content
 * lambda is handed to ActionsScaffold unchanged.
 */
package com.ixrirel.hosts.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.services.PermissionCategory
import com.ixrirel.hosts.services.PermissionChecker
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.ui.components.ActionButtonItem
import com.ixrirel.hosts.ui.components.ActionsMenu
import com.ixrirel.hosts.ui.components.ActionsScaffold
import com.ixrirel.hosts.ui.components.NullComponent
import com.ixrirel.hosts.ui.modifiers.shimmer
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.formatCurrency
import com.ixrirel.hosts.util.formatNumber
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext
import resources.Res
import resources.actions_sell
import resources.orders_orders_title
import theme.AppColors
import theme.amountStyle
import theme.countStyle
import theme.highlight
import theme.valueStyle

object EventComposables {

    /**
     * Lets Java code call ActionsPanel as a static method on EventComposables instead of through
     * the object instance.
     */
    @JvmStatic
    @Composable
    fun ActionsPanel(content: @Composable (PaddingValues) -> Unit) {
        // currentOrThrow throws when no Voyager navigator is provided, so this composable must sit
        // inside a Navigator.
        val navigator = LocalNavigator.currentOrThrow
        val bottomSheetNavigator = LocalBottomSheetNavigator.current
        // Services are looked up once from the global Koin container.
        val koin = GlobalContext.get()
        // remember keeps the first instance for as long as this composable stays in composition,
        // so recompositions skip the container lookup.
        val sellManager = remember { koin.get<SellManager>() }
        val permissionChecker = remember { koin.get<PermissionChecker>() }
        // Starts as false until the permission flow emits, so the orders entry is hidden on the
        // first frame and appears only once the flow reports true.
        val canOrders by permissionChecker.hasPermission(PermissionCategory.ORDERS).collectAsState(false)
        // The list is rebuilt on every recomposition and keeps a fixed order: sell first, then
        // orders if allowed, then NullComponent. With permission it holds three entries; without
        // it, two.
        val actions = buildList {
            add(
                ActionButtonItem(
                    stringResource(Res.string.actions_sell),
                    { sellManager.startSale() },
                    { Icon(Icons.Filled.ShoppingCart, contentDescription = null) }
                )
            )
            // Reads the collected state, so a change in permission recomposes this block and adds
            // or drops the entry.
            if (canOrders) {
                add(
                    ActionButtonItem(
                        stringResource(Res.string.orders_orders_title),
                        { bottomSheetNavigator.showOrders() },
                        { Icon(Icons.AutoMirrored.Filled.List, contentDescription = null) }
                    )
                )
            }
            // Appended whatever the permission, so it is always the last item.
            add(NullComponent)
        }
        ActionsScaffold(
            content = content,
            navigationIcon = {
                IconButton(onClick = { navigator.pop() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = { ActionsMenu(actions, navigator, bottomSheetNavigator) }
        )
    }

}
