/*
 * Immutable binary value that combines BinaryValue with ImmutableValue and adds nothing.
 */
package msgpack.values;

public interface ExtendedBinaryValue extends BinaryValue, ImmutableValue
{
}
