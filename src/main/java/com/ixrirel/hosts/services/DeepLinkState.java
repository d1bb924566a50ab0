package com.ixrirel.hosts.services;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import logging.AppLogger;

/**
 * Holds deep link state.
 */
public abstract class DeepLinkState {

    /**
     * Every message is logged under the tag "DeepLinkService", although this class holds only
     * state.
     */
    public static final AppLogger logger = new AppLogger("DeepLinkService");

    /**
     * Starts as null, so collectors see null until a deep link is set.
     */
    public static final MutableStateFlow mutableDeepLink = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view of the mutable flow; only code holding mutableDeepLink can change the value.
     */
    public static final StateFlow deepLink = FlowKt.asStateFlow(DeepLinkState.mutableDeepLink);
    /** The link waiting to be applied (MainActivity sets it, the sign-in screen clears it): the mutable flow. */
    public static final MutableStateFlow pendingDeepLink = mutableDeepLink;
}
