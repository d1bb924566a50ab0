/*
 * Navigation event that replaces the main navigator's top screen with screen.
 */
package com.ixrirel.hosts.util

import cafe.adriel.voyager.core.screen.Screen

data class Replace(val screen: Screen) : NavigationAction()
