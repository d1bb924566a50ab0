package com.s.handler;

/**
 * One step of application selection: handles the message that reached it, working on the
 * transaction of the channel, then moves the state machine on.
 */
public interface StepHandler {

    void handle(com.s.message.Message result, com.s.channel.ChannelContext terminal, com.s.state.StateMachine transition);
}
