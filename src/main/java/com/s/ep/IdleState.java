/*
 * Holds the identifier that GetDolModule uses for its state machine's single state.
 */
package com.s.ep;

import com.s.ids.IdNamespace;
import com.s.ids.Identifier;

public final class IdleState {
    private final String stateName = "IDLE_STATE";
    Identifier stateId;

    public IdleState() {
        stateId = new Identifier(IdNamespace.getDefault(), stateName);
    }
}
