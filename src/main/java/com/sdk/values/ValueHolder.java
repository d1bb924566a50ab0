/*
 * Final subclass of ValueBase that only adds a no-argument constructor and one passing a nullable
 * string to the base.
 */
package com.sdk.values;

import com.sdk.base.ValueBase;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder extends ValueBase {

    // ============ Конструкторы ============

    public ValueHolder() {
    }

    public ValueHolder(@Nullable String s) {
        super(s);
    }
}
