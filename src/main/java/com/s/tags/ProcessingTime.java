package com.s.tags;

/** Measured Relay Resistance Processing Time (DF8306), in units of 100 microseconds. */
public class ProcessingTime extends Tag {

    public ProcessingTime(byte[] value) {
        super(0xDF8306, value);
    }
}
