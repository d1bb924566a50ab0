package com.ixrirel.hosts.util

/**
 * A navigation request carried by [NavEvent] from the emitter to the navigation consumer.
 */
sealed class NavigationAction

/** Goes back one screen. */
data object NavigateBackAction : NavigationAction()

/** Closes the bottom sheet and returns to the screen under it. */
data object SheetClose : NavigationAction()

/** The starting value of the navigation flow: nothing to do. */
data object NavigationEvent : NavigationAction()
