package com.sdk.data;

import com.sdk.config.SessionConfig;

/** The data of a card session, opened under its configuration. */
public abstract class SessionData implements com.sdk.session.SessionData {
    public final SessionConfig config;

    protected SessionData(SessionConfig config) {
        this.config = config;
    }
}
