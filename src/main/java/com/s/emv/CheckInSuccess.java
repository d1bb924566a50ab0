/*
 * Wraps data object 0x9f6d, falling back to a new two-byte value when flags are null.
 */
package com.s.emv;

public class CheckInSuccess extends DataObject
{
    public CheckInSuccess( final com.s.binary.ByteFlags byteFlags )
    {
        super( ProbeIdLookup.lookup( 0x9f6d ),
               byteFlags != null ? byteFlags : com.s.binary.ByteFlags.allocate( 2 ) );
    }
}
