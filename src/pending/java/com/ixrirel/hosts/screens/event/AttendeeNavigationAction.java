package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.db.TicketEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens the attendee details for a ticket.
// kind 0: navigator.e with a required navigator
// kind 1: navigator.d, skipped when there is no navigator
public final class AttendeeNavigationAction implements Function0 {
    public final int kind;
    public final cafe.adriel.voyager.navigator.b_2 navigator;
    public final TicketEntity ticket;

    public AttendeeNavigationAction(cafe.adriel.voyager.navigator.b_2 navigator, TicketEntity ticket, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                cafe.adriel.voyager.navigator.b_2 navigator = this.navigator;
                AttendeeDetailsScreen screen = new AttendeeDetailsScreen(ticket.ticketId);
                // Kind 0 uses e rather than d and has no null check, so a null navigator throws.
                navigator.e(screen);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes this null-tolerant d path; the ticket must still be
            // non-null when a navigator is present.
            default: {
                cafe.adriel.voyager.navigator.b_2 navigator = this.navigator;
                if (navigator != null) {
                    AttendeeDetailsScreen screen = new AttendeeDetailsScreen(ticket.ticketId);
                    navigator.d(screen);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
