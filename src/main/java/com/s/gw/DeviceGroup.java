package com.s.gw;

/** The reader device a transaction runs on: finished when an outcome is handled, then reset. */
public abstract class DeviceGroup {

    /** Ends the device's part in the finished transaction (field off, card released). */
    public abstract void finish();

    /** Makes the device ready for the next transaction. */
    public abstract void reset();
}
