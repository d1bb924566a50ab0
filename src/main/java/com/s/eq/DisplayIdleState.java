/*
 * Holds the identifier that DisplayModule uses for the single state of its display state machine.
 */
package com.s.eq;

import com.s.ids.IdNamespace;
import com.s.ids.Identifier;

public final class DisplayIdleState {
    private final String idleStateName = "IDLE_STATE";
    Identifier idleStateId;

    public DisplayIdleState() {
        idleStateId = new Identifier(IdNamespace.getDefault(), idleStateName);
    }
}
