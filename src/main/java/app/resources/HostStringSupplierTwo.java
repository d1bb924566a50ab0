/*
 * Follows the same index-to-descriptor pattern as HostStringSupplierOne, for another 30 keys. The
 * constructor fixes an integer selector, and invoke switches on it to build a new StringResource
 * on every call. Each resource carries one ResourceItem with no qualifiers that points at a byte
 * range in the same compiled strings file. The two classes keep separate numbering: index 0 here
 * yields a different key than index 0 there, so a caller must pair each number with the matching
 * class. Nothing is cached or shared between instances.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

// Builds the string resource descriptor selected by index.
public final class HostStringSupplierTwo implements Function0 {

    /**
     * No validation is done here. Any int is accepted, and values outside 0 to 28, including
     * negatives, reach the default branch of invoke instead of failing.
     */
    public HostStringSupplierTwo(int index) {
        this.index = index;
    }

    /**
     * Public and final, so the key chosen at construction cannot change, and each invoke on this
     * instance builds a descriptor for the same string.
     */
    public final int index;

    /**
     * Implements the raw Function0, so the result is typed Object and must be cast to
     * StringResource by a caller that needs its fields.
     */
    @Override
    public final Object invoke() {
        // The mapping depends only on case position, and keys from different groups are
        // interleaved (case 3 is an addInfo key among checkIn keys). Moving or inserting a case
        // changes the string returned for every shifted number.
        switch (index) {
            // The id repeats the key with a "string:" prefix, the item set is built by setOf with
            // a single ResourceItem, and the empty qualifier set means the item carries no locale
            // or theme qualifiers. Offset 2420 with size 103 covers positions 2420 through 2522,
            // and case 1 begins at 2524.
            case 0: return new org.jetbrains.compose.resources.StringResource("string:checkInFilterTicketTypesListMessage", "checkInFilterTicketTypesListMessage", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2420L, 103L)));
            case 1: return new org.jetbrains.compose.resources.StringResource("string:checkInFilters", "checkInFilters", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2524L, 46L)));
            case 2: return new org.jetbrains.compose.resources.StringResource("string:checkInGroupsTabLabel", "checkInGroupsTabLabel", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2571L, 49L)));
            // Offset 169 is the lowest in this switch, far below its neighbours at 2571 and 2806,
            // so file position cannot be predicted from the case number.
            case 3: return new org.jetbrains.compose.resources.StringResource("string:addInfo_ixrirelMailListOptIn", "addInfo_ixrirelMailListOptIn", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 169L, 82L)));
            // Cases 4, 5 and 6 run backwards in the file: 2806, 2729 and 2621. Each entry ends
            // just before the next-higher one (2621 plus 107 is 2728, and 2729 plus 76 is 2805).
            case 4: return new org.jetbrains.compose.resources.StringResource("string:checkInHistory", "checkInHistory", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2806L, 46L)));
            case 5: return new org.jetbrains.compose.resources.StringResource("string:checkInHistoryNoCheckins", "checkInHistoryNoCheckins", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2729L, 76L)));
            // At 107 bytes this is the longest entry in this switch.
            case 6: return new org.jetbrains.compose.resources.StringResource("string:checkInHistoryNoCheckinsDescription", "checkInHistoryNoCheckinsDescription", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2621L, 107L)));
            case 7: return new org.jetbrains.compose.resources.StringResource("string:checkInSettings", "checkInSettings", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2853L, 47L)));
            case 8: return new org.jetbrains.compose.resources.StringResource("string:checkInSuccessful", "checkInSuccessful", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2994L, 53L)));
            case 9: return new org.jetbrains.compose.resources.StringResource("string:appProfile_noProfilesFound", "appProfile_noProfilesFound", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 625L, 70L)));
            // Sits between case 7 and case 8 in the file: 2853 plus 47 ends at 2899, this entry
            // runs from 2901 through 2992, and case 8 begins at 2994.
            case 10: return new org.jetbrains.compose.resources.StringResource("string:checkInSuccessfulAndQrCodePaired", "checkInSuccessfulAndQrCodePaired", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 2901L, 92L)));
            case 11: return new org.jetbrains.compose.resources.StringResource("string:checkInTime", "checkInTime", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3048L, 39L)));
            case 12: return new org.jetbrains.compose.resources.StringResource("string:checkInsTotals_byReportingGroups", "checkInsTotals_byReportingGroups", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3088L, 80L)));
            case 13: return new org.jetbrains.compose.resources.StringResource("string:checkInsTotals_byTicketType", "checkInsTotals_byTicketType", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3169L, 67L)));
            case 14: return new org.jetbrains.compose.resources.StringResource("string:checkInsTotals_checkedIn", "checkInsTotals_checkedIn", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3237L, 48L)));
            case 15: return new org.jetbrains.compose.resources.StringResource("string:addInfo_lastName", "addInfo_lastName", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 252L, 36L)));
            case 16: return new org.jetbrains.compose.resources.StringResource("string:checkInsTotals_totalCheckIns", "checkInsTotals_totalCheckIns", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3286L, 56L)));
            case 17: return new org.jetbrains.compose.resources.StringResource("string:checkOut", "checkOut", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3557L, 28L)));
            case 18: return new org.jetbrains.compose.resources.StringResource("string:checkOutAll", "checkOutAll", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3371L, 39L)));
            case 19: return new org.jetbrains.compose.resources.StringResource("string:checkOutCircleDescription", "checkOutCircleDescription", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3411L, 49L)));
            case 20: return new org.jetbrains.compose.resources.StringResource("string:appProfile_pinDelete", "appProfile_pinDelete", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 696L, 36L)));
            case 21: return new org.jetbrains.compose.resources.StringResource("string:checkOutSuccessful", "checkOutSuccessful", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3461L, 54L)));
            case 22: return new org.jetbrains.compose.resources.StringResource("string:checkOutTime", "checkOutTime", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3516L, 40L)));
            case 23: return new org.jetbrains.compose.resources.StringResource("string:checkedInButtonText", "checkedInButtonText", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3586L, 43L)));
            case 24: return new org.jetbrains.compose.resources.StringResource("string:checked_in", "checked_in", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3630L, 34L)));
            case 25: return new org.jetbrains.compose.resources.StringResource("string:checked_out", "checked_out", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3665L, 35L)));
            case 26: return new org.jetbrains.compose.resources.StringResource("string:checkout_error_title", "checkout_error_title", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3701L, 48L)));
            case 27: return new org.jetbrains.compose.resources.StringResource("string:addInfo_mobile", "addInfo_mobile", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 289L, 30L)));
            case 28: return new org.jetbrains.compose.resources.StringResource("string:closeCircleDescription", "closeCircleDescription", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3750L, 38L)));
            // Catches index 29 and every unlisted value, negative or too large, so no input
            // throws. All of them resolve to this key, whose 36-byte entry covers positions 3789
            // through 3824.
            default: return new org.jetbrains.compose.resources.StringResource("string:closeIconDescription", "closeIconDescription", SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3789L, 36L)));
        }
    }
}
