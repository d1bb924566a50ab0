// Stand-in for com.s.reflection.MethodCache, the kernel's reflective call table behind its hidden-string decoder
// (absent from the first commit, not rebuilt). Declaration only: every call goes to the com.s.reflect stand-in and
// throws there; it caches, resolves and decodes nothing.
package com.s.reflection;

public final class MethodCache {

    private MethodCache() {
    }

    public static Object get(int id) {
        return com.s.reflect.MethodCache.get(id);
    }

    public static Object create(int a, int b, char c, int d, boolean e, String name, Class<?>[] types) {
        return com.s.reflect.MethodCache.resolve(a, b, c, d, e, name, types);
    }
}
