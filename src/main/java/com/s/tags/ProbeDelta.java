package com.s.tags;

/** CA Public Key Index (Card) (8F). */
public class ProbeDelta extends Tag {

    public ProbeDelta(byte[] value) {
        super(0x8F, value);
    }
}
