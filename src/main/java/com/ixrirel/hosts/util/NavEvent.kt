/*
 * Stamps each navigation action with its creation time. Because the time is part of data-class
 * equality, repeated actions stay distinct events.
 */
package com.ixrirel.hosts.util

import kotlin.time.Clock
import kotlin.time.Instant

data class NavEvent(
    val action: NavigationAction,
    val navActionTime: Instant =
        Clock.System.now()
)
