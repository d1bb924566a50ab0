package com.s.modules;

import com.s.ha.Terminal;
import com.s.registry.SdkData;

/**
 * Per-module session data that a module's state machine hands to its handlers (as the machine's
 * environment); each module extends it with its own states, and all of them keep the SDK data they
 * were set up with.
 */
public abstract class ModuleData implements Terminal {

    protected final SdkData sdkData;

    protected ModuleData(SdkData sdkData) {
        this.sdkData = sdkData;
    }
}
