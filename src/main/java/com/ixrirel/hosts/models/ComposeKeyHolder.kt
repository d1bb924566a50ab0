package com.ixrirel.hosts.models

/**
 * A screen model that composables receive as a [ScreenMarker] and cast back to its class (the
 * sign-in screen's functions take the LoginModel this way).
 */
interface ComposeKeyHolder : ScreenMarker
