package valueimpl;

import msgpack.values.ImmutableValue;

/**
 * A msgpack extension value, read with MessageValue.asExtension().
 */
public interface AnimatedColorValue extends ImmutableValue {
}
