/*
 * Immutable MessagePack map value that declares no members of its own.
 */
package msgpack.values;

public interface MapValue extends MessageValue, ImmutableValue
{
}
