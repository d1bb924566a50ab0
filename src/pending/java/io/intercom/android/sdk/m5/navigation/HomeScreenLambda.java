/*
 * Home-screen navigation callback holding a TextElement and casting each argument by variant.
 * Variant 0 opens an article by String id, 1 opens a Conversation, and 2 opens ticket creation for
 * a TicketType. Any other value opens a ticket by String id.
 */
package io.intercom.android.sdk.m5.navigation;

import navigation.TextElement;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.models.Conversation;

import kotlin.jvm.functions.Function1;

public final class HomeScreenLambda implements Function1 {
    public final int variant;
    public final TextElement textElement;

    public HomeScreenLambda(TextElement textElement, int variant) {
        this.variant = variant;
        this.textElement = textElement;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Variant 0 and the default both accept a String, so only the variant number
                // decides whether the string is read as an article id or a ticket id.
                return HomeScreenDestinationKt$homeScreen$1.openArticle(this.textElement, (String) value);
            case 1:
                return HomeScreenDestinationKt$homeScreen$1.openConversation(this.textElement, (Conversation) value);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.openCreateTicket(this.textElement, (TicketType) value);
            default:
                return HomeScreenDestinationKt$homeScreen$1.openTicket(this.textElement, (String) value);
        }
    }
}
