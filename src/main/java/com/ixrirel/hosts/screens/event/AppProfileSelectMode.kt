package com.ixrirel.hosts.screens.event

/**
 * Where the app-profile selection was opened from: on entering an event (a correct PIN opens
 * the event home) or from the settings (a correct PIN goes back there).
 */
enum class AppProfileSelectMode { Initial, ChangeFromSettings }
