// Stand-in for com.sdk.reflect.MethodLoader, the reflective call table of the code's hidden-string
// decoder (com.sdk.formfactor.FormFactorStep looks its decode helpers up in it). Declaration only:
// it holds no table and resolves nothing; every call throws.
package com.sdk.reflect;

public final class MethodLoader {
    private MethodLoader() {
    }

    public static Object find(int id) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static Object load(int length, int offset, char key, int id, boolean isField, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
