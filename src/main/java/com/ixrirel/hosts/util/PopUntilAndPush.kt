/*
 * Navigation event that pops until predicate matches, then pushes screen.
 */
package com.ixrirel.hosts.util

import cafe.adriel.voyager.core.screen.Screen

data class PopUntilAndPush(val predicate: (Screen) -> Boolean, val screen: Screen) : NavigationAction()
