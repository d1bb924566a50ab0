package com.s.gw;

/** The reader device a transaction runs on: finished when an outcome is handled, then reset. */
public abstract class DeviceGroup {

    /** Ends the device's part in the finished transaction (field off, card released). */
    public abstract void finish();

    /** Makes the device ready for the next transaction. */
    public abstract void reset();

    /** The card data this device gathers for the running transaction. */
    public com.s.device.DeviceSession transaction;

    private final com.s.data.TlvStore terminalData = new com.s.data.TlvStore();
    private final com.s.data.TlvStore cardData = new com.s.data.TlvStore();
    private final com.s.data.TlvStore configData = new com.s.data.TlvStore();

    /** The terminal's data objects and the kernel's own (TVR, AC type, reference control parameter). */
    public com.s.data.TlvStore terminalData() {
        return terminalData;
    }

    /** The data objects read from the card. */
    public com.s.data.TlvStore cardData() {
        return cardData;
    }

    /** The kernel configuration of the transaction (kernel configuration DF811B, hold times). */
    public com.s.data.TlvStore configData() {
        return configData;
    }
}
