/*
 * Holds a public byte array that starts empty rather than null.
 */
package com.s.ck;

import org.jetbrains.annotations.NotNull;

public final class DataHolder {

    @NotNull
    public byte[] bytes = new byte[0];
}
