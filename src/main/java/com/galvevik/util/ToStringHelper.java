package com.galvevik.util;

import com.shared.util.ObjectDescriber;

/** toString of the kernel's data classes: "ClassName(field=value, ...)" (the shared describer). */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String describe(Object value) {
        return ObjectDescriber.INSTANCE.describe(value);
    }
}
