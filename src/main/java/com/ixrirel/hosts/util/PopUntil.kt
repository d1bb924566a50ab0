/*
 * Navigation event that pops screens until predicate matches.
 */
package com.ixrirel.hosts.util

import cafe.adriel.voyager.core.screen.Screen

data class PopUntil(val predicate: (Screen) -> Boolean) : NavigationAction()
