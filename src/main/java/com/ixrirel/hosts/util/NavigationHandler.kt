package com.ixrirel.hosts.util

import cafe.adriel.voyager.core.screen.Screen

/** The navigation requests screen models make; NavigationEmitter turns each into a [NavEvent]. */
interface NavigationHandler {
    fun push(screen: Screen)
    fun navigateBack()
    fun replaceWith(screen: Screen)
    fun showSheet(screen: Screen)
    fun hideSheet()
    fun popUntil(predicate: (Screen) -> Boolean)
}
