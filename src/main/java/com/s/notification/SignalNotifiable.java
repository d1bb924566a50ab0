package com.s.notification;

/**
 * A notifiable that only signals an event and carries no data; visitors tell it apart by type.
 */
public interface SignalNotifiable extends Notifiable {
}
