package com.ixrirel.hosts.util

/**
 * A navigation request carried by [NavEvent] from the emitter to the navigation consumer.
 * (The first commit's files name this base type PrintError.)
 */
sealed class PrintError

/** Goes back one screen. */
data object NavigateBackAction : PrintError()

/** Closes the bottom sheet and returns to the screen under it. */
data object SheetClose : PrintError()

/** The starting value of the navigation flow: nothing to do. */
data object NavigationEvent : PrintError()
