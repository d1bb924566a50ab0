/*
 * Turns events from navigationStateFlow into calls on the main navigator or the bottom sheet
 * navigator. With a Unit key, LaunchedEffect starts collecting once and keeps going while the
 * composable stays in composition. Each action kind maps to one branch.
 */
package com.ixrirel.hosts.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.flow.collectLatest

@Composable
fun NavigationConsumer(
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator
) {
    LaunchedEffect(Unit) {
        navigationStateFlow.collectLatest { navEvent ->
            when (val action = navEvent.action) {
                is Push -> navigator.push(action.screen)
                is Replace -> navigator.replace(action.screen)
                is NavigateBackAction -> navigator.pop()
                is PopUntil -> while(!navigator.items.isEmpty() && !action.predicate(navigator.items.last())) {
                    // pop returns false when nothing can be popped, which ends the loop instead of
                    // spinning forever. For a stack A, B, C whose predicate matches A, C and B are
                    // popped and A stays.
                    if (!navigator.pop()) break
                }
                is PopUntilAndPush -> {
                    while(!navigator.items.isEmpty() && !action.predicate(navigator.items.last())) {
                        if (!navigator.pop()) break
                    }
                    // The push happens even when no screen matched and the stack was popped to its last screen.
                    navigator.push(action.screen)
                }
                is ReplaceAll -> {
                    // hide runs in the sheet's own coroutine, so the main stack is replaced
                    // without waiting for the collapse.
                    if (bottomSheetNavigator.isVisible) { bottomSheetNavigator.hide() }
                    navigator.replaceAll(action.screen)
                }
                is SheetClose -> bottomSheetNavigator.hide()
                is SheetShow -> bottomSheetNavigator.show(action.screen)
                is NavigationEvent -> {}
            }
        }
    }
}
