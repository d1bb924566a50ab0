package com.ixrirel.hosts.ui

import events.Event
import events.EventListener

// Runs the callback for every event it receives.
class ClickHandler(val onClick: () -> Unit) : EventListener {
    /**
     * The event itself is ignored.
     */
    override fun onEvent(it: Event) {
        onClick()
    }
}
