/*
 * Routes a value by a predicate: the predicate is evaluated once, the match or mismatch callback
 * runs, and only a match lets the continuation proceed with the value, while a mismatch stops it.
 */
package com.lorlatec.branching;

import com.lorlatec.routing.Continuation;
import com.lorlatec.routing.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ConditionalRouter<K> implements Router<K> {
    private final Function1<K, Boolean> predicate;
    private final Function1<K, Unit> onMatch;
    private final Function1<K, Unit> onMismatch;

    @Override
    public final void route(@NotNull Continuation<? super K> callback, K value) {
        // The Boolean result is unboxed, so a predicate returning null throws NullPointerException
        // here.
        if (this.predicate.invoke(value)) {
            this.onMatch.invoke(value);
            callback.proceed(value);
        } else {
            this.onMismatch.invoke(value);
            callback.stop();
        }
    }

    public ConditionalRouter(@NotNull Function1<? super K, Boolean> predicate, @NotNull Function1<? super K, Unit> onMatch, @NotNull Function1<? super K, Unit> onMismatch) {
        // The casts only narrow the wildcard types, because a function that accepts any supertype
        // of K also accepts a K.
        this.predicate = (Function1<K, Boolean>) predicate;
        this.onMatch = (Function1<K, Unit>) onMatch;
        this.onMismatch = (Function1<K, Unit>) onMismatch;
    }
}
