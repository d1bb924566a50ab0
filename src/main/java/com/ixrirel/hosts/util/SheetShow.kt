/*
 * Navigation event that shows screen in the bottom sheet navigator.
 */
package com.ixrirel.hosts.util

import cafe.adriel.voyager.core.screen.Screen

data class SheetShow(val screen: Screen) : NavigationAction()
