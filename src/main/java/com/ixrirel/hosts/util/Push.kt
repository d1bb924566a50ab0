/*
 * Navigation event that pushes screen onto the main navigator stack.
 */
package com.ixrirel.hosts.util

import cafe.adriel.voyager.core.screen.Screen

data class Push(val screen: Screen) : NavigationAction()
