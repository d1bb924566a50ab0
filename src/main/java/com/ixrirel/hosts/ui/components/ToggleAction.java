/*
 * Ticket toggle action: it flips a boolean held in a state object and then passes the ticket to
 * the onToggle callback. Both branches run the same steps, so the class id has no effect on the
 * result.
 */
package com.ixrirel.hosts.ui.components;

import com.ixrirel.hosts.db.TicketEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int switching_field;
    public final Function1 onToggle;
    public final TicketEntity ticket;
    public final androidx.compose.runtime.f1_2 toggleState;

    public ToggleAction(Function1 function1, TicketEntity ticketEntity, androidx.compose.runtime.f1_2 state, int classId) {
        this.switching_field = classId;
        this.onToggle = function1;
        this.ticket = ticketEntity;
        this.toggleState = state;
    }

    @Override
    public final Object invoke() {
        switch (switching_field) {
            case 0: {
                androidx.compose.runtime.f1_2 state = this.toggleState;
                // The state must hold a non-null Boolean, because unboxing null throws. The value
                // is flipped before the callback runs, so the new value is already stored when
                // onToggle is called.
                state.setValue(!(Boolean) state.getValue());
                onToggle.invoke(ticket);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.f1_2 state = this.toggleState;
                state.setValue(!(Boolean) state.getValue());
                onToggle.invoke(ticket);
                return Unit.INSTANCE;
            }
        }
    }
}
