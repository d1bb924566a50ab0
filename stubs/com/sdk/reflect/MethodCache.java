// Stand-in for com.sdk.reflect.MethodCache, the reflective call table of the code's hidden-string decoder
// (com.sdk.padding's name decoders, com.s.fp.ReaderCommand and com.s.gb.KeyMapping look their decode
// helpers up in it). Declaration only: it holds no table and resolves nothing; every call throws.
package com.sdk.reflect;

public final class MethodCache {
    private MethodCache() {
    }

    public static Object get(int id) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static Object lookup(int id) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static Object resolve(int length, int offset, char key, int id, boolean isField, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
