package com.ixrirel.hosts.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The hidden developer options: tapping the version label on the sign-in screen [TAPS] times in a
 * row runs [onUnlock] (the way into the environment picker). The tap count lives in the caller's
 * composition, so leaving the screen starts the count again.
 */
class DeveloperOptions(private val onUnlock: () -> Unit = {}) {
    fun onVersionTapped(taps: MutableState<Int>) {
        taps.value += 1
        if (taps.value >= TAPS) {
            taps.value = 0
            onUnlock()
        }
    }

    companion object {
        const val TAPS = 7
    }
}

/** The developer options of the root composition (MainActivity provides them). */
val LocalDeveloperOptions: ProvidableCompositionLocal<DeveloperOptions> =
    staticCompositionLocalOf { DeveloperOptions() }
