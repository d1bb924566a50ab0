// Stand-in for com.support.reflect.MethodCache, the reflective call table of the code's hidden-string
// decoder (com.pelvinex.app.ttpkernel.ContactlessResult and the COTS content provider look their
// decode helpers up in it). Declaration only: it holds no table and resolves nothing; every call throws.
package com.support.reflect;

public final class MethodCache {
    private MethodCache() {
    }

    public static Object lookup(int id) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static Object cached(int id) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static Object load(int length, int offset, char key, int id, boolean isField, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static Object resolve(int length, int offset, char key, int id, boolean isField, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
