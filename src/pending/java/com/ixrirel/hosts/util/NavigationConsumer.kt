/*
 * Connects the global navigationStateFlow to the navigators: while composed, it collects NavEvent
 * values and applies each unhandled event's action to the main navigator or the bottom sheet
 * navigator. Producers set the flow's value to a new NavEvent. Because a StateFlow gives its
 * latest value to every new collector, the hasBeenHandled check and getContentIfNotHandled guard
 * against applying the same event again.
 */
package com.ixrirel.hosts.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import cafe.adriel.voyager.navigator.Navigator

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun NavigationConsumer(
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
) {
    // Keyed on both navigators, so collection restarts when either changes, and the new collector
    // first receives the flow's current event.
    LaunchedEffect(navigator, bottomSheetNavigator) {
        navigationStateFlow.collect { navEvent ->
            if (!navEvent.hasBeenHandled) {
                val event = navEvent.getContentIfNotHandled()
                when (event) {
                    is ReplaceAll -> navigator.replaceAll(event.screen)
                    is PopUntil -> navigator.popUntil(event.predicate)
                    is Push -> navigator.push(event.screen)
                    is SheetShow -> {
                        bottomSheetNavigator.show(event.screen)
                    }
                    is SheetClose -> {
                        bottomSheetNavigator.hide()
                    }
                    is Replace -> {
                        navigator.replace(event.screen)
                    }
                    is PopUntilAndPush -> {
                        navigator.popUntil(event.predicate)
                        navigator.push(event.screen)
                    }
                    is PopCurrent -> {
                        navigator.pop()
                    }
                    is Pop -> {
                        navigator.pop()
                    }
                    is PopToRoot -> {
                        // popAll leaves only the root screen.
                        navigator.popAll()
                    }
                    is Idle -> {
                    }
                    // Null content means another read already took the event, so it is ignored
                    // like Idle.
                    null -> {
                    }
                }
            }
        }
    }
}

/**
 * Starts with an Idle event, which the consumer ignores.
 */
val navigationStateFlow = MutableStateFlow(NavEvent(Idle))
