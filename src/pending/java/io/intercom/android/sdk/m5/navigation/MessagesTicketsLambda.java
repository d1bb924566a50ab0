/*
 * Opens an item from an inbox list. Variant 0 expects an InboxUiEffects.NavigateToConversation and
 * opens that conversation; any other variant expects a ticket id String and opens that ticket.
 * Both targets receive the captured flag and TextElement first.
 */
package io.intercom.android.sdk.m5.navigation;

import navigation.TextElement;

import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;

import kotlin.jvm.functions.Function1;

public final class MessagesTicketsLambda implements Function1 {
    public final int variant;
    /**
     * Forwarded unchanged to both targets, which decide its meaning.
     */
    public final boolean flag;
    public final TextElement textElement;

    public MessagesTicketsLambda(boolean flag, TextElement textElement, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.textElement = textElement;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                TextElement textElement = this.textElement;
                InboxUiEffects.NavigateToConversation navigateToConversation = (InboxUiEffects.NavigateToConversation) value;
                return MessagesDestinationKt$messagesDestination$7.openConversation(this.flag, textElement, navigateToConversation);
            default:
                TextElement textElement2 = this.textElement;
                String ticketId = (String) value;
                return TicketsDestinationKt$ticketsDestination$7.openTicket(this.flag, textElement2, ticketId);
        }
    }
}
