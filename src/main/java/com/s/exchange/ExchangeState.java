package com.s.exchange;

import com.s.session.SessionState;

/** Session state of the card exchange steps (GENERATE AC ...), with the messages that follow them. */
public class ExchangeState extends SessionState {

    public final ExchangeFollowUps followUps;

    public ExchangeState(ExchangeFollowUps followUps) {
        this.followUps = followUps;
    }
}
