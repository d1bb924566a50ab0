/*
 * Holds the two identifiers for display messages and display outcomes, shared by DisplayModule's
 * handler registrations and by DisplayResults.
 */
package com.s.eq;

import com.s.ids.IdNamespace;
import com.s.ids.Identifier;

public final class DisplayIds {
    final Identifier messageId;
    final Identifier outcomeId;

    public DisplayIds() {
        messageId = new Identifier(IdNamespace.getDefault(), "DISPLAY_MESSAGE_ID");
        outcomeId = new Identifier(IdNamespace.getDefault(), "DISPLAY_OUTCOME_ID");
    }
}
