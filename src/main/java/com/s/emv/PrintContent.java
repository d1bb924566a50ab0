/*
 * Wraps data object 0xdf8304 with a probe, allocating a two-byte value when the given flags are
 * null.
 */
package com.s.emv;

public class PrintContent extends DataObject
{
    public PrintContent( final com.s.binary.ByteFlags byteFlags, final BaseProbe probe )
    {
        super( ProbeIdLookup.lookup( 0xdf8304 ),
               byteFlags != null ? byteFlags : com.s.binary.ByteFlags.allocate( 2 ),
               probe );
    }
}
