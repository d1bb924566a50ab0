package com.s.tags;

/** Amount, Other (9F03, n12): the cashback part of the amount. */
public class AmountOther extends Tag {

    public AmountOther(byte[] value) {
        super(0x9F03, value);
    }
}
