package com.s.services;

/** What the crypto module holds to update the device's configuration (CryptoModuleData.deviceConnect); no file calls it. */
public interface ConfigUpdateHandler {
}
