package com.s.tags;

/** Application Transaction Counter (9F36) the card returned with its cryptogram. */
public class ResponseData extends Tag {

    public ResponseData(byte[] value) {
        super(0x9F36, value);
    }
}
