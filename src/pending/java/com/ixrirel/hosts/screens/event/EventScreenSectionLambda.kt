/*
 * Picks one of six composable bodies by an integer kind and runs it inside the caller's
 * composition. Each body casts the single captured object to the type its kind expects: a check-in
 * model, the event screen, a tab navigator, a list, a redeem model, or a boolean state. invoke
 * builds the chosen body and then calls it directly with the composer and change flags. So p2 must
 * be the active Composer and p3 an Int, or the casts throw. A captured value of the wrong type for
 * its kind fails with ClassCastException when the body runs.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.ixrirel.hosts.models.CheckInHistoryModel
import com.ixrirel.hosts.models.RedeemEventAccessModel
import com.ixrirel.hosts.ui.CheckInsContent
import com.ixrirel.hosts.ui.RedeemQrField
import com.ixrirel.hosts.ui.components.searchField
import com.ixrirel.hosts.util.screenPadding
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.action_label
import resources.items_count
import resources.search_hint
import theme.sectionHeader

class EventScreenSectionLambda(
    private val captured: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the body's own argument: PaddingValues for kinds 0 and 2, a TabNavigator for kind 1,
     * and ignored by the rest.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val content: @Composable (Any?) -> Unit =
            when (kind) {
                // Only the top inset is applied here, so the check-in list below the search field
                // is not padded at its bottom by the scaffold.
                0 -> { param ->
                    val model = captured as CheckInHistoryModel
                    val it = param as PaddingValues
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = it.calculateTopPadding()),
                    ) {
                        // The query is read through searchState.value during composition, so this
                        // field recomposes when the state holding the query changes; edits go back
                        // through onSearchChange.
                        searchField(
                            model.searchState.value.searchQuery,
                            Res.string.search_hint,
                            model::onSearchChange,
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp)
                                .screenPadding(),
                        )
                        CheckInsContent(model.checkIns, null)
                    }
                }
                1 -> { param ->
                    (captured as EventScreen).TabNavigatorContent(param as TabNavigator)
                }
                // The padding depends on which tab is current, so switching tabs changes the
                // insets around the same CurrentTab slot.
                2 -> { param ->
                    val tabNavigator = captured as TabNavigator
                    val padding = param as PaddingValues
                    Box(
                        modifier =
                            if (tabNavigator.current.key == ScanTab.key) {
                                Modifier
                                    .fillMaxSize()
                                    .padding(bottom = padding.calculateBottomPadding())
                            } else {
                                Modifier
                                    .fillMaxSize()
                                    .padding(padding)
                            },
                    ) {
                        CurrentTab()
                    }
                }
                // The header count is the list's size, for example a list of 3 elements passes 3
                // into the items_count format string.
                3 -> { _ ->
                    val list = captured as List<*>
                    Text(
                        stringResource(Res.string.items_count, list.size),
                        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                        style = MaterialTheme.typography.sectionHeader,
                    )
                }
                4 -> { _ ->
                    val esModel = captured as RedeemEventAccessModel
                    // The outer Box lets the busy overlay sit over the QR field in the same space.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // performScan receives each scan result, and onRetry calls
                        // retryLastValidTicketScan; isError is read from state, so the field
                        // recomposes when it changes.
                        RedeemQrField(
                            onResult = { esModel.performScan(it) },
                            isError = esModel.isRedeemError.value,
                            onRetry = { esModel.retryLastValidTicketScan() },
                            modifier = Modifier.navigationBarsPadding(),
                            content = EventScreenLambdas.redeemFieldContent,
                        )
                        // While isRedeeming is true, a full-size box at alpha 0.6 with zIndex 3
                        // covers the field and centres a spinner; it disappears once the flag
                        // turns false.
                        if (esModel.isRedeeming.value) {
                            Box(
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .zIndex(3f)
                                        .background(
                                            color = Color.b.copy(alpha = 0.6f),
                                            shape = RectangleShape,
                                        ),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator(color = MaterialTheme.colorScheme.g)
                            }
                        }
                    }
                }
                else -> { _ ->
                    val isLoading = captured as State<Boolean>
                    // Any kind outside 0 to 4, including negative values, reaches this branch.
                    // True shows a 20 dp spinner with a 2 dp stroke in place of the action label;
                    // false shows the label text.
                    if (isLoading.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = MaterialTheme.colorScheme.g,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Text(stringResource(Res.string.action_label))
                    }
                }
            }
        // A composable lambda is compiled to a function that also takes the composer and the changed flags
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Composer, Int, Unit>).invoke(p1, p2 as Composer, p3 as Int)
        // Unit is returned to satisfy the Any return type declared by invoke.
        return Unit
    }
}
