package com.lorlatec.text;

import com.galvevik.util.ToStringHelper;

/** toString of the kernel's data classes: "ClassName(field=value, ...)". */
public final class ObjectDescriber {
    private ObjectDescriber() {
    }

    public static String describe(Object value) {
        return ToStringHelper.describe(value);
    }
}
