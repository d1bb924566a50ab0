/*
 * Maps a small integer index to one Compose Multiplatform StringResource descriptor, so a single
 * class can stand in for many zero-argument lambdas that each produce a different string key. The
 * constructor fixes the index, and each call to invoke switches on it and builds a fresh
 * StringResource that points at a byte range inside the shared strings.commonMain.cvr file.
 * Callers hold instances as Function0 and call invoke when they need the descriptor; instances
 * share no state beyond that file path. Indexes 0 to 28 pick a specific key, and every other value
 * falls through to the default branch.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements the raw kotlin Function0 interface, so invoke is declared to return Object and
 * callers must cast the result to StringResource themselves.
 */
public final class OrderInfoStringSupplier implements Function0 {
    /**
     * Decides which case invoke returns; it is final and set only by the constructor, so a given
     * instance always yields the same key.
     */
    public final int index;

    /**
     * No range check happens here; an index outside 0 to 28, including a negative one, is accepted
     * and later resolves through the default branch.
     */
    public OrderInfoStringSupplier(int i) {
        this.index = i;
    }

    /**
     * Builds a new StringResource on every call rather than caching one, so two calls on the same
     * instance give equal-looking but separate objects; a caller that needs a single instance must
     * keep the first result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The case order is not alphabetical by key, so the key for an index must be read from its
        // case; for example index 7 gives orderHistory_dateHeader_today and index 18 gives
        // orderHistory_dateHeader_yesterday, while the indexes around them are orderInfo and other
        // keys.
        switch (this.index) {
            case 0:
                // Each StringResource takes an id of the form "string:" plus the key, and the bare
                // key itself; the two must stay in step. The single ResourceItem has an empty
                // qualifier set, so no locale or theme qualifier is attached, and its two longs
                // are the byte offset and length of the entry in the .cvr file, here 31 bytes
                // starting at 14376.
                return new StringResource("string:orderInfo_print", "orderInfo_print", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14376L, 31L)));
            case 1:
                // Offsets must match the packed file exactly: this entry starts at 14408 and is
                // 197 bytes long, so its last byte is 14604, just before the next case's entry at
                // 14606; changing the length of any string in the file without updating every
                // offset after it would make later entries read the wrong bytes.
                return new StringResource("string:orderInfo_refund_confirm_body", "orderInfo_refund_confirm_body", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14408L, 197L)));
            case 2:
                return new StringResource("string:orderInfo_refund_confirm_confirm", "orderInfo_refund_confirm_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14606L, 48L)));
            case 3:
                return new StringResource("string:orderInfo_refund_confirm_title", "orderInfo_refund_confirm_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14655L, 62L)));
            case 4:
                return new StringResource("string:orderInfo_refund_noTerminal_body", "orderInfo_refund_noTerminal_body", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14718L, 148L)));
            case 5:
                return new StringResource("string:orderInfo_refund_noTerminal_confirm", "orderInfo_refund_noTerminal_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14867L, 67L)));
            case 6:
                return new StringResource("string:orderInfo_refund_noTerminal_title", "orderInfo_refund_noTerminal_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14935L, 69L)));
            case 7:
                return new StringResource("string:orderHistory_dateHeader_today", "orderHistory_dateHeader_today", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13270L, 45L)));
            case 8:
                return new StringResource("string:orderInfo_refund_permissionDenied_body", "orderInfo_refund_permissionDenied_body", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15005L, 182L)));
            case 9:
                return new StringResource("string:orderInfo_refund_permissionDenied_confirm", "orderInfo_refund_permissionDenied_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15188L, 57L)));
            case 10:
                return new StringResource("string:orderInfo_refund_permissionDenied_title", "orderInfo_refund_permissionDenied_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15246L, 95L)));
            case 11:
                // numOfCheckedInTickets lies at 12923, well before the orderInfo entries in the
                // file, so the cases here are grouped by their index, not by file position.
                return new StringResource("string:numOfCheckedInTickets", "numOfCheckedInTickets", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12923L, 57L)));
            case 12:
                return new StringResource("string:orderInfo_resendCancel", "orderInfo_resendCancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15342L, 38L)));
            case 13:
                return new StringResource("string:orderInfo_resendConfirmation", "orderInfo_resendConfirmation", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15381L, 76L)));
            case 14:
                return new StringResource("string:orderInfo_resendEmail", "orderInfo_resendEmail", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15458L, 45L)));
            case 15:
                return new StringResource("string:orderInfo_resendSend", "orderInfo_resendSend", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15504L, 36L)));
            case 16:
                return new StringResource("string:orderNumber", "orderNumber", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15541L, 35L)));
            case 17:
                return new StringResource("string:orderTotal", "orderTotal", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15577L, 34L)));
            case 18:
                return new StringResource("string:orderHistory_dateHeader_yesterday", "orderHistory_dateHeader_yesterday", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13316L, 53L)));
            case 19:
                return new StringResource("string:organisation", "organisation", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15612L, 36L)));
            case 20:
                // password sits at 15758, after passwordLabel at 15668 and passwordPlaceholder at
                // 15702, so file order and case order differ even among neighbouring keys.
                return new StringResource("string:password", "password", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15758L, 28L)));
            case 21:
                return new StringResource("string:passwordLabel", "passwordLabel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15668L, 33L)));
            case 22:
                return new StringResource("string:passwordPlaceholder", "passwordPlaceholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15702L, 55L)));
            case 23:
                return new StringResource("string:numberStepper_maximumCapacityReached", "numberStepper_maximumCapacityReached", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12981L, 76L)));
            case 24:
                return new StringResource("string:paymentMethod_cardInput", "paymentMethod_cardInput", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15787L, 55L)));
            case 25:
                return new StringResource("string:paymentMethod_cash", "paymentMethod_cash", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15843L, 34L)));
            case 26:
                return new StringResource("string:paymentMethod_default", "paymentMethod_default", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15878L, 41L)));
            case 27:
                return new StringResource("string:paymentMethod_groupExternalDevice", "paymentMethod_groupExternalDevice", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15920L, 61L)));
            case 28:
                return new StringResource("string:paymentMethod_groupThisDevice", "paymentMethod_groupThisDevice", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15982L, 53L)));
            // Any index other than 0 through 28 lands here, so an out-of-range value returns
            // orderHistory_empty_all instead of throwing; a new key needs its own case above this
            // branch, since changing the default would change what every unmatched index returns.
            default:
                return new StringResource("string:orderHistory_empty_all", "orderHistory_empty_all", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13477L, 62L)));
        }
    }
}
