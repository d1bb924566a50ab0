package valueimpl;

import msgpack.values.ImmutableValue;

/**
 * A msgpack value kind read with MessageValue.getFormat().
 */
public interface PageRenderAdapter extends ImmutableValue {
}
