/*
 * Wraps simple data object 0xdf812c, allocating a one-byte value when the given flags are null.
 */
package com.s.emv;

public class CheckInWarning extends SimpleDataObject {
    public CheckInWarning(final com.s.binary.ByteFlags byteFlags) {
        super(
                ProbeIdLookup.lookup(0xdf812c),
                byteFlags != null ? byteFlags : com.s.binary.ByteFlags.allocate(1)
        );
    }
}
