package com.s.emv;

import com.s.bytes.ByteValue;

/** A data object as the kernel steps read it: its value bytes. */
public interface ProbeRFIntermediatorWithContext {
    ByteValue getValue();

    /** The data object's tag. */
    int getTag();
}
