package com.s.tags;

/** RRP Counter (DF8307): how many RRP exchanges the kernel made. */
public class RelayCounter extends Tag {

    public RelayCounter(byte[] value) {
        super(0xDF8307, value);
    }
}
