/*
 * Holds a ByteBundle and, when handled, wraps each of its six segments in a ByteValue and
 * describes it.
 */
package com.s.message;

import com.s.crypto.ByteBundle;

/**
 * Carries a {@link ByteBundle} and describes each of its segments.
 */
public final class BundleMessage extends TracedNotifiable {

	public ByteBundle bundle;

	public BundleMessage(ByteBundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public final void handle() {
		// Segments are described in the order A, E, D, B, C, F, not alphabetically; a null bundle
		// throws here.
		com.s.bytes.ByteValue.of(bundle.getSegmentA()).describe();
		com.s.bytes.ByteValue.of(bundle.getSegmentE()).describe();
		com.s.bytes.ByteValue.of(bundle.getSegmentD()).describe();
		com.s.bytes.ByteValue.of(bundle.getSegmentB()).describe();
		com.s.bytes.ByteValue.of(bundle.getSegmentC()).describe();
		com.s.bytes.ByteValue.of(bundle.getSegmentF()).describe();
	}
}
