/*
 * A no-argument callback whose behavior is picked by variant. Variant 0 unregisters a listener
 * from a NexusClient, and any other value calls launchInScope with a ConversationRepository and a
 * coroutine scope.
 */
package io.intercom.android.sdk.m5.conversation.data;

import io.intercom.android.nexus.NexusClient;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ConversationRepositoryLambda implements Function0 {
    public final int variant;
    /**
     * receiver and argument are untyped and cast on each invoke. A value that does not match the
     * chosen variant fails with ClassCastException at call time, not at construction.
     */
    public final Object receiver;
    public final Object argument;

    public ConversationRepositoryLambda(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NexusEventAsFlowKt$nexusEventAsFlow$1.unregisterListener((NexusClient) this.receiver, (NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1) this.argument);
            default:
                return ConversationRepository.launchInScope((ConversationRepository) this.receiver, (CoroutineScope) this.argument);
        }
    }
}
