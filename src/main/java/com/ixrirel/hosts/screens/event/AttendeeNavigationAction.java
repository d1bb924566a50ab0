/*
 * Builds an AttendeeDetailsScreen for the captured ticket's id each time it is invoked and hands
 * it to the captured navigator. Kind 0 replaces the current screen with it, and any other kind
 * pushes it on top.
 */
package com.ixrirel.hosts.screens.event;

import cafe.adriel.voyager.navigator.Navigator;
import com.ixrirel.hosts.db.TicketEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens the attendee details for a ticket.
// kind 0: navigator.e with a required navigator
// kind 1: navigator.d, skipped when there is no navigator
public final class AttendeeNavigationAction implements Function0 {
    public final int kind;
    public final Navigator navigator;
    public final TicketEntity ticket;

    public AttendeeNavigationAction(Navigator navigator, TicketEntity ticket, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 takes the push path, not just 1. Only that path checks for a
        // missing navigator; kind 0 dereferences the navigator unconditionally.
        switch (this.kind) {
            case 0: {
                Navigator navigator = this.navigator;
                AttendeeDetailsScreen screen = new AttendeeDetailsScreen(ticket.getTicketId());
                navigator.replace(screen);
                return Unit.INSTANCE;
            }
            default: {
                Navigator navigator = this.navigator;
                if (navigator != null) {
                    AttendeeDetailsScreen screen = new AttendeeDetailsScreen(ticket.getTicketId());
                    navigator.push(screen);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
