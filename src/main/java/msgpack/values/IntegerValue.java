/*
 * Immutable numeric value that can be read as a long and reports whether it is signed.
 */
package msgpack.values;

public interface IntegerValue extends NumberValue, ImmutableValue
{
    public abstract long asLongValue();

    public abstract boolean isSigned();

}
