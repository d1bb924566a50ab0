package msgpack.values;

/**
 * A MessageValue that cannot change once made; the array, map, integer and binary kinds are all
 * immutable.
 */
public interface ImmutableValue extends MessageValue {
}
