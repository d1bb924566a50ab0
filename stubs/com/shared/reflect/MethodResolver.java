// Stand-in for com.shared.reflect.MethodResolver, the reflective call table of the code's hidden-string
// decoder (Combination's static initializer resolves its decode helpers through it). Declaration only:
// it holds no table and resolves nothing; every call throws.
package com.shared.reflect;

public final class MethodResolver {
    private MethodResolver() {
    }

    public static Object getCached(int id) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static Object resolve(int length, int offset, char key, int id, boolean isField, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
