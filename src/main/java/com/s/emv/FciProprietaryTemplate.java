/*
 * Wraps template object 0xa5 with a probe; null flags fall back to a fresh 0xf0-byte (240) buffer.
 */
package com.s.emv;

public class FciProprietaryTemplate extends DataObject
{

    public FciProprietaryTemplate(final com.s.binary.ByteFlags byteFlags, final BaseProbe probe) {
        super(
                ProbeIdLookup.lookup( 0xa5 ),
                byteFlags != null ? byteFlags : com.s.binary.ByteFlags.allocate( 0xf0 ),
                probe );
    }
}
