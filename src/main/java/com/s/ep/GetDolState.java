/*
 * Holds the default-namespace identifier under which GetDolHandler is registered and with which
 * GetDolResults tags its requests.
 */
package com.s.ep;

import com.s.ids.IdNamespace;
import com.s.ids.Identifier;

public final class GetDolState {
    private final String stateName = "GetDolData";
    Identifier stateId;

    public GetDolState() {
        stateId = new Identifier(IdNamespace.getDefault(), stateName);
    }
}
