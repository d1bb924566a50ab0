package com.s.handler;

import com.s.context.State;
import com.s.flow.Transition;
import com.s.message.Message;

/** One state of the kernel's flow: handles the message that led to it, then takes a transition. */
public interface StateHandler {

    void handle(Message message, State context, Transition transition);
}
