/*
 * Wraps a Boolean callback so that it fires only while the captured list of upcoming attendee
 * events has entries; invoke returns Unit in both cases.
 */
package com.ixrirel.hosts.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NonEmptyCallbackAction implements Function1 {
    public final ArrayList $upcomingAttendeeEvents;
    public final Function1 $onEventClick;

    public NonEmptyCallbackAction(ArrayList upcomingAttendeeEvents, Function1 onEventClick) {
        this.$upcomingAttendeeEvents = upcomingAttendeeEvents;
        this.$onEventClick = onEventClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Boolean it = (Boolean) p1;
        // The list is checked when invoke runs, not at construction, so entries added later enable
        // the callback, and on an empty list the Boolean is dropped.
        if (!this.$upcomingAttendeeEvents.isEmpty()) {
            this.$onEventClick.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
