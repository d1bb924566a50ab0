package com.lorlatec.text;


/** toString of the kernel's data classes: "ClassName(field=value, ...)". */
public final class ObjectDescriber {
    private ObjectDescriber() {
    }

    public static String describe(Object value) {
        return com.shared.util.ObjectDescriber.INSTANCE.describe(value);
    }
}
