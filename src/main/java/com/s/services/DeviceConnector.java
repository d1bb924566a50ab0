package com.s.services;

/** Connection to the card reader device that a module's session uses. */
public interface DeviceConnector {
}
