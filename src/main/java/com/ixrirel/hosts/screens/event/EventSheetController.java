/*
 * Keeps the current EventSheetState in an o1_2 created by j_2.n with null; setSheetState
 * overwrites it through setValue.
 */
package com.ixrirel.hosts.screens.event;

public final class EventSheetController {

    public final androidx.compose.runtime.o1_2 sheetState = androidx.compose.runtime.j_2.n(null);

    public final void setSheetState(EventSheetState state) {
        sheetState.setValue(state);
    }
}
