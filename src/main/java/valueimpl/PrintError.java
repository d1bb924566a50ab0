package valueimpl;

import msgpack.values.ImmutableValue;

/**
 * A msgpack value kind read with MessageValue.getSchema().
 */
public interface PrintError extends ImmutableValue {
}
