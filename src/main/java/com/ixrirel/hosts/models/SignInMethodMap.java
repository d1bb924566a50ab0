/*
 * Builds a table from SignInMethod ordinals to case numbers, UTS→1 and GOOGLE→2, for switches on
 * that enum.
 */
package com.ixrirel.hosts.models;

import com.ixrirel.hosts.services.SignInMethod;

public abstract class SignInMethodMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$SignInMethod;

    static {
        int[] is = new int[SignInMethod.values().length];
        try {
            is[SignInMethod.UTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignInMethod.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$services$SignInMethod = is;
    }
}
