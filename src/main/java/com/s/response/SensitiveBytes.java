/*
 * Wraps the array passed in without copying it, so clear wipes the caller's own array through
 * TlvParser.wipe.
 */
package com.s.response;

import com.s.dt.Clearable;
import com.s.ds.TlvParser;

import org.jetbrains.annotations.NotNull;

public final class SensitiveBytes implements Clearable {

    @NotNull
    private final byte[] bytes;

    public SensitiveBytes(@NotNull byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void clear() {
        TlvParser.wipe(bytes);
    }
}
