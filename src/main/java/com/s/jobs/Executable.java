/*
 * Declares a cancellable operation that takes a result-producing block plus optional success and
 * error callbacks.
 */
package com.s.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Executable<R> {
    void cancel();

    void execute(@NotNull Function0<? extends R> block,
                 @Nullable Function1<? super R, Unit> onSuccess,
                 @Nullable Function1<? super Throwable, Unit> onError);

    public static final class ExecutableDefaults {
        public static void executeDefault(final Executable executable, Function0 block, Function1 onSuccess,
                Function1 onError, int mask, Object superCall) {
            // Omitted arguments come from a bit mask: bit 2 clears onSuccess and bit 4 clears
            // onError, while block is always passed through, so mask 6 calls execute with both
            // callbacks null; a non-null superCall is rejected.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            } else {
                if ((mask & 2) != 0) {
                    onSuccess = (Function1) null;
                }

                if ((mask & 4) != 0) {
                    onError = (Function1) null;
                }

                executable.execute(block, onSuccess, onError);
            }
        }
    }
}
