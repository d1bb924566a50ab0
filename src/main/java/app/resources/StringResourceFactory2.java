/*
 * Maps an integer index to a Compose StringResource that points at one entry in a compiled string
 * table. Each instance fixes its index at construction; invoke then switches on that index and
 * builds the descriptor. Because the class implements Function0, it can be handed to a lazy holder
 * that calls invoke once and caches the result. Every branch uses the same table path and an empty
 * qualifier set, so the branches differ only in key, byte offset and byte length.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource selected by index; used as a lazy initializer.
public final class StringResourceFactory2 implements Function0 {
    /**
     * Selects which branch invoke returns. It is final and set only by the constructor, so one
     * instance always yields the same resource key. No range check is made: values outside 0 to 28
     * reach the default branch.
     */
    public final int index;

    /**
     * Stores the index without validation. Negative or large values are accepted here and resolved
     * by invoke's default case.
     */
    public StringResourceFactory2(int n) {
        this.index = n;
    }

    /**
     * Builds a new StringResource on every call; nothing is cached in this class. The return type
     * is Object because Function0 is used in its raw form, so callers cast the result. Caching, if
     * needed, comes from the wrapper that calls invoke.
     */
    @Override
    public final Object invoke() {
        // Each case passes an id of the form "string:" + key, the key itself, and a one-element
        // set with a single ResourceItem. That item carries no qualifiers, so it is the only
        // variant of that string.
        switch (this.index) {
            case 0: {
                // The two long values are the ResourceItem offset and size within the table file.
                // Here the entry starts at byte 37987 and spans 53 bytes, ending at 38039. Case 1
                // then starts at 38041, so the ranges in this switch must not overlap when an
                // entry is edited.
                return new StringResource("string:tillTerminal_disconnectButton", "tillTerminal_disconnectButton", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37987L, 53L)));
            }
            case 1: {
                // This entry is 93 bytes long, starting at offset 38041, which places its end at
                // 38133, just before case 2 begins at 38135.
                return new StringResource("string:tillTerminal_disconnectConfirmMessage", "tillTerminal_disconnectConfirmMessage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38041L, 93L)));
            }
            case 2: {
                return new StringResource("string:tillTerminal_disconnectConfirmTitle", "tillTerminal_disconnectConfirmTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38135L, 71L)));
            }
            case 3: {
                return new StringResource("string:tillTerminal_enterManually", "tillTerminal_enterManually", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38207L, 70L)));
            }
            case 4: {
                return new StringResource("string:tillTerminal_errorApi", "tillTerminal_errorApi", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38278L, 113L)));
            }
            case 5: {
                // Branch order is not the order of the offsets. This case points at 34786, earlier
                // in the file than its neighbours at 38278 and 38392. Each offset must match its
                // own key and does not depend on its position in the switch.
                return new StringResource("string:tapToReloadQrCode", "tapToReloadQrCode", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 34786L, 53L)));
            }
            case 6: {
                return new StringResource("string:tillTerminal_errorInvalidQr", "tillTerminal_errorInvalidQr", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38392L, 67L)));
            }
            case 7: {
                return new StringResource("string:tillTerminal_errorInvalidTerminal", "tillTerminal_errorInvalidTerminal", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38460L, 73L)));
            }
            case 8: {
                return new StringResource("string:tillTerminal_errorNetwork", "tillTerminal_errorNetwork", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38534L, 69L)));
            }
            case 9: {
                return new StringResource("string:tillTerminal_scanPrompt", "tillTerminal_scanPrompt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38604L, 59L)));
            }
            case 10: {
                return new StringResource("string:ticketCard_soldOut", "ticketCard_soldOut", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 35343L, 38L)));
            }
            case 11: {
                return new StringResource("string:tillTerminal_successTitle", "tillTerminal_successTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38664L, 61L)));
            }
            case 12: {
                return new StringResource("string:tillTerminal_terminalIdLabel", "tillTerminal_terminalIdLabel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38726L, 52L)));
            }
            case 13: {
                return new StringResource("string:tillTerminal_terminalIdRequired", "tillTerminal_terminalIdRequired", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38779L, 71L)));
            }
            case 14: {
                return new StringResource("string:tillTerminal_title", "tillTerminal_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38851L, 58L)));
            }
            case 15: {
                return new StringResource("string:tillTerminal_tryAgainButton", "tillTerminal_tryAgainButton", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38910L, 47L)));
            }
            case 16: {
                return new StringResource("string:trayIconDescription", "trayIconDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38958L, 39L)));
            }
            case 17: {
                return new StringResource("string:ticketAlreadyAssociatedWithDifferentQr", "ticketAlreadyAssociatedWithDifferentQr", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 34840L, 102L)));
            }
            case 18: {
                return new StringResource("string:tryAgain", "tryAgain", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 38998L, 28L)));
            }
            case 19: {
                return new StringResource("string:update_available_default_message", "update_available_default_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 39027L, 112L)));
            }
            case 20: {
                return new StringResource("string:update_available_title", "update_available_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 39140L, 54L)));
            }
            case 21: {
                return new StringResource("string:ticketPriceSelection_add", "ticketPriceSelection_add", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 35382L, 36L)));
            }
            case 22: {
                return new StringResource("string:update_later_button", "update_later_button", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 39195L, 35L)));
            }
            case 23: {
                return new StringResource("string:update_now_button", "update_now_button", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 39231L, 41L)));
            }
            case 24: {
                return new StringResource("string:version", "version", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 39273L, 27L)));
            }
            case 25: {
                // This entry runs from 39301 for 27 bytes, so it covers 39301 to 39327. The next
                // range in the file is case 27's at 39329, and case 26's follows at 39378.
                return new StringResource("string:viewLog", "viewLog", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 39301L, 27L)));
            }
            case 26: {
                return new StringResource("string:viewOrder", "viewOrder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 39378L, 33L)));
            }
            case 27: {
                return new StringResource("string:viewOrderDetails", "viewOrderDetails", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 39329L, 48L)));
            }
            case 28: {
                return new StringResource("string:warningDescription", "warningDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 39412L, 38L)));
            }
            // Any index other than 0 to 28 lands here, including negative numbers and 29 and
            // above. Such an index therefore returns the ticketAlreadyCheckedIn resource and never
            // throws. It stands in for the index that would otherwise be case 29, so a new case
            // inserted above must not reuse a number that callers expect to reach this entry.
            default: {
                return new StringResource("string:ticketAlreadyCheckedIn", "ticketAlreadyCheckedIn", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 34943L, 54L)));
            }
        }
    }
}
