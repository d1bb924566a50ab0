/*
 * Maps an index chosen at construction to a Compose StringResource, built fresh on each invoke()
 * from one fixed byte range of the shared common-main strings file. Instances act as no-argument
 * suppliers through Function0, so the resource object exists only once a caller invokes them.
 * Indexes 0 to 28 have dedicated keys, most prefixed sell_error, with a few printer-settings and
 * refund keys mixed in. Any other index lands on the default branch. Nothing is cached or shared,
 * so each call returns a new object.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource selected by index, read from the common strings file.
public final class SellStringFactory implements Function0 {
    /**
     * Chosen once per instance and never changed, so every invoke() on the same object returns a
     * resource for the same key.
     */
    public final int index;

    /**
     * No range check: values above 28 or below 0 are stored as given and only handled by the
     * default branch.
     */
    public SellStringFactory(int i) {
        this.index = i;
    }

    /**
     * The raw Function0 means the declared result is Object, so the caller casts it to
     * StringResource.
     */
    @Override
    public final Object invoke() {
        // Every branch builds the same shape: the id "string:" plus the key, the key itself, and
        // one unqualified ResourceItem giving the file path, byte offset and byte length.
        switch (this.index) {
            case 0:
                // Index 0 covers bytes 22052 through 22091 (offset 22052, length 40), and index 1
                // starts right after at 22093.
                return new StringResource("string:seatLocation", "seatLocation", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22052L, 40L)));
            case 1:
                return new StringResource("string:secondaryQrPrompt", "secondaryQrPrompt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22093L, 101L)));
            case 2:
                return new StringResource("string:secondaryQrScanTitle", "secondaryQrScanTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22195L, 52L)));
            case 3:
                // Printer-settings keys sit at lower offsets (18940 here) than their neighbouring
                // entries. Because index order and file order differ, both must be checked when a
                // string moves.
                return new StringResource("string:printerSettings_receipt", "printerSettings_receipt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18940L, 43L)));
            case 4:
                return new StringResource("string:selectEventDateTime", "selectEventDateTime", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22248L, 59L)));
            case 5:
                return new StringResource("string:sellTab", "sellTab", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22308L, 23L)));
            case 6:
                return new StringResource("string:sell_clearAll", "sell_clearAll", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22332L, 33L)));
            case 7:
                return new StringResource("string:sell_error_access_code_exhausted", "sell_error_access_code_exhausted", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22366L, 92L)));
            case 8:
                return new StringResource("string:sell_error_event_date_passed", "sell_error_event_date_passed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22568L, 64L)));
            case 9:
                return new StringResource("string:refundOrder", "refundOrder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19632L, 35L)));
            case 10:
                // Offset 22459 lies before index 8's 22568 even though this is index 10. Its 108
                // bytes end at 22566, leaving index 8 to begin at 22568.
                return new StringResource("string:sell_error_event_date_passed_description", "sell_error_event_date_passed_description", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22459L, 108L)));
            case 11:
                return new StringResource("string:sell_error_event_not_enough_capacity", "sell_error_event_not_enough_capacity", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22633L, 132L)));
            case 12:
                return new StringResource("string:sell_error_generic_checkout", "sell_error_generic_checkout", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22766L, 111L)));
            case 13:
                return new StringResource("string:sell_error_generic_complete_order", "sell_error_generic_complete_order", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22878L, 121L)));
            case 14:
                return new StringResource("string:sell_error_generic_create_order", "sell_error_generic_create_order", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23000L, 119L)));
            case 15:
                return new StringResource("string:printerSettings_receiptAndTickets", "printerSettings_receiptAndTickets", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18874L, 65L)));
            case 16:
                return new StringResource("string:sell_error_generic_save_details", "sell_error_generic_save_details", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23120L, 119L)));
            case 17:
                return new StringResource("string:sell_error_generic_setup_payment", "sell_error_generic_setup_payment", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23240L, 120L)));
            case 18:
                return new StringResource("string:sell_error_generic_summary", "sell_error_generic_summary", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23361L, 106L)));
            case 19:
                return new StringResource("string:sell_error_generic_tickets", "sell_error_generic_tickets", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23468L, 90L)));
            case 20:
                return new StringResource("string:refund_error_title", "refund_error_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19668L, 42L)));
            case 21:
                // At 143 bytes this is the longest range in this switch.
                return new StringResource("string:sell_error_generic_till_transaction", "sell_error_generic_till_transaction", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23559L, 143L)));
            case 22:
                // Indexes 22 and 23 are reversed relative to the file: index 23 sits at 23703, and
                // its 86 bytes end at 23788, before index 22 at 23790. Indexes 24 and 25 follow
                // the same pattern, with 23877 plus 94 bytes ending at 23970 and index 24 starting
                // at 23972.
                return new StringResource("string:sell_error_maximum_reached", "sell_error_maximum_reached", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23790L, 86L)));
            case 23:
                return new StringResource("string:sell_error_maximum_reached_generic", "sell_error_maximum_reached_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23703L, 86L)));
            case 24:
                return new StringResource("string:sell_error_minimum_not_reached", "sell_error_minimum_not_reached", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23972L, 94L)));
            case 25:
                return new StringResource("string:sell_error_minimum_not_reached_generic", "sell_error_minimum_not_reached_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 23877L, 94L)));
            case 26:
                return new StringResource("string:sell_error_no_terminal", "sell_error_no_terminal", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 24067L, 106L)));
            case 27:
                return new StringResource("string:printerSettings_scanForPrinters", "printerSettings_scanForPrinters", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18984L, 63L)));
            case 28:
                return new StringResource("string:sell_error_not_for_sale", "sell_error_not_for_sale", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 24270L, 59L)));
            // Index 29 and every other out-of-range int end up here, so a wrong index yields this
            // key rather than an error. Its 95 bytes at 24174 end at 24268, just before index 28
            // at 24270.
            default:
                return new StringResource("string:sell_error_not_for_sale_generic", "sell_error_not_for_sale_generic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 24174L, 95L)));
        }
    }
}
