/*
 * One-argument callback whose untyped receiver and argument are cast by variant. Variant 0 calls
 * openCreateTicket with a TextElement, a ConversationViewModel and the TicketType passed in. Any
 * other value calls ticketItems with a LifecycleOwner, a b_2 and the k0_2 passed in.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.compose.runtime.k0_2;
import androidx.lifecycle.LifecycleOwner;

import navigation.TextElement;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;

import kotlin.jvm.functions.Function1;

public final class TicketTypeLambda implements Function1 {
    public final int variant;
    /**
     * Holds a different type for each variant, checked only by the casts in invoke.
     */
    public final Object receiver;
    public final Object argument;

    public TicketTypeLambda(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.openCreateTicket((TextElement) this.receiver, (ConversationViewModel) this.argument, (TicketType) value);
            default:
                return TicketsDestinationKt$ticketsDestination$7.ticketItems((LifecycleOwner) this.receiver, (androidx.paging.compose.b_2) this.argument, (k0_2) value);
        }
    }
}
