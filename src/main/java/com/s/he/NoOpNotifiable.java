package com.s.he;

import com.s.notification.Notifiable;

/**
 * The notifiable put in a message when there is nothing to report; handling it does nothing.
 */
public class NoOpNotifiable implements Notifiable, com.sdk.message.Payload {
    @Override
    public void handle() {
    }
}
