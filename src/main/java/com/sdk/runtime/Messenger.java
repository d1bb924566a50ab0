package com.sdk.runtime;

import com.sdk.connection.Connector;

/** The actors' messenger: an actor sends its messages to the other actors through it. */
public interface Messenger extends Connector {
}
