/*
 * Wraps data object 0x9f4c with a probe, defaulting to a newly allocated eight-byte value when
 * flags are null.
 */
package com.s.emv;

public class IccDynamicNumber extends DataObject {

    public IccDynamicNumber(final com.s.binary.ByteFlags byteFlags, final BaseProbe probe) {
        super(
                ProbeIdLookup.lookup(0x9f4c),
                byteFlags != null ? byteFlags : com.s.binary.ByteFlags.allocate(8),
                probe);
    }
}
