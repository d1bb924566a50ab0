/*
 * Wraps data object 0xdf811e, allocating a one-byte value when no flags are passed.
 */
package com.s.emv;

public class BitmapRenderer extends SimpleDataObject
{
    public BitmapRenderer( final com.s.binary.ByteFlags byteFlags )
    {
        super( ProbeIdLookup.lookup( 0xdf811e ), byteFlags != null ? byteFlags : com.s.binary.ByteFlags.allocate( 1 ) );
    }
}
