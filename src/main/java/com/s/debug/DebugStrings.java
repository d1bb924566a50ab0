package com.s.debug;

/** Debug text of kernel objects that hold card data: the type only, never the content. */
public final class DebugStrings {

    private DebugStrings() {
    }

    public static String describe(Object value) {
        return value == null ? "null" : value.getClass().getSimpleName();
    }
}
