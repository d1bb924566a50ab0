package com.s.flow;

import com.s.message.Message;

/** How a state's handler moves the machine on: to the state the message leads to, or to the end. */
public interface Transition {

    void next(Message message);

    void end();
}
