package com.s.session;

import com.s.channel.Channel;
import com.s.terminal.AppTerminal;

/** Where a session's messages go: the channel, and the terminals for process and result messages. */
public class SessionRoute {

    private final Channel connection;
    private final AppTerminal processTarget;
    private final AppTerminal resultTarget;

    public SessionRoute(Channel connection, AppTerminal processTarget, AppTerminal resultTarget) {
        this.connection = connection;
        this.processTarget = processTarget;
        this.resultTarget = resultTarget;
    }

    public Channel connection() {
        return connection;
    }

    public AppTerminal processTarget() {
        return processTarget;
    }

    public AppTerminal resultTarget() {
        return resultTarget;
    }
}
