package com.s.services;

/** Connection to the card reader device that a module's session uses. */
public interface DeviceConnector {

    /** Sends a command to the device and returns its reply. */
    byte[] transceive(byte[] command);
}
