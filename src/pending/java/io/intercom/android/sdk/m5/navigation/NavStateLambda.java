/*
 * No-argument navigation action bound to a TextElement. Variant 0 opens the next screen from a
 * conversation, and 1–6 are home-screen actions: messages, help center, tickets, new conversation,
 * search and close. Any other value starts a new conversation from messages.
 */
package io.intercom.android.sdk.m5.navigation;

import navigation.TextElement;

import kotlin.jvm.functions.Function0;

public final class NavStateLambda implements Function0 {
    public final int variant;
    public final TextElement textElement;

    public NavStateLambda(TextElement textElement, int variant) {
        this.variant = variant;
        this.textElement = textElement;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.openNextScreen(this.textElement);
            case 1:
                return HomeScreenDestinationKt$homeScreen$1.openMessages(this.textElement);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.openHelpCenter(this.textElement);
            case 3:
                return HomeScreenDestinationKt$homeScreen$1.openTickets(this.textElement);
            case 4:
                // Variant 4 and the default both start a new conversation, but they call different
                // methods, one on the home screen and one on messages.
                return HomeScreenDestinationKt$homeScreen$1.startNewConversation(this.textElement);
            case 5:
                return HomeScreenDestinationKt$homeScreen$1.openSearch(this.textElement);
            case 6:
                return HomeScreenDestinationKt$homeScreen$1.closeHome(this.textElement);
            default:
                return MessagesDestinationKt$messagesDestination$7.startNewConversation(this.textElement);
        }
    }
}
