package com.s.device;

/** The card data a device gathered during the running transaction. */
public interface DeviceSession {

    /** The data gathered so far, encoded. */
    byte[] collect();
}
