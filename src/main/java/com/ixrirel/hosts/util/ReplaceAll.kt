/*
 * Navigation event that replaces the whole main stack with screen.
 */
package com.ixrirel.hosts.util

import cafe.adriel.voyager.core.screen.Screen

data class ReplaceAll(val screen: Screen) : NavigationAction()
