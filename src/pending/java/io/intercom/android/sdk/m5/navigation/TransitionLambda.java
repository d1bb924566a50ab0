/*
 * A second table of one-argument navigation configuration targets chosen by variant. Case 0 is the
 * help-center pop-exit, 1–2 are the shared Intercom enter and exit, and 3–8 are messages arguments
 * and transitions. Cases 9–25 are ticket detail options, arguments and transitions, and 26 onward
 * are tickets arguments and transitions. As in NavDestinationLambda, each case casts the argument
 * to its target's type, so callers must pair the variant with a matching value.
 */
package io.intercom.android.sdk.m5.navigation;

import navigation.EventScreenComposables;
import navigation.NavigationOptions;
import navigation.Printable;

import kotlin.jvm.functions.Function1;

public final class TransitionLambda implements Function1 {
    public final int variant;

    /**
     * The variant is the only state, so every call on one instance reaches the same target.
     */
    public TransitionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // This completes the help-center set, whose other transitions are
                // NavDestinationLambda cases 27 to the default.
                return HelpCenterDestinationKt.popExitTransition((androidx.compose.animation.j_2) value);
            case 1:
                return IntercomTransitionsKt.enterTransition((androidx.compose.animation.j_2) value);
            case 2:
                return IntercomTransitionsKt.exitTransition((androidx.compose.animation.j_2) value);
            case 3:
                return MessagesDestinationKt.backButtonArgument((Printable) value);
            case 4:
                return MessagesDestinationKt.transitionArgument((Printable) value);
            case 5:
                return MessagesDestinationKt.enterTransition((androidx.compose.animation.j_2) value);
            case 6:
                return MessagesDestinationKt.exitTransition((androidx.compose.animation.j_2) value);
            case 7:
                return MessagesDestinationKt.popEnterTransition((androidx.compose.animation.j_2) value);
            case 8:
                return MessagesDestinationKt.popExitTransition((androidx.compose.animation.j_2) value);
            case 9:
                // Case 9 is the only one here that takes EventScreenComposables, and case 20 is
                // the only one that takes NavigationOptions.
                return TicketDetailDestinationKt.navOptions((EventScreenComposables) value);
            case 10:
                return TicketDetailDestinationKt.enterTransition((androidx.compose.animation.j_2) value);
            case 11:
                return TicketDetailDestinationKt.ticketIdArgument((Printable) value);
            case 12:
                return TicketDetailDestinationKt.conversationArgument((Printable) value);
            case 13:
                return TicketDetailDestinationKt.exitTransition((androidx.compose.animation.j_2) value);
            case 14:
                return TicketDetailDestinationKt.popEnterTransition((androidx.compose.animation.j_2) value);
            case 15:
                return TicketDetailDestinationKt.popExitTransition((androidx.compose.animation.j_2) value);
            case 16:
                // Ticket detail has two sets of transitions, each returned by its own methods: the
                // plain ones (10, 13–15) and the detail ones (16, 23–25).
                return TicketDetailDestinationKt.detailEnterTransition((androidx.compose.animation.j_2) value);
            case 17:
                return TicketDetailDestinationKt.launchedArgument((Printable) value);
            case 18:
                return TicketDetailDestinationKt.transitionArgument((Printable) value);
            case 19:
                return TicketDetailDestinationKt.backButtonArgument((Printable) value);
            case 20:
                return TicketDetailDestinationKt.popUpOptions((NavigationOptions) value);
            case 21:
                return TicketDetailDestinationKt.sourceArgument((Printable) value);
            case 22:
                return TicketDetailDestinationKt.topBarArgument((Printable) value);
            case 23:
                return TicketDetailDestinationKt.detailExitTransition((androidx.compose.animation.j_2) value);
            case 24:
                return TicketDetailDestinationKt.detailPopEnterTransition((androidx.compose.animation.j_2) value);
            case 25:
                return TicketDetailDestinationKt.detailPopExitTransition((androidx.compose.animation.j_2) value);
            case 26:
                return TicketsDestinationKt.topBarArgument((Printable) value);
            case 27:
                return TicketsDestinationKt.transitionArgument((Printable) value);
            case 28:
                return TicketsDestinationKt.enterTransition((androidx.compose.animation.j_2) value);
            // The default covers 29 and any higher value with the tickets exit transition; the
            // tickets pop transitions are in TicketsTransitionLambda.
            default:
                return TicketsDestinationKt.exitTransition((androidx.compose.animation.j_2) value);
        }
    }
}
