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
        return copyRange(source, start, end,
                RangesKt.coerceAtLeast(end - start, 0));
    }

    // Извлекает фрагмент массива, гарантируя безопасность
    private static byte[] copyRange(byte[] source, int start, int end, int expectedLength) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ArraysKt.copyOfRange(source, start, end));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }

        if (Result.exceptionOrNull_impl(result) != null) {
            Diagnostics.Companion companion = Diagnostics.Companion;
            result = new byte[expectedLength];
        }

        return (byte[]) result;
    }
}
