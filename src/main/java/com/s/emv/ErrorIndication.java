/*
 * Holds an error indication in six bytes: byte 0 is the L1 error, byte 1 the L2 error, byte 2 the
 * transaction status, bytes 3 and 4 the SW12 status word, and byte 5 the display message. Each
 * getter maps its byte through the matching enum's fromCode, and each setter writes the enum's
 * code back into the shared byteFlags. toString gets each enum's text by calling an Enum method
 * looked up by name at runtime; decode produces that name, using mixing and advancing helpers
 * fetched through MethodCache. Exceptions from these reflective steps are rethrown unchecked, with
 * any wrapped cause unwrapped first.
 */
package com.s.emv;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class ErrorIndication extends DataObject
{
    /**
     * Keys used in every mixing round of decode; each add key is XORed with a long constant and
     * narrowed to a char before use.
     */
    private static char rightAddKey = '\u037c';
    private static char rightMixKey = '\u2d2e';
    private static char leftAddKey = '\u2226';
    private static char leftMixKey = '\ucbb3';

    public com.s.errors.L1Error getL1()
    {
        return com.s.errors.L1Error.fromCode( byteFlags.get( 0 ) );
    }

    public void setL1( final com.s.errors.L1Error l1 )
    {
        byteFlags.set( 0, l1.getCode() );
    }

    public com.s.outcome.L2Error getL2()
    {
        return com.s.outcome.L2Error.fromCode( byteFlags.get( 1 ) );
    }

    public void setL2( final com.s.outcome.L2Error l2 )
    {
        byteFlags.set( 1, l2.getCode() );
    }

    public com.s.hl.TransactionStatus2 getL3()
    {
        return com.s.hl.TransactionStatus2.fromCode( byteFlags.get( 2 ) );
    }

    public void setL3( final com.s.hl.TransactionStatus2 l3 )
    {
        byteFlags.set( 2, l3.getCode() );
    }

    public com.s.binary.ByteFlags getSw12Flags()
    {
        // Returns the two status-word bytes as a slice from index 3 up to 5, rather than as a
        // short.
        return byteFlags.slice(3,5);
    }

    public void setSw12( short sw12 )
    {
        // Writes the short's bytes starting at index 3, which fills the slice that getSw12Flags
        // reads.
        byteFlags.set( 3, com.s.bytes.ByteUtils.fromShort( sw12 ) );
    }
    
    public com.s.hl.DisplayMessage getMsg()
    {
        return com.s.hl.DisplayMessage.fromCode( byteFlags.get( 5 ) );
    }

    public void setMsg( final com.s.hl.DisplayMessage msg )
    {
        byteFlags.set( 5, msg.getCode() );
    }

    public ErrorIndication( com.s.binary.ByteFlags byteFlags )
    {
        // Six bytes are needed because the accessors use indices 0 through 5.
        super( ProbeIdLookup.lookup( 0xdf8115 ), byteFlags != null ? byteFlags : com.s.binary.ByteFlags.allocate( 6 ) );
        // Defaults are written only into a newly allocated buffer, so passed-in flags keep their
        // bytes. The SW12 bytes are not set here.
        if( byteFlags == null )
        {
            this.setL1( com.s.errors.L1Error.OK );
            this.setL2( com.s.outcome.L2Error.OK );
            this.setL3( com.s.hl.TransactionStatus2.OK );
            this.setMsg( com.s.hl.DisplayMessage.NA );
        }

    }

    @Override
    public String toString()
    {
        // Each second argument is built from platform calls on zero arguments plus a small offset.
        // decode keeps only that many characters of the decoded method name.
        return new StringBuilder()
                .append( "\n" )
                .append( "    Error Indication:\n" )
                .append( "    L1   = " )
                .append( invokeEnumMethod( getL1(), Gravity.getAbsoluteGravity( 0, 0 ) + 4 ) ).append( "\n" )
                .append( "    L2   = " )
                .append( invokeEnumMethod( getL2(), Long.signum( android.os.Process.getElapsedCpuTime() ) + 3 ) ).append( "\n" )
                .append( "    L3   = " )
                .append( invokeEnumMethod( getL3(), View.getDefaultSize( 0, 0 ) + 4 ) ).append( "\n" )
                .append( "    SW12 = " )
                .append( getSw12Flags().getUid() ).append( "\n" )
                .append( "    MSG  = " )
                .append( invokeEnumMethod( getMsg(), 4 - Drawable.resolveOpacity( 0, 0 ) ) ).toString();
    }

    // Invokes the no-argument Enum method whose name is decoded from an obfuscated constant
    private static String invokeEnumMethod( final Object value, final int nameLength )
    {
        try
        {
            final Object[] methodName = new Object[1];
            decode( nameLength, "\u540a\uaf4b\u7b27\u1685", methodName );
            // The method is looked up among Enum's public methods and called as an instance
            // method, so value must be a non-null enum constant.
            return (String) Enum.class.getMethod( (String) methodName[0] ).invoke( value );
        }
        catch( Throwable e )
        {
            // Reflection wraps failures of the invoked method in InvocationTargetException, so the
            // cause is thrown instead when there is one.
            final Throwable cause = e.getCause();
            throw rethrow( cause != null ? cause : e );
        }
    }

    // Decodes an obfuscated string two chars at a time and stores the first `length` chars in result[0]
    private static void decode( final int length, final String encoded, final Object[] result )
    {
        try
        {
            // If encoded is null, input stays null, input.length then throws, and the outer catch
            // rethrows the error.
            final char[] input = encoded != null ? encoded.toCharArray() : null;
            final com.s.cipher.CipherState state = new com.s.cipher.CipherState();
            final char[] output = new char[input.length];
            state.position = 0;
            final char[] block = new char[2];
            final Class<Integer> intType = int.class;
            // Each block reads two characters, so the input length must be even. Only the advance
            // helper moves state.position forward; nothing else in this loop changes it.
            while( state.position < input.length )
            {
                final int start = state.position;
                block[0] = input[start];
                block[1] = input[start + 1];
                try
                {
                    // 16 rounds; each half is mixed by a method resolved at runtime
                    int sum = 58224;
                    for( int round = 0; round < 16; round++ )
                    {
                        final char left = block[0];
                        final Object[] leftArgs = new Object[4];
                        leftArgs[3] = (int) leftMixKey;
                        leftArgs[2] = left >>> 5;
                        // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                        // key). The shifted-right value and the other half are passed as separate
                        // arguments.
                        leftArgs[1] = left + sum ^ ( left << 4 ) + (char) (int) ( leftAddKey ^ 0xa520ba4e531cfdf3L );
                        leftArgs[0] = (int) block[1];
                        // The mixing method is cached under a single id. On a miss it is resolved
                        // as a static method taking four ints, and the same lookup is repeated for
                        // the second half.
                        Object mix = com.s.loader.MethodCache.get( 1074298686 );
                        if( mix == null )
                        {
                            mix = com.s.loader.MethodCache.resolve( ( ViewConfiguration.getLongPressTimeout() >> 16 ) + 29,
                                    TextUtils.indexOf( "", "" ) + 53878,
                                    (char) ( ( ViewConfiguration.getDoubleTapTimeout() >> 16 ) + 32772 ), -2041260212,
                                    false, "m", new Class[]{ intType, intType, intType, intType } );
                        }
                        // The left half's mix replaces the right half. That new right half then
                        // feeds the mix that replaces the left half, together with the saved old
                        // left.
                        final char right = (Character) ( (Method) mix ).invoke( null, leftArgs );
                        block[1] = right;

                        final Object[] rightArgs = new Object[4];
                        rightArgs[3] = (int) rightMixKey;
                        rightArgs[2] = right >>> 5;
                        rightArgs[1] = right + sum ^ ( right << 4 ) + (char) (int) ( rightAddKey ^ 0xa520ba4e531cfdf3L );
                        rightArgs[0] = (int) left;
                        mix = com.s.loader.MethodCache.get( 1074298686 );
                        if( mix == null )
                        {
                            mix = com.s.loader.MethodCache.resolve( View.getDefaultSize( 0, 0 ) + 29,
                                    ( ViewConfiguration.getScrollBarSize() >> 8 ) + 53878,
                                    (char) ( 32772 - ( ViewConfiguration.getEdgeSlop() >> 16 ) ), -2041260212, false,
                                    "m", new Class[]{ intType, intType, intType, intType } );
                        }
                        block[0] = (Character) ( (Method) mix ).invoke( null, rightArgs );
                        // The round sum starts at 58224 and drops by 40503 each round, so the
                        // second round uses 17721 and the third uses -22782.
                        sum -= 40503;
                    }
                    // The block is stored at the current position before the advance call moves
                    // state.position.
                    output[state.position] = block[0];
                    output[state.position + 1] = block[1];

                    final Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    // The same state object is passed as both arguments.
                    advanceArgs[0] = state;
                    Object advance = com.s.loader.MethodCache.get( -1309971654 );
                    if( advance == null )
                    {
                        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        advance = com.s.loader.MethodCache.resolve( 22 - Drawable.resolveOpacity( 0, 0 ),
                                ( ViewConfiguration.getScrollBarFadeDuration() >> 16 ) + 880,
                                (char) ( Long.signum( globalActionKeyTimeout ) + 16087 ), 2008531784, false, "k",
                                new Class[]{ Object.class, Object.class } );
                    }
                    ( (Method) advance ).invoke( null, advanceArgs );
                }
                catch( Throwable e )
                {
                    final Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            // Only the first length characters are kept, so length must not exceed the decoded
            // length; any extra characters are dropped.
            result[0] = new String( output, 0, length );
        }
        catch( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        throw (T) thrown;
    }
}
