package com.s.notification;

/**
 * A message of the reader core that knows how to handle (trace) itself when it is delivered.
 */
public interface Notifiable {
    void handle();
}
