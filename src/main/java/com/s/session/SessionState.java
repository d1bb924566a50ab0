package com.s.session;

import com.s.context.State;

/** Transaction state that belongs to one card session. */
public class SessionState extends State {

    /** The card session the states work on. */
    public Session session;
}
