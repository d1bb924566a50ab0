package com.sdk.session;

/** The data of a transaction's card session. */
public interface SessionData {
}
