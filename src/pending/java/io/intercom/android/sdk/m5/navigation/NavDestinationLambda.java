/*
 * One-argument callback that serves thirty navigation configuration targets chosen by variant,
 * grouped by destination. Cases 0–11 are nav and pop-up options for conversation, home and
 * messages, and 12–21 are conversation transitions and arguments. Cases 22–24 are create-ticket
 * arguments, and 25 onward are help-center arguments and transitions. Each case casts the argument
 * to what its target takes: EventScreenComposables for nav options, NavigationOptions for pop-up
 * options, Printable for arguments and j_2 for transitions.
 */
package io.intercom.android.sdk.m5.navigation;

import navigation.EventScreenComposables;
import navigation.NavigationOptions;
import navigation.Printable;

import kotlin.jvm.functions.Function1;

public final class NavDestinationLambda implements Function1 {
    public final int variant;

    /**
     * Callers must use the numbers in the case table below; renumbering a case changes which
     * configuration every existing caller receives.
     */
    public NavDestinationLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Options come in pairs of differing types: case 0 needs EventScreenComposables
                // while case 1 needs NavigationOptions, and the home and messages cases follow the
                // same split.
                return ConversationDestinationKt$conversationDestination$11.navOptions((EventScreenComposables) value);
            case 1:
                return ConversationDestinationKt$conversationDestination$11.popUpOptions((NavigationOptions) value);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.messagesPopUpOptions((NavigationOptions) value);
            case 3:
                return HomeScreenDestinationKt$homeScreen$1.messagesNavOptions((EventScreenComposables) value);
            case 4:
                return HomeScreenDestinationKt$homeScreen$1.ticketsNavOptions((EventScreenComposables) value);
            case 5:
                return HomeScreenDestinationKt$homeScreen$1.ticketsPopUpOptions((NavigationOptions) value);
            case 6:
                return HomeScreenDestinationKt$homeScreen$1.helpCenterPopUpOptions((NavigationOptions) value);
            case 7:
                return HomeScreenDestinationKt$homeScreen$1.helpCenterNavOptions((EventScreenComposables) value);
            case 8:
                return MessagesDestinationKt$messagesDestination$7.popUpOptions((NavigationOptions) value);
            case 9:
                return MessagesDestinationKt$messagesDestination$7.newConversationPopUpOptions((NavigationOptions) value);
            case 10:
                return MessagesDestinationKt$messagesDestination$7.navOptions((EventScreenComposables) value);
            case 11:
                return MessagesDestinationKt$messagesDestination$7.newConversationNavOptions((EventScreenComposables) value);
            case 12:
                // Transition cases cast the argument to j_2, so passing any other type fails with
                // ClassCastException.
                return ConversationDestinationKt.enterTransition((androidx.compose.animation.j_2) value);
            case 13:
                return ConversationDestinationKt.exitTransition((androidx.compose.animation.j_2) value);
            case 14:
                // Cases 14–19 each take a Printable and return one conversation argument: id,
                // message, article id, article title, launched and transition.
                return ConversationDestinationKt.idArgument((Printable) value);
            case 15:
                return ConversationDestinationKt.messageArgument((Printable) value);
            case 16:
                return ConversationDestinationKt.articleIdArgument((Printable) value);
            case 17:
                return ConversationDestinationKt.articleTitleArgument((Printable) value);
            case 18:
                return ConversationDestinationKt.launchedArgument((Printable) value);
            case 19:
                return ConversationDestinationKt.transitionArgument((Printable) value);
            case 20:
                return ConversationDestinationKt.popEnterTransition((androidx.compose.animation.j_2) value);
            case 21:
                return ConversationDestinationKt.popExitTransition((androidx.compose.animation.j_2) value);
            case 22:
                return CreateTicketDestinationKt.ticketTypeArgument((Printable) value);
            case 23:
                return CreateTicketDestinationKt.conversationArgument((Printable) value);
            case 24:
                return CreateTicketDestinationKt.sourceArgument((Printable) value);
            case 25:
                return HelpCenterDestinationKt.collectionsArgument((Printable) value);
            case 26:
                return HelpCenterDestinationKt.transitionArgument((Printable) value);
            case 27:
                return HelpCenterDestinationKt.enterTransition((androidx.compose.animation.j_2) value);
            case 28:
                return HelpCenterDestinationKt.exitTransition((androidx.compose.animation.j_2) value);
            // The default covers 29 and any higher value and returns the help-center pop-enter
            // transition; the matching pop-exit transition is TransitionLambda variant 0.
            default:
                return HelpCenterDestinationKt.popEnterTransition((androidx.compose.animation.j_2) value);
        }
    }
}
