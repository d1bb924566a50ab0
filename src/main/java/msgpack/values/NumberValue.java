/*
 * Numeric value that can be read as a primitive long or as a BigInteger.
 */
package msgpack.values;

import java.math.BigInteger;

public interface NumberValue extends MessageValue
{
    public abstract long asLong();

    public abstract BigInteger asBigInteger();

}
