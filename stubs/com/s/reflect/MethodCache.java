// Stand-in for com.s.reflect.MethodCache, the kernel's reflective call table behind its hidden-string decoder
// (absent from the first commit, not rebuilt). Declaration only: it caches, resolves and decodes
// nothing; every call throws.
package com.s.reflect;

public final class MethodCache {

    private MethodCache() {
    }

    public static Object get(int id) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static Object resolve(int a, int b, char c, int d, boolean e, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
