/*
 * Wraps data object 0xbf0c with a probe, allocating a 0xdc-byte (220) value when no flags are
 * passed.
 */
package com.s.emv;

public class FciIssuerDiscretionaryData extends DataObject {
    public FciIssuerDiscretionaryData(final com.s.binary.ByteFlags byteFlags, final BaseProbe probe) {
        super(
                ProbeIdLookup.lookup(0xbf0c),
                byteFlags != null ? byteFlags : com.s.binary.ByteFlags.allocate(0xdc),
                probe);
    }
}
