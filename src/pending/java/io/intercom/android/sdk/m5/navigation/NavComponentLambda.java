/*
 * Back-navigation callback. Each variant calls navigateBack with the captured TextElement and
 * activity for one destination: 0 for conversation, 1 for help center, 2 for messages and any
 * other value for tickets.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;

import navigation.TextElement;

import kotlin.jvm.functions.Function0;

public final class NavComponentLambda implements Function0 {
    public final int variant;
    public final TextElement textElement;
    public final ComponentActivity activity;

    public NavComponentLambda(TextElement textElement, ComponentActivity componentActivity, int variant) {
        this.variant = variant;
        this.textElement = textElement;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.navigateBack(this.textElement, this.activity);
            case 1:
                return HelpCenterDestinationKt$helpCenterDestination$7.navigateBack(this.textElement, this.activity);
            case 2:
                return MessagesDestinationKt$messagesDestination$7.navigateBack(this.textElement, this.activity);
            // The default covers 3 and every other value, so an out-of-range variant goes to the
            // tickets destination instead of throwing.
            default:
                return TicketsDestinationKt$ticketsDestination$7.navigateBack(this.textElement, this.activity);
        }
    }
}
