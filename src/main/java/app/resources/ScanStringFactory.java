/*
 * Lazily produces one Compose StringResource per instance. The constructor fixes an index, and
 * each invoke() call maps that index through a switch to a new StringResource. That resource's
 * single ResourceItem points at a byte range of the shared common-main strings file. Because it is
 * a Function0, an instance can be passed wherever a no-argument supplier is expected, and the
 * resource is only built when that code calls invoke(). Indexes 0 through 28 each select their own
 * key, and every other int falls to the default branch. The result is never cached, so repeated
 * calls allocate again.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource selected by index, read from the common strings file.
public final class ScanStringFactory implements Function0 {
    /**
     * Selector fixed at construction and read on every invoke(). Being final, one instance always
     * yields the same key, so a different string needs a different instance.
     */
    public final int index;

    /**
     * Accepts any int without checking it; out-of-range values are not rejected here but resolve
     * to the default key in invoke().
     */
    public ScanStringFactory(int i) {
        this.index = i;
    }

    /**
     * Declared against the raw Function0, so the return type is Object and callers must cast the
     * result to StringResource themselves.
     */
    @Override
    public final Object invoke() {
        // Each branch passes the key prefixed with "string:" as the id, the bare key, and one
        // ResourceItem holding an empty qualifier set, the file path, a byte offset and a byte
        // length in that file.
        switch (this.index) {
            case 0:
                // Worked example: index 0 reads the 51 bytes starting at offset 20380, so its
                // range ends at 20430, just before the 20432 offset used by index 1. Editing the
                // strings file shifts these numbers, so offsets and lengths must stay in step with
                // it.
                return new StringResource("string:reports_lastUpdated", "reports_lastUpdated", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20380L, 51L)));
            case 1:
                return new StringResource("string:salesTotals_additionalDonations", "salesTotals_additionalDonations", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20432L, 67L)));
            case 2:
                return new StringResource("string:salesTotals_byReportingGroup", "salesTotals_byReportingGroup", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20500L, 72L)));
            case 3:
                return new StringResource("string:salesTotals_byTicketType", "salesTotals_byTicketType", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20573L, 64L)));
            case 4:
                return new StringResource("string:salesTotals_donations", "salesTotals_donations", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20638L, 41L)));
            case 5:
                return new StringResource("string:salesTotals_earnings", "salesTotals_earnings", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20808L, 40L)));
            case 6:
                // Index order does not follow file order: this entry sits at offset 19267, earlier
                // than index 0's 20380, so an offset cannot be computed from the index.
                return new StringResource("string:qrCodeScanPrompt", "qrCodeScanPrompt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19267L, 56L)));
            case 7:
                return new StringResource("string:salesTotals_earningsTooltip", "salesTotals_earningsTooltip", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20680L, 127L)));
            case 8:
                return new StringResource("string:salesTotals_ticketsSold", "salesTotals_ticketsSold", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20849L, 47L)));
            case 9:
                return new StringResource("string:printerSettings_quickPrint", "printerSettings_quickPrint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18823L, 50L)));
            case 10:
                return new StringResource("string:salesTotals_totalOrders", "salesTotals_totalOrders", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20897L, 47L)));
            case 11:
                return new StringResource("string:salesTotals_totalTicketsSold", "salesTotals_totalTicketsSold", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20945L, 60L)));
            case 12:
                return new StringResource("string:scanAnotherTicket", "scanAnotherTicket", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21006L, 53L)));
            case 13:
                // Indexes 13 to 15 have back-to-back ranges: 21060 plus 102 bytes ends at 21161,
                // 21163 plus 170 ends at 21332, and index 15 begins at 21334.
                return new StringResource("string:scanQrHelpAlertInstruction", "scanQrHelpAlertInstruction", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21060L, 102L)));
            case 14:
                return new StringResource("string:scanQrHelpAlertMessage", "scanQrHelpAlertMessage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21163L, 170L)));
            case 15:
                return new StringResource("string:scanQrHelpAlertTitle", "scanQrHelpAlertTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21334L, 68L)));
            case 16:
                // At 23 bytes this is the shortest range in the switch.
                return new StringResource("string:scanTab", "scanTab", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21403L, 23L)));
            case 17:
                // The largest range in this switch, 233 bytes from offset 19324, ending at 19556
                // just before index 28's range at 19558.
                return new StringResource("string:redeemEventAccessIncompatibleVersionsBody", "redeemEventAccessIncompatibleVersionsBody", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19324L, 233L)));
            case 18:
                return new StringResource("string:scanningAppAccessBullet1", "scanningAppAccessBullet1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21427L, 88L)));
            case 19:
                return new StringResource("string:scanningAppAccessTitle", "scanningAppAccessTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21516L, 50L)));
            case 20:
                return new StringResource("string:searchAttendeePrompt", "searchAttendeePrompt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21567L, 64L)));
            case 21:
                // Another out-of-sequence entry: offset 18729 is the lowest in this switch,
                // followed by 93 bytes.
                return new StringResource("string:printerSettings_quickPrintSubtext", "printerSettings_quickPrintSubtext", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18729L, 93L)));
            case 22:
                return new StringResource("string:searchCheckInFiltersPlaceholder", "searchCheckInFiltersPlaceholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21632L, 91L)));
            case 23:
                return new StringResource("string:searchCheckInHistoryPlaceholder", "searchCheckInHistoryPlaceholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21724L, 71L)));
            case 24:
                return new StringResource("string:searchEventPlaceholder", "searchEventPlaceholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21796L, 50L)));
            case 25:
                return new StringResource("string:searchIconDescription", "searchIconDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21847L, 37L)));
            case 26:
                return new StringResource("string:searchReportFilterPlaceholder", "searchReportFilterPlaceholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21885L, 93L)));
            case 27:
                return new StringResource("string:searchTab", "searchTab", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 21979L, 25L)));
            case 28:
                return new StringResource("string:redeemEventAccessIncompatibleVersionsHelpLink", "redeemEventAccessIncompatibleVersionsHelpLink", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19558L, 73L)));
            // Reached for index 29 and for every value outside 0..28, including negatives, so a
            // bad index silently yields this key instead of failing.
            default:
                return new StringResource("string:searchUsersPlaceholder", "searchUsersPlaceholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 22005L, 46L)));
        }
    }
}
