/*
 * A Value that can be constructed empty or from a possibly null string.
 */
package com.s.values;

import com.s.base.Value;

import org.jetbrains.annotations.Nullable;

public final class TextValue extends Value {
    public TextValue() {
    }

    public TextValue(@Nullable final String value) {
        super(value);
    }
}
