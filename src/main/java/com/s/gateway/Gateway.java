package com.s.gateway;

/** The way to the card reader device of the running transactions. */
public interface Gateway {

    /** The device (a {@link com.s.gw.DeviceGroup}) transactions run on. */
    Object getDevice();
}
