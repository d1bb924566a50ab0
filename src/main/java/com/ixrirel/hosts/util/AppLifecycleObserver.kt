/*
 * Mirrors foreground state into the monitor's mutable state: onStart sets it true and onStop sets
 * it false, each logging the transition at debug level.
 */
package com.ixrirel.hosts.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver(private val appState: AppLifecycleMonitor) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        appState.mutableState.value =  true
        appState.logger.debug("App moved to foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        appState.mutableState.value = false
        appState.logger.debug("App moved to background")
    }
}
