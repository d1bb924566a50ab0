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
    // The Unit key starts collection once when this composable enters composition and does not
    // restart it if the navigator arguments change.
    LaunchedEffect(Unit) {
        navigationStateFlow.collectLatest { navEvent ->
            when (val action = navEvent.action) {
                is Push -> navigator.d(action.screen)
                is Replace -> navigator.e(action.screen)
                is NavigateBackAction -> navigator.c()
                is PopUntil -> while(!navigator.b().isEmpty() && !action.predicate(navigator.b().last())) {
                    navigator.c()
                }
                is PopUntilAndPush -> {
                    while(!navigator.b().isEmpty() && !action.predicate(navigator.b().last())) {
                        navigator.c()
                    }
                    // The push happens even when no screen matched and the stack was emptied.
                    navigator.d(action.screen)
                }
                is ReplaceAll -> {
                    // The sheet is hidden first, and only when visible, so a new root never sits
                    // under an open sheet.
                    if (bottomSheetNavigator.isVisible) { bottomSheetNavigator.hide() }
                    navigator.f(action.screen)
                }
                is PopToRootAction -> bottomSheetNavigator.hide()
                is SheetShow -> bottomSheetNavigator.show(action.screen)
                is NavigationEvent -> {}
            }
        }
    }
}
