package com.s.engine;

import com.s.api.ErrorListener;
import com.s.api.StatusListener;
import com.s.fc.Callbacks;
import com.s.fc.ResponseParser;
import com.s.security.DeviceConfig;

/** The parts the SDK hands to its kernel engine; the listener and the monitor may be null. */
public final class Components {

    public final Callbacks callbacks;
    public final ResponseParser parser;
    public final StatusListener listener;
    public final DeviceConfig config;
    public final ErrorListener monitor;

    public Components(Callbacks callbacks, ResponseParser parser, StatusListener listener, DeviceConfig config,
                      ErrorListener monitor) {
        this.callbacks = callbacks;
        this.parser = parser;
        this.listener = listener;
        this.config = config;
        this.monitor = monitor;
    }
}
