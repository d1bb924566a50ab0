/*
 * Module data for the display module: on top of the SDK data, it holds the idle-state and display
 * identifiers plus the CoreData that SelectHandler reads from here.
 */
package com.s.eq;

import com.s.modules.ModuleData;
import com.s.registry.SdkData;
import com.s.services.CoreData;

public final class DisplayModuleData extends ModuleData {
    final DisplayIdleState idleState;
    final DisplayIds display;
    final CoreData coreData;

    public DisplayModuleData(SdkData sdkData, DisplayIds display, DisplayIdleState idleState,
                    CoreData coreData) {
        super(sdkData);
        this.idleState = idleState;
        this.display = display;
        this.coreData = coreData;
    }
}
