/*
 * Exposes a Boolean state flow that starts as true, and at construction registers an
 * AppLifecycleObserver, given this monitor, on the process lifecycle.
 */
package com.ixrirel.hosts.util;

import logging.AppLogger;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppLifecycleMonitor {
    public final AppLogger logger = new AppLogger("AppLifecycleMonitor");

    public final MutableStateFlow<Boolean> mutableState = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public final MutableStateFlow<Boolean> state;

    public AppLifecycleMonitor() {
        // state is the same object as mutableState, so a write through either reaches every
        // collector.
        this.state = this.mutableState;
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }
}
