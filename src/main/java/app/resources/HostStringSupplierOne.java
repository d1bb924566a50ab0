/*
 * Maps a fixed integer index to a newly built Compose Multiplatform StringResource, wrapped in a
 * no-argument Kotlin function. The string is chosen when the object is constructed, but the
 * descriptor is only built when invoke is called. The constructor stores the index, and invoke
 * reads it in a single switch whose 29 numbered cases (0 to 28) and default each return a
 * different key. Every descriptor points into the same compiled strings file at its own offset and
 * size. Instances share no state and nothing is cached, so each call allocates a new descriptor.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

// Builds the string resource descriptor selected by index.
public final class HostStringSupplierOne implements Function0 {

    /**
     * The index is stored with no range check. A value outside 0 to 28, including any negative
     * number, is not rejected here; it falls through to the default branch of invoke.
     */
    public HostStringSupplierOne(int index) {
        this.index = index;
    }

    /**
     * Public and final, so the selector cannot change after construction, and repeated invoke
     * calls on one instance always describe the same key.
     */
    public final int index;

    /**
     * Overrides the raw Function0 contract, hence the Object return type; a caller that needs the
     * StringResource must cast the result.
     */
    @Override
    public final Object invoke() {
        // The case number, not the key, is what selects the string, and the keys are not in
        // alphabetical order (case 6 is adminMenu between two camera keys). Inserting, removing or
        // reordering a case therefore silently changes which string the shifted numbers yield.
        switch (index) {
            // Every case builds the same shape. The id is the key prefixed with "string:", the
            // second argument is the bare key, and the item set holds exactly one ResourceItem.
            // That item has an empty qualifier set, the compiled strings path, a byte offset and a
            // size. Here offset 1127 and size 51 cover positions 1127 through 1177 of that file,
            // and case 1 starts at 1179.
            case 0: return new org.jetbrains.compose.resources.StringResource("string:attendeeDetailTitle", "attendeeDetailTitle", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1127L, 51L)));
            case 1: return new org.jetbrains.compose.resources.StringResource("string:backIconDescription", "backIconDescription", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1179L, 43L)));
            case 2: return new org.jetbrains.compose.resources.StringResource("string:boxOfficeSettings", "boxOfficeSettings", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1223L, 53L)));
            case 3: return new org.jetbrains.compose.resources.StringResource("string:bulkCheckInSuccessful", "bulkCheckInSuccessful", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1277L, 61L)));
            case 4: return new org.jetbrains.compose.resources.StringResource("string:bulkCheckOutSuccessful", "bulkCheckOutSuccessful", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1339L, 66L)));
            case 5: return new org.jetbrains.compose.resources.StringResource("string:camera", "camera", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1618L, 22L)));
            // Offsets follow the case order only loosely. This entry sits at 496, well before case
            // 5 at 1618, so each offset must be read from its own case rather than inferred from
            // its neighbours.
            case 6: return new org.jetbrains.compose.resources.StringResource("string:adminMenu", "adminMenu", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 496L, 33L)));
            // At 149 bytes this is the longest entry in the switch, occupying positions 1406
            // through 1554 just before case 8 begins at 1556.
            case 7: return new org.jetbrains.compose.resources.StringResource("string:cameraAccessNeededDescription", "cameraAccessNeededDescription", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1406L, 149L)));
            case 8: return new org.jetbrains.compose.resources.StringResource("string:cameraAccessNeededHeading", "cameraAccessNeededHeading", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1556L, 61L)));
            // Offset 97 is the lowest in this switch; with size 29 the entry covers positions 97
            // through 125.
            case 9: return new org.jetbrains.compose.resources.StringResource("string:addInfo_email", "addInfo_email", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 97L, 29L)));
            case 10: return new org.jetbrains.compose.resources.StringResource("string:cancel", "cancel", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1675L, 22L)));
            case 11: return new org.jetbrains.compose.resources.StringResource("string:cancelButtonLabel", "cancelButtonLabel", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1641L, 33L)));
            case 12: return new org.jetbrains.compose.resources.StringResource("string:cannotBeEmpty", "cannotBeEmpty", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1698L, 49L)));
            case 13: return new org.jetbrains.compose.resources.StringResource("string:cashPayment_changeLabel", "cashPayment_changeLabel", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1748L, 39L)));
            case 14: return new org.jetbrains.compose.resources.StringResource("string:cashPayment_error_failed", "cashPayment_error_failed", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1788L, 112L)));
            case 15: return new org.jetbrains.compose.resources.StringResource("string:cashPayment_placeOrder", "cashPayment_placeOrder", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1901L, 46L)));
            case 16: return new org.jetbrains.compose.resources.StringResource("string:cashPayment_processing", "cashPayment_processing", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1948L, 50L)));
            case 17: return new org.jetbrains.compose.resources.StringResource("string:appProfile_changeAction", "appProfile_changeAction", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 530L, 39L)));
            case 18: return new org.jetbrains.compose.resources.StringResource("string:cashPayment_title", "cashPayment_title", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1999L, 45L)));
            case 19: return new org.jetbrains.compose.resources.StringResource("string:cashPayment_totalDueLabel", "cashPayment_totalDueLabel", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2045L, 45L)));
            case 20: return new org.jetbrains.compose.resources.StringResource("string:changeEmail", "changeEmail", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2091L, 27L)));
            case 21: return new org.jetbrains.compose.resources.StringResource("string:addInfo_firstName", "addInfo_firstName", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 127L, 41L)));
            case 22: return new org.jetbrains.compose.resources.StringResource("string:checkCircleDescription", "checkCircleDescription", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2119L, 38L)));
            case 23: return new org.jetbrains.compose.resources.StringResource("string:checkIconDescription", "checkIconDescription", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2158L, 36L)));
            case 24: return new org.jetbrains.compose.resources.StringResource("string:checkIn", "checkIn", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3343L, 27L)));
            case 25: return new org.jetbrains.compose.resources.StringResource("string:checkInAll", "checkInAll", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2195L, 34L)));
            case 26: return new org.jetbrains.compose.resources.StringResource("string:checkInButtonText", "checkInButtonText", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2230L, 37L)));
            case 27: return new org.jetbrains.compose.resources.StringResource("string:checkInFailed", "checkInFailed", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2268L, 41L)));
            case 28: return new org.jetbrains.compose.resources.StringResource("string:appProfile_currentSectionTitle", "appProfile_currentSectionTitle", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 570L, 54L)));
            // Reached for index 29 and for every value not listed above, so out-of-range numbers
            // never throw but all resolve to this one key. Its 109-byte entry starts at 2310 and
            // ends at 2418.
            default: return new org.jetbrains.compose.resources.StringResource("string:checkInFilterCheckInGroupsListMessage", "checkInFilterCheckInGroupsListMessage", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2310L, 109L)));
        }
    }
}
