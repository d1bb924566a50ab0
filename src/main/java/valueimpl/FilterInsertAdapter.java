package valueimpl;

import msgpack.values.ImmutableValue;

/**
 * A msgpack string value, read with MessageValue.asString().
 */
public interface FilterInsertAdapter extends ImmutableValue {
}
