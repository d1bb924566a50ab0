/*
 * Copies a slice of a byte array without letting a bad range escape as an exception. The three
 * public methods all end in the private four-argument copyRange, which attempts the copy and, if
 * anything is thrown, returns a zero-filled array of the requested length instead.
 */
package com.s.dm;

import com.s.diagnostics.Diagnostics;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class SafeArrayCopier {
    @NotNull
    public final byte[] copy(@NotNull byte[] source, int start, int end) {
        // The fallback length is end minus start clamped at zero, so a reversed range yields an
        // empty array.
        return copyRange(source, start, end,
                RangesKt.coerceAtLeast(end - start, 0));
    }

    /** The copy under the names other callers use. */
    @NotNull
    public final byte[] copyRange(@NotNull byte[] source, int start, int end) {
        return copy(source, start, end);
    }

    @NotNull
    public final byte[] copyOfRange(@NotNull byte[] source, int start, int end) {
        return copy(source, start, end);
    }

    // Извлекает фрагмент массива, гарантируя безопасность
    private static byte[] copyRange(byte[] source, int start, int end, int expectedLength) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = ArraysKt.copyOfRange(source, start, end);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        // A caught Throwable leaves a failure object here instead of a byte array, which selects
        // the fallback: a 4-byte source with start 2 and end 6 returns 4 zero bytes.
        if (!(result instanceof byte[])) {
            Diagnostics.Companion companion = Diagnostics.Companion;
            result = new byte[expectedLength];
        }

        return (byte[]) result;
    }
}
