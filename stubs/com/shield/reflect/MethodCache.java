// Stand-in for com.shield.reflect.MethodCache, the reflective call table of the code's hidden-string
// decoder (the Tap to Pay kernel, com.pelvinex.app.ttpkernel, looks its decode helpers up in it).
// Declaration only: it holds no table and resolves nothing; every call throws.
package com.shield.reflect;

public final class MethodCache {
    private MethodCache() {
    }

    public static Object lookup(int id) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static Object load(int length, int offset, char key, int id, boolean isField, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
