package com.s.emv;

import com.s.tags.Tag;

/** Application Cryptogram (9F26) returned by GENERATE AC. */
public class ApduSession extends Tag {

    public ApduSession(byte[] value) {
        super(0x9F26, value);
    }
}
