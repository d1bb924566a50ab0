/*
 * Replays one of four stored composable calls when invoked with a Composer and an int: a print
 * destination item, an event screen body, a payment method row or a ticket type card. Each
 * constructor fixes its own variant and spreads its arguments over the same generic slots, so
 * which real value sits in subject, related, firstValue, secondValue, thirdValue and trailing
 * depends on the variant. The invoke method reverses that mapping with casts, so a constructor's
 * slot assignment and its matching case have to change together or the casts fail.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.p_2;

import com.ixrirel.hosts.db.EventWithDetails;
import com.ixrirel.hosts.networking.Listing;
import com.ixrirel.hosts.services.EventService;
import com.ixrirel.hosts.services.printing.PrintDestination;
import com.ixrirel.hosts.state.TicketSelection;
import com.ixrirel.hosts.screens.eventlist.EventListScreensKt;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import app.ticketing.PriceDisplay;
import app.ticketing.TicketComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PrintSheetContent implements Function2 {
    /**
     * Set only by the constructors: 3 for the ticket card, 0 for the destination item, 1 for the
     * event screen and 2 for the payment row, which is why the ticket card sits in the default
     * case.
     */
    public final int variant;
    public final Object subject;
    public final Object related;
    public final boolean firstFlag;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final boolean secondFlag;
    public final Object trailing;
    /**
     * Flag word for the replayed call; cases 0, 1 and 3 set its lowest bit first, case 2 passes it
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * Slot mapping for variant 3: listing to subject, priceDisplay to firstValue, label to
     * thirdValue, ticketSelection to related, onChange to trailing, listings to secondValue.
     */
    public PrintSheetContent(Listing listing, PriceDisplay priceDisplay, String label, TicketSelection ticketSelection, Function2 onChange, List listings, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.variant = 3;
        this.subject = listing;
        this.firstValue = priceDisplay;
        this.thirdValue = label;
        this.related = ticketSelection;
        this.trailing = onChange;
        this.secondValue = listings;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Slot mapping for variant 0: onClick to firstValue, modifier to secondValue, onPrimaryAction
     * to thirdValue, onSecondaryAction to related, trailingContent to trailing.
     */
    public PrintSheetContent(PrintDestination printDestination, boolean firstFlag, Function0 onClick, p_2 modifier, boolean secondFlag, Function0 onPrimaryAction, Function0 onSecondaryAction, Function2 trailingContent, int changed, int defaults) {
        this.variant = 0;
        this.subject = printDestination;
        this.firstFlag = firstFlag;
        this.firstValue = onClick;
        this.secondValue = modifier;
        this.secondFlag = secondFlag;
        this.thirdValue = onPrimaryAction;
        this.related = onSecondaryAction;
        this.trailing = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Slot mapping for variant 1: eventService to related, onClick, onSelect and onDismiss to
     * firstValue, secondValue and thirdValue, content to trailing.
     */
    public PrintSheetContent(EventWithDetails eventWithDetails, EventService eventService, boolean firstFlag, Function0 onClick, Function1 onSelect, Function0 onDismiss, boolean secondFlag, Function2 content, int changed, int defaults) {
        this.variant = 1;
        this.subject = eventWithDetails;
        this.related = eventService;
        this.firstFlag = firstFlag;
        this.firstValue = onClick;
        this.secondValue = onSelect;
        this.thirdValue = onDismiss;
        this.secondFlag = secondFlag;
        this.trailing = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Slot mapping for variant 2: content to subject, label to firstValue, sublabel to thirdValue,
     * detail to related, embedded to trailing, modifier to secondValue.
     */
    public PrintSheetContent(boolean firstFlag, boolean secondFlag, Function3 content, String label, String sublabel, String detail, PaymentSheet.Appearance.Embedded embedded, p_2 modifier, int changed, int defaults) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.subject = content;
        this.firstValue = label;
        this.thirdValue = sublabel;
        this.related = detail;
        this.trailing = embedded;
        this.secondValue = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                PrintDestination destination = (PrintDestination) this.subject;
                Function0 onClick = (Function0) this.firstValue;
                p_2 destinationModifier = (p_2) this.secondValue;
                Function0 onPrimaryAction = (Function0) this.thirdValue;
                Function0 onSecondaryAction = (Function0) this.related;
                Function2 trailingContent = (Function2) this.trailing;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = j_2.C(this.changed | 1);
                PrintReceiptSheetKt.DestinationItem(destination, this.firstFlag, onClick, destinationModifier, this.secondFlag, onPrimaryAction, onSecondaryAction, trailingContent, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                EventWithDetails event = (EventWithDetails) this.subject;
                EventService eventService = (EventService) this.related;
                Function0 onEventClick = (Function0) this.firstValue;
                Function1 onEventSelect = (Function1) this.secondValue;
                Function0 onEventDismiss = (Function0) this.thirdValue;
                Function2 eventContent = (Function2) this.trailing;
                Composer eventComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int eventChangedFlags = j_2.C(this.changed | 1);
                EventListScreensKt.eventScreenContent(event, eventService, this.firstFlag, onEventClick, onEventSelect, onEventDismiss, this.secondFlag, eventContent, eventComposer, eventChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Function3 rowContent = (Function3) this.subject;
                String label = (String) this.firstValue;
                String sublabel = (String) this.thirdValue;
                String detail = (String) this.related;
                PaymentSheet.Appearance.Embedded embedded = (PaymentSheet.Appearance.Embedded) this.trailing;
                p_2 rowModifier = (p_2) this.secondValue;
                // Only this case forwards the incoming int and returns the callee's result instead
                // of Unit; changed and defaults pass through as stored.
                return PaymentMethodRowButtonKt.p(this.firstFlag, this.secondFlag, rowContent, label, sublabel, detail, embedded, rowModifier, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Reached only by variant 3 from the listing constructor, since no constructor sets a
            // value outside 0 to 3.
            default:
                Listing listing = (Listing) this.subject;
                PriceDisplay priceDisplay = (PriceDisplay) this.firstValue;
                String ticketLabel = (String) this.thirdValue;
                TicketSelection ticketSelection = (TicketSelection) this.related;
                Function2 onChange = (Function2) this.trailing;
                List listings = (List) this.secondValue;
                Composer ticketComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int ticketChangedFlags = j_2.C(this.changed | 1);
                // The card receives both flags in constructor order, firstFlag before secondFlag.
                TicketComposables.drawTicketTypeCard(listing, priceDisplay, ticketLabel, ticketSelection, onChange, listings, this.firstFlag, this.secondFlag, ticketComposer, ticketChangedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
