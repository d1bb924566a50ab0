/*
 * Maps a fixed integer index to one Compose Multiplatform StringResource descriptor on demand, in
 * the same shape as BitmapRenderer, through a Kotlin Function0 whose invoke takes no arguments.
 * The constructor stores the index once, and invoke switches on it to build a new StringResource
 * with one unqualified ResourceItem each time. Every item points by byte offset and length into
 * the same strings.commonMain.cvr file that BitmapRenderer reads, and several ranges here sit
 * directly beside ranges used there. Reading the text is left to the resources library.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Lazily builds the string resource descriptor selected by the index passed at construction.
public final class ReceiptTypeSwitchMap implements Function0 {
    /**
     * Read only by invoke and set once, so an instance always yields the same key. Indexes 0 to 28
     * select their own case; any other int, negative or large, reaches the default branch.
     */
    public final int switching_field;

    /**
     * Accepts any int without checking it, so a bad index goes unnoticed until invoke returns the
     * default resource.
     */
    public ReceiptTypeSwitchMap(int i) {
        this.switching_field = i;
    }

    /**
     * Raw Function0 makes the return type Object, so callers cast to StringResource. No result is
     * kept: every call allocates a new descriptor, its item set and an empty qualifier set, so
     * callers that need one shared instance have to cache it themselves.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The numbering is a selector only and is not sorted by key; cases 3, 4, 6, 16, 19 and 27
        // break the alphabetical run. Moving a case changes what every constructor call with that
        // number returns.
        switch (this.switching_field) {
            case 0:
                // Starts at 26645, one byte past the end of BitmapRenderer's default entry, which
                // covers 26596 through 26643.
                return new StringResource("string:sell_tickets", "sell_tickets", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26645L, 32L)));
            case 1:
                // Every branch repeats one pattern: an id made of string: plus the key, the key
                // itself, and a single ResourceItem with no qualifiers, the shared path, an offset
                // and a length. The id and key have to match when a branch is changed.
                return new StringResource("string:sendEmail_error", "sendEmail_error", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26678L, 51L)));
            case 2:
                return new StringResource("string:sendEmail_orderEmailWillBeSetTo", "sendEmail_orderEmailWillBeSetTo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26730L, 91L)));
            case 3:
                // Covers 19207 through 19265, one byte past the end of BitmapRenderer case 21's
                // range, which ends at 19205.
                return new StringResource("string:qrCodeNotRecognized", "qrCodeNotRecognized", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19207L, 59L)));
            case 4:
                // Starts at 19877, right where BitmapRenderer case 23's range, 19790 plus 86
                // bytes, ends, so neighbouring entries can be split between the two classes.
                return new StringResource("string:reportsFilterTicketTypesListMessage", "reportsFilterTicketTypesListMessage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19877L, 87L)));
            case 5:
                return new StringResource("string:sendEmail_send", "sendEmail_send", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26822L, 30L)));
            case 6:
                // Covers 28262 through 28328, although case 6 comes before sendEmail and share
                // entries with much lower or higher offsets.
                return new StringResource("string:settings_clearEventData_dialogTitle", "settings_clearEventData_dialogTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28262L, 67L)));
            case 7:
                return new StringResource("string:sendEmail_success", "sendEmail_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26853L, 57L)));
            case 8:
                return new StringResource("string:shareEventAccess", "shareEventAccess", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28787L, 48L)));
            case 9:
                return new StringResource("string:shareEventAccessIncompatibleVersionsBodyMiddle", "shareEventAccessIncompatibleVersionsBodyMiddle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28359L, 82L)));
            case 10:
                // At 190 bytes this range, 28442 to 28631, ends just before case 11 at 28633.
                return new StringResource("string:shareEventAccessIncompatibleVersionsBodyPrefix", "shareEventAccessIncompatibleVersionsBodyPrefix", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28442L, 190L)));
            case 11:
                return new StringResource("string:shareEventAccessIncompatibleVersionsConsoleLink", "shareEventAccessIncompatibleVersionsConsoleLink", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28633L, 79L)));
            case 12:
                return new StringResource("string:shareEventAccessIncompatibleVersionsLearnMoreLink", "shareEventAccessIncompatibleVersionsLearnMoreLink", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28713L, 73L)));
            case 13:
                return new StringResource("string:signin_create_an_account_here", "signin_create_an_account_here", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28836L, 65L)));
            case 14:
                return new StringResource("string:signin_dont_have_an_account", "signin_dont_have_an_account", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28902L, 67L)));
            case 15:
                return new StringResource("string:signin_error_console_link_label", "signin_error_console_link_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28970L, 63L)));
            case 16:
                // Covers 27346 through 27386; case 27 then starts at 27388.
                return new StringResource("string:settings_clearData_cancel", "settings_clearData_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 27346L, 41L)));
            case 17:
                // At 217 bytes this is the longest entry in this switch, spanning 29034 to 29250,
                // just before case 18 at 29252.
                return new StringResource("string:signin_error_exceeded_quota_limit_message", "signin_error_exceeded_quota_limit_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 29034L, 217L)));
            case 18:
                return new StringResource("string:signin_error_exceeded_quota_limit_title", "signin_error_exceeded_quota_limit_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 29252L, 87L)));
            case 19:
                return new StringResource("string:sendEmail_updateAndSend", "sendEmail_updateAndSend", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26911L, 67L)));
            case 20:
                // Its 206-byte range, 29340 to 29545, ends just before case 21 at 29547.
                return new StringResource("string:signin_error_incomplete_signup_message", "signin_error_incomplete_signup_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 29340L, 206L)));
            case 21:
                return new StringResource("string:signin_error_incomplete_signup_title", "signin_error_incomplete_signup_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 29547L, 84L)));
            case 22:
                return new StringResource("string:signin_error_invalid_2fa_code", "signin_error_invalid_2fa_code", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 29632L, 81L)));
            case 23:
                return new StringResource("string:signin_error_login_incorrect_link_label", "signin_error_login_incorrect_link_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 29714L, 71L)));
            case 24:
                return new StringResource("string:signin_error_login_incorrect_message", "signin_error_login_incorrect_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 29786L, 92L)));
            case 25:
                return new StringResource("string:signin_error_login_incorrect_title", "signin_error_login_incorrect_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 29879L, 62L)));
            case 26:
                // Covers 29942 through 30125, just before case 28 at 30127.
                return new StringResource("string:signin_error_session_expired_message", "signin_error_session_expired_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 29942L, 184L)));
            case 27:
                return new StringResource("string:settings_clearData_confirm", "settings_clearData_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 27388L, 50L)));
            case 28:
                return new StringResource("string:signin_error_session_expired_title", "signin_error_session_expired_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30127L, 74L)));
            // Handles index 29 and every value outside 0 to 28, so an out-of-range index silently
            // yields this message rather than an error.
            default:
                // Reaches the highest offset in this switch, 30202, and its 204 bytes end at
                // 30405.
                return new StringResource("string:signin_error_unknown_message", "signin_error_unknown_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30202L, 204L)));
        }
    }
}
