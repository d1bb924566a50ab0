/*
 * Assembles a flow by appending steps; observe adds a step that passes each value to a Kotlin
 * function, and getFlow returns the flow to start.
 */
package com.app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface FlowBuilder<K> {

    @NotNull
    Flow<K> getFlow();

    @NotNull
    FlowBuilder<K> append(@NotNull FlowStep<K> step);

    @NotNull
    FlowBuilder<K> observe(@NotNull Function1<? super K, Unit> function);

    public final class Flows {
        // Appends a step that hands each value to the given function.
        @NotNull
        public static <K> FlowBuilder<K> of(
                @NotNull final FlowBuilder<K> builder,
                @NotNull final Function1<? super K, Unit> function
        ) {
            return builder.append(new FlowStep<K>() {

                @Override
                public final void accept(@NotNull Flow<? super K> flow, K readBuf) {
                    // This step never calls next on the flow, so the chain moves past it only if
                    // something else calls next.
                    function.invoke(readBuf);
                }

            });
        }


    }

}
