/*
 * Wraps data object 0x9f4d with a probe, defaulting to a fresh two-byte value when flags are null.
 */
package com.s.emv;

public class CheckInError extends DataObject
{
    public CheckInError( final com.s.binary.ByteFlags byteFlags, final BaseProbe probe )
    {
        super( ProbeIdLookup.lookup( 0x9f4d ),
               byteFlags != null ? byteFlags : com.s.binary.ByteFlags.allocate( 2 ),
               probe );
    }
}
