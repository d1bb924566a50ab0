package com.s.notification;

/** A contactless flow as it ended: the notifiable that carries its outcome data. */
public final class ContactlessFlow {

    private final Notifiable notifiable;

    public ContactlessFlow(Notifiable notifiable) {
        this.notifiable = notifiable;
    }

    public Notifiable getNotifiable() {
        return notifiable;
    }
}
