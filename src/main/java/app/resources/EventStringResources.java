/*
 * Maps an integer index to a Compose Multiplatform StringResource, wrapped as a Kotlin no-argument
 * function so the lookup runs only when invoke is called. The index is fixed when the object is
 * constructed. Each invoke call runs the switch and builds a new StringResource whose single
 * ResourceItem points into the shared strings.commonMain.cvr file. Indexes 0 to 28 each select
 * their own entry, and every other value, negatives included, falls through to the default entry.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource selected by index.
public final class EventStringResources implements Function0<Object> {

    /**
     * Selector read by invoke on every call; being final, one instance always resolves to the same
     * entry.
     */
    public final int index;

    /**
     * No range check happens here, so any int is accepted; an out-of-range value only shows up in
     * invoke, where it reaches the default branch, e.g. new EventStringResources(42).invoke()
     * yields filterReports.
     */
    public EventStringResources(int i) {
        this.index = i;
    }

    /**
     * Declared to return Object because the class implements Function0<Object>, so a caller that
     * needs a StringResource must cast the result.
     */
    @Override
    public final Object invoke() {
        // Every branch builds the same shape: an id made of "string:" plus the key, the key
        // itself, and a one-element set holding a ResourceItem with an empty qualifier set, the
        // shared .cvr path, and two numbers that give the entry's byte offset and length in that
        // file. Nothing is cached, so each call allocates new objects.
        switch (this.index) {
            case 0:
                // Worked numbers: offset 8413 with length 32 covers bytes 8413 to 8444, and case 2
                // starts at 8446, so neighbouring entries do not overlap; if the .cvr file
                // changes, offset and length must change together, or the read lands on the wrong
                // bytes.
                return new StringResource("string:eventAccessClose", "eventAccessClose", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8413L, 32L)));
            case 1:
                // Index order follows neither key order nor file position: this entry sits at
                // offset 5962, well before case 0's 8413. The index therefore only means something
                // to callers that use exactly this mapping.
                return new StringResource("string:deleteAccount_reasonSheet_proceed", "deleteAccount_reasonSheet_proceed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 5962L, 53L)));
            case 2:
                return new StringResource("string:eventAccessError", "eventAccessError", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8446L, 48L)));
            case 3:
                return new StringResource("string:eventAccessGenericErrorDescription", "eventAccessGenericErrorDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8495L, 126L)));
            case 4:
                return new StringResource("string:eventAccessGranted", "eventAccessGranted", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8622L, 54L)));
            case 5:
                return new StringResource("string:eventAccessIncompatibleVersionsTitle", "eventAccessIncompatibleVersionsTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8677L, 120L)));
            case 6:
                return new StringResource("string:eventAccessNotAuthorisedToShareDescription", "eventAccessNotAuthorisedToShareDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8798L, 154L)));
            case 7:
                return new StringResource("string:eventAccessNotAuthorisedToShareTitle", "eventAccessNotAuthorisedToShareTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8953L, 116L)));
            case 8:
                // Also out of file order: offset 6806 lies far before its index neighbours, case 7
                // at 8953 and case 9 at 9070.
                return new StringResource("string:deviceAccessIxrirelConsole", "deviceAccessIxrirelConsole", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6806L, 60L)));
            case 9:
                return new StringResource("string:eventAccessPermissionFinancialAndReports", "eventAccessPermissionFinancialAndReports", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9070L, 84L)));
            case 10:
                return new StringResource("string:eventAccessPermissionOrdersAndAttendees", "eventAccessPermissionOrdersAndAttendees", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9155L, 123L)));
            case 11:
                return new StringResource("string:eventAccessPermissionScanningApp", "eventAccessPermissionScanningApp", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9279L, 96L)));
            case 12:
                return new StringResource("string:eventAccessQRCodeNotRecognisedErrorDescription", "eventAccessQRCodeNotRecognisedErrorDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9376L, 86L)));
            case 13:
                return new StringResource("string:deleteAccount_reasonSheet_title", "deleteAccount_reasonSheet_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6016L, 67L)));
            case 14:
                return new StringResource("string:eventAccessRateLimitExceededErrorDescription", "eventAccessRateLimitExceededErrorDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9463L, 124L)));
            case 15:
                return new StringResource("string:eventAccessScanAgain", "eventAccessScanAgain", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9588L, 44L)));
            case 16:
                return new StringResource("string:eventAccessSelfRedemptionErrorDescription", "eventAccessSelfRedemptionErrorDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9633L, 117L)));
            case 17:
                return new StringResource("string:eventAccessShareCodeGenerationFailed", "eventAccessShareCodeGenerationFailed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9751L, 108L)));
            case 18:
                return new StringResource("string:eventAccessShareTokenAlreadyExpiredErrorDescription", "eventAccessShareTokenAlreadyExpiredErrorDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9860L, 135L)));
            case 19:
                return new StringResource("string:deviceAccessInstructionsTitle", "deviceAccessInstructionsTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6867L, 81L)));
            case 20:
                return new StringResource("string:eventAccessWarning", "eventAccessWarning", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 9996L, 54L)));
            case 21:
                return new StringResource("string:eventAccessYouCanNowDoFollowing", "eventAccessYouCanNowDoFollowing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10051L, 79L)));
            case 22:
                // Offsets can run opposite to index order: case 23 starts at 10131 and, with
                // length 140, ends at byte 10270, just before this entry's 10272.
                return new StringResource("string:eventCardPermanentlyArchived", "eventCardPermanentlyArchived", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10272L, 64L)));
            case 23:
                return new StringResource("string:eventCardPermanentlyArchivedEventTooltip", "eventCardPermanentlyArchivedEventTooltip", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10131L, 140L)));
            case 24:
                return new StringResource("string:eventDateDisabled", "eventDateDisabled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10337L, 37L)));
            case 25:
                return new StringResource("string:deleteAccount_success_message", "deleteAccount_success_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6084L, 93L)));
            case 26:
                return new StringResource("string:eventListTabPast", "eventListTabPast", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10375L, 32L)));
            case 27:
                return new StringResource("string:eventListTabUpcoming", "eventListTabUpcoming", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10408L, 40L)));
            case 28:
                return new StringResource("string:eventSelectionHeaderMainText", "eventSelectionHeaderMainText", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10449L, 52L)));
            // Catches every index outside 0 to 28, so a wrong index quietly yields filterReports
            // and no exception is raised. Its offset 10502 comes right after case 28's entry,
            // which spans 10449 plus 52 bytes and ends at 10500, so index 29 also lands here.
            default:
                return new StringResource("string:filterReports", "filterReports", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10502L, 41L)));
        }
    }
}
