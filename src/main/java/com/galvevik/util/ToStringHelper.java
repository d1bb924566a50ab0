package com.galvevik.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/** Builds "ClassName(field=value, ...)" from an object's own instance fields. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String describe(Object value) {
        StringBuilder out = new StringBuilder(value.getClass().getSimpleName()).append('(');
        boolean first = true;
        for (Field field : value.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            if (!first) {
                out.append(", ");
            }
            first = false;
            out.append(field.getName()).append('=');
            try {
                field.setAccessible(true);
                Object fieldValue = field.get(value);
                out.append(fieldValue instanceof byte[] ? Arrays.toString((byte[]) fieldValue) : String.valueOf(fieldValue));
            } catch (ReflectiveOperationException | RuntimeException e) {
                out.append('?');
            }
        }
        return out.append(')').toString();
    }
}
