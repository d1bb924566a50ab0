/*
 * Builds string resource descriptors for the shared strings.commonMain.cvr file on demand. The
 * integer fixed at construction picks one of 29 numbered cases or the default, and invoke()
 * returns a new StringResource whose single item gives that string's byte offset and length within
 * the file. The selector is the only state and never changes. Each call allocates afresh, so
 * callers wanting one instance must keep it. Entries have the same shape as the string branches of
 * ResourceItemFactory, with an empty qualifier set on every item.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements raw Function0 so an instance can stand in for a no-argument Kotlin lambda; the caller
 * receives Object and casts it to StringResource, the only type invoke() returns.
 */
public final class StringResourceFactory implements Function0 {
    // Selects which string resource invoke() builds; unknown values fall through to the default.
    public final int id;

    /**
     * Accepts any int, negative or out of range, without complaint; such values are only noticed
     * through the default branch of invoke().
     */
    public StringResourceFactory(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers are not sorted by position in the file: most cases run upward from 36193,
        // but 7, 11, 18, 23 and the default sit earlier, between 34727 and 35341. Each case's
        // offset and length belong together, so reordering cases is only harmless if each pair
        // moves with its name.
        switch (this.id) {
            case 0:
                // Reads 68 bytes from 36193, ending at 36260, and the next case starts at 36262.
                // That one-byte gap between an entry's end and the next start recurs wherever two
                // entries here are adjacent; for example, 36262 plus 43 ends at 36304, before
                // 36306.
                return new StringResource("string:ticketTypeUnauthorizedHeader", "ticketTypeUnauthorizedHeader", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36193L, 68L)));
            case 1:
                return new StringResource("string:ticketTypesTabLabel", "ticketTypesTabLabel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36262L, 43L)));
            case 2:
                return new StringResource("string:ticket_donation", "ticket_donation", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36306L, 35L)));
            case 3:
                return new StringResource("string:ticketsNotSelectedForCheckIn", "ticketsNotSelectedForCheckIn", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36342L, 92L)));
            case 4:
                return new StringResource("string:ticketsTabLabel", "ticketsTabLabel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36435L, 43L)));
            case 5:
                return new StringResource("string:tillPayment_error_incomplete", "tillPayment_error_incomplete", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36479L, 96L)));
            case 6:
                return new StringResource("string:tillPayment_error_network", "tillPayment_error_network", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36576L, 93L)));
            case 7:
                // Case 7 jumps back to 35151; its 53 bytes end at 35203 and case 18 picks up at
                // 35205, so the two are neighbours in the file though far apart here.
                return new StringResource("string:ticketCard_salesEnded", "ticketCard_salesEnded", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 35151L, 53L)));
            case 8:
                return new StringResource("string:tillPayment_error_not_found", "tillPayment_error_not_found", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36670L, 83L)));
            case 9:
                return new StringResource("string:tillPayment_error_timeout", "tillPayment_error_timeout", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36754L, 93L)));
            case 10:
                return new StringResource("string:tillPayment_goBack", "tillPayment_goBack", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36848L, 38L)));
            case 11:
                // Case 11 and case 23 are adjacent in the file: 34727 plus 35 ends at 34761, and
                // synced starts at 34763.
                return new StringResource("string:syncRetryButton", "syncRetryButton", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 34727L, 35L)));
            case 12:
                return new StringResource("string:tillPayment_instructions", "tillPayment_instructions", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36887L, 76L)));
            case 13:
                return new StringResource("string:tillPayment_title", "tillPayment_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 36964L, 49L)));
            case 14:
                // At 101 bytes this is among the longer slices, second only to the 111 read by
                // case 17. Sizes are byte lengths, so changing this text changes its size and
                // shifts every later offset.
                return new StringResource("string:tillRefund_complete_emailSent", "tillRefund_complete_emailSent", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37014L, 101L)));
            case 15:
                return new StringResource("string:tillRefund_complete_title", "tillRefund_complete_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37116L, 57L)));
            case 16:
                return new StringResource("string:tillRefund_connecting", "tillRefund_connecting", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37174L, 61L)));
            case 17:
                return new StringResource("string:tillRefund_error_failed", "tillRefund_error_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37236L, 111L)));
            case 18:
                return new StringResource("string:ticketCard_salesStartAfterSellOut", "ticketCard_salesStartAfterSellOut", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 35205L, 81L)));
            case 19:
                return new StringResource("string:tillRefund_error_incomplete", "tillRefund_error_incomplete", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37348L, 95L)));
            case 20:
                return new StringResource("string:tillRefund_error_network", "tillRefund_error_network", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37444L, 92L)));
            case 21:
                return new StringResource("string:tillRefund_error_not_found", "tillRefund_error_not_found", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37537L, 82L)));
            case 22:
                return new StringResource("string:tillRefund_error_timeout", "tillRefund_error_timeout", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37620L, 92L)));
            case 23:
                return new StringResource("string:synced", "synced", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 34763L, 22L)));
            case 24:
                return new StringResource("string:tillRefund_instructions", "tillRefund_instructions", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37713L, 75L)));
            case 25:
                return new StringResource("string:tillRefund_retry", "tillRefund_retry", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37789L, 32L)));
            case 26:
                return new StringResource("string:tillRefund_title", "tillRefund_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37822L, 44L)));
            case 27:
                return new StringResource("string:tillTerminal_connectButton", "tillTerminal_connectButton", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37867L, 58L)));
            case 28:
                // The last numbered case reads 60 bytes from 37926, the highest offset in either
                // factory, so its slice ends at 37985.
                return new StringResource("string:tillTerminal_connectedTo", "tillTerminal_connectedTo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 37926L, 60L)));
            // Any id other than 0 to 28 lands here and gets ticketCard_salesStartAt, whose 55
            // bytes at 35287 follow case 18's slice, which ends at 35285.
            default:
                return new StringResource("string:ticketCard_salesStartAt", "ticketCard_salesStartAt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 35287L, 55L)));
        }
    }
}
