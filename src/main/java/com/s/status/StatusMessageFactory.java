package com.s.status;

import com.s.message.Message;

/** Makes the message that reports a status (messages are equal by type, so one per status). */
public class StatusMessageFactory {

    public Message fromStatus(Status status) {
        return new Message(status.name());
    }
}
