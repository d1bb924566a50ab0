/*
 * Maps a fixed integer index to one Compose Multiplatform StringResource descriptor on demand, as
 * a Kotlin Function0 whose invoke takes no arguments. The constructor stores the index once, and
 * invoke switches on it to build a fresh StringResource and its single ResourceItem on every call.
 * Each descriptor points into the same strings.commonMain.cvr file by byte offset and length, with
 * no qualifiers. The text itself is read later by the resources library, not by this class.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Lazily builds the string resource descriptor selected by the index passed at construction.
public final class BitmapRenderer implements Function0 {
    /**
     * Selector read by invoke; it is final, so one instance yields the same key on every call.
     * Values 0 to 28 pick their own case, and every other value, negatives included, falls to the
     * default branch.
     */
    public final int switching_field;

    /**
     * No range check is made here, so an out-of-range index only shows up as the default resource
     * once invoke runs.
     */
    public BitmapRenderer(int i) {
        this.switching_field = i;
    }

    /**
     * Returns Object because Function0 is used raw, so callers have to cast the result to
     * StringResource. Nothing is cached: two calls on one instance build two separate objects, so
     * any reuse is up to the caller.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers are only selectors and do not follow the alphabetical order of the keys;
        // cases 9, 12, 21 and 23 sit among sell entries. Renumbering a case changes what every
        // constructor call with that number produces.
        switch (this.switching_field) {
            // Each branch has one shape. The id is the key prefixed with string:, and the key is
            // also passed on its own. The set holds one ResourceItem with an empty qualifier set,
            // followed by the file path, the byte offset and the byte length. Keep the id and key
            // in step when editing a branch.
            case 0:
                // Reads 95 bytes from offset 24442, covering 24442 through 24536; case 4's range
                // starts at 24538.
                return new StringResource("string:sell_error_not_in_multiples", "sell_error_not_in_multiples", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 24442L, 95L)));
            case 1:
                // Offset 19711 plus 22 bytes ends at 19733, right before case 12's entry at 19734,
                // so entries far apart in this switch sit side by side in the file.
                return new StringResource("string:reload", "reload", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19711L, 22L)));
            case 2:
                // Covers 24330 through 24440, just below case 0 at 24442, so this generic variant
                // lies ahead of the specific one in the file despite its higher case number.
                return new StringResource("string:sell_error_not_in_multiples_generic", "sell_error_not_in_multiples_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 24330L, 111L)));
            case 3:
                return new StringResource("string:sell_error_package_no_capacity", "sell_error_package_no_capacity", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 24629L, 70L)));
            case 4:
                return new StringResource("string:sell_error_package_no_capacity_generic", "sell_error_package_no_capacity_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 24538L, 90L)));
            case 5:
                return new StringResource("string:sell_error_permission_denied", "sell_error_permission_denied", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25009L, 76L)));
            case 6:
                // At 308 bytes this is the longest entry in this switch; its range 24700 to 25007
                // ends just before case 5 at 25009.
                return new StringResource("string:sell_error_permission_denied_description", "sell_error_permission_denied_description", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 24700L, 308L)));
            case 7:
                return new StringResource("string:sell_error_sales_ended", "sell_error_sales_ended", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25231L, 66L)));
            case 8:
                return new StringResource("string:sell_error_sales_ended_at", "sell_error_sales_ended_at", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25086L, 73L)));
            case 9:
                return new StringResource("string:printerSettings_title", "printerSettings_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19048L, 53L)));
            case 10:
                return new StringResource("string:sell_error_sales_ended_generic", "sell_error_sales_ended_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25160L, 70L)));
            case 11:
                return new StringResource("string:sell_error_sales_not_started", "sell_error_sales_not_started", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25391L, 84L)));
            case 12:
                return new StringResource("string:reportingGroupsTabLabel", "reportingGroupsTabLabel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19734L, 55L)));
            case 13:
                return new StringResource("string:sell_error_sales_not_started_generic", "sell_error_sales_not_started_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25298L, 92L)));
            case 14:
                return new StringResource("string:sell_error_settings_link", "sell_error_settings_link", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25476L, 44L)));
            case 15:
                // Its 190-byte range, 25521 to 25710, ends just before case 17 at 25712.
                return new StringResource("string:sell_error_terminal_not_registered", "sell_error_terminal_not_registered", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25521L, 190L)));
            case 16:
                return new StringResource("string:sell_error_ticket_hidden", "sell_error_ticket_hidden", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25801L, 52L)));
            case 17:
                return new StringResource("string:sell_error_ticket_hidden_generic", "sell_error_ticket_hidden_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25712L, 88L)));
            case 18:
                return new StringResource("string:sell_error_ticket_no_capacity", "sell_error_ticket_no_capacity", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25948L, 69L)));
            case 19:
                return new StringResource("string:sell_error_ticket_no_capacity_generic", "sell_error_ticket_no_capacity_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 25854L, 93L)));
            case 20:
                return new StringResource("string:sell_error_too_few_tickets", "sell_error_too_few_tickets", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26113L, 90L)));
            case 21:
                // Covers 19102 through 19205, next to the entry that ReceiptTypeSwitchMap case 3
                // reads from 19207.
                return new StringResource("string:qrCodeAlreadyAssignedToAnotherTicket", "qrCodeAlreadyAssignedToAnotherTicket", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19102L, 104L)));
            case 22:
                return new StringResource("string:sell_error_too_few_tickets_generic", "sell_error_too_few_tickets_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26018L, 94L)));
            case 23:
                return new StringResource("string:reportsFilterGroupsListMessage", "reportsFilterGroupsListMessage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19790L, 86L)));
            case 24:
                return new StringResource("string:sell_error_too_many_tickets", "sell_error_too_many_tickets", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26320L, 103L)));
            case 25:
                return new StringResource("string:sell_error_too_many_tickets_generic", "sell_error_too_many_tickets_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26204L, 115L)));
            case 26:
                return new StringResource("string:sell_error_unknown", "sell_error_unknown", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26424L, 90L)));
            case 27:
                return new StringResource("string:sell_orderHistory", "sell_orderHistory", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26515L, 45L)));
            case 28:
                // Covers 26561 through 26594, ending just before the default entry at 26596.
                return new StringResource("string:sell_secondary", "sell_secondary", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26561L, 34L)));
            // Catches index 29 and every value outside 0 to 28, so a wrong index quietly returns
            // this resource instead of failing.
            default:
                // Its range, 26596 to 26643, is the highest this switch points at;
                // ReceiptTypeSwitchMap case 0 begins just past it at 26645.
                return new StringResource("string:sell_ticket_requires", "sell_ticket_requires", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26596L, 48L)));
        }
    }
}
