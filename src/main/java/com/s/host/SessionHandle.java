package com.s.host;

/** The session a kernel step runs in, as the host hands it on (a {@link com.s.session.SessionContext}). */
public interface SessionHandle {
}
