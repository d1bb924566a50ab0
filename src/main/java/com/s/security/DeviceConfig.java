package com.s.security;

/** The device configuration a reader is set up with. */
public interface DeviceConfig {
}
