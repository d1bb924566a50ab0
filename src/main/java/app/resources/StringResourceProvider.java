/*
 * Maps an integer chosen at construction to one Compose Multiplatform StringResource, so that a
 * lazy holder can call invoke and build the resource only when it is needed. The constructor only
 * stores the index. Each invoke reads it and allocates a fresh StringResource whose single
 * ResourceItem names a byte range inside one compiled strings file. Indices 0 through 28 each
 * select their own key, and every other value falls to the default branch. Because each call
 * builds a new object, a caller that wants one shared instance must cache the result, for example
 * with kotlin.Lazy.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource selected by index; offset and size locate the entry in the compiled strings file.
public final class StringResourceProvider implements Function0 {

    /**
     * Selector read on every invoke. It is public and final, so it cannot change after
     * construction. Any int is accepted, and values outside 0 to 28 are resolved by the default
     * branch rather than rejected.
     */
    public final int index;

    /**
     * Performs no range check. An index such as 99 or -1 is stored unchanged and later yields the
     * same resource as 29.
     */
    public StringResourceProvider(int index) {
        this.index = index;
    }

    /**
     * Implements the raw Function0, so the result is typed Object and a caller must cast it to
     * StringResource. Because it is a Function0, an instance can be handed directly to Kotlin's
     * lazy helper as the initializer.
     */
    @Override
    public final Object invoke() {
        // Every case has the same shape. The id is "string:" followed by the key, then comes the
        // bare key, then a one-element set holding a ResourceItem. That item's empty qualifier set
        // makes it the default variant, used whatever the locale or theme. Its two longs are the
        // byte offset and the byte length of the entry inside the .cvr file, so a wrong number
        // reads a neighbouring entry's bytes.
        switch (index) {
            case 0:
                // Offset 30407 with size 62 covers bytes 30407 to 30468. Case 2 starts at 30470,
                // which leaves one byte between the two entries; any edit to an offset or size
                // must keep ranges from overlapping.
                return new StringResource("string:signin_error_unknown_title",
                        "signin_error_unknown_title",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30407L, 62L)));
            case 1:
                // Case 1 points much earlier in the file, at 28330, than cases 0 and 2 at 30407
                // and 30470. The case number therefore says nothing about where an entry sits in
                // the file.
                return new StringResource("string:settings", "settings",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 28330L, 28L)));
            case 2:
                return new StringResource("string:signin_error_uts_new_user_message",
                        "signin_error_uts_new_user_message",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30470L, 205L)));
            case 3:
                return new StringResource("string:signin_error_uts_new_user_title",
                        "signin_error_uts_new_user_title",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30676L, 63L)));
            case 4:
                return new StringResource("string:signin_mfa_button_text",
                        "signin_mfa_button_text",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30740L, 38L)));
            case 5:
                return new StringResource("string:signin_mfa_header", "signin_mfa_header",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30779L, 57L)));
            case 6:
                return new StringResource("string:signin_mfa_input_placeholder",
                        "signin_mfa_input_placeholder",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30837L, 52L)));
            case 7:
                return new StringResource("string:signin_mfa_no_access_help",
                        "signin_mfa_no_access_help",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30890L, 81L)));
            case 8:
                // Cases 8, 13, 19 and 25 also point into an earlier region, between offsets 26979
                // and 27753. Most other cases start at 30407 or later, so this switch interleaves
                // entries from separate areas of the file.
                return new StringResource("string:settings_clearData_dialogMessage",
                        "settings_clearData_dialogMessage",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 27439L, 256L)));
            case 9:
                return new StringResource("string:signin_mfa_no_access_raise_ticket",
                        "signin_mfa_no_access_raise_ticket",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 30972L, 77L)));
            case 10:
                return new StringResource("string:signin_mfa_subtitle", "signin_mfa_subtitle",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31050L, 95L)));
            case 11:
                return new StringResource("string:sortAtoZ", "sortAtoZ",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31146L, 24L)));
            case 12:
                return new StringResource("string:sortField_firstName", "sortField_firstName",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31171L, 43L)));
            case 13:
                return new StringResource("string:settings_boxOffice_autoCheckInTickets",
                        "settings_boxOffice_autoCheckInTickets",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 26979L, 73L)));
            case 14:
                return new StringResource("string:sortField_lastName", "sortField_lastName",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31215L, 38L)));
            case 15:
                return new StringResource("string:sortLabel", "sortLabel",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31254L, 29L)));
            case 16:
                return new StringResource("string:sortZtoA", "sortZtoA",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31284L, 24L)));
            case 17:
                return new StringResource("string:startRunningEvents", "startRunningEvents",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31309L, 54L)));
            case 18:
                return new StringResource("string:step1", "step1",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31364L, 21L)));
            case 19:
                return new StringResource("string:settings_clearData_dialogTitle",
                        "settings_clearData_dialogTitle",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 27696L, 58L)));
            case 20:
                return new StringResource("string:step2", "step2",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31386L, 21L)));
            case 21:
                return new StringResource("string:step3", "step3",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31408L, 21L)));
            case 22:
                return new StringResource("string:stripeManualCardPayment_instructions",
                        "stripeManualCardPayment_instructions",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31430L, 68L)));
            case 23:
                return new StringResource("string:stripeManualCardPayment_title",
                        "stripeManualCardPayment_title",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31499L, 53L)));
            case 24:
                return new StringResource("string:stripePayment_completing",
                        "stripePayment_completing",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31553L, 60L)));
            case 25:
                return new StringResource("string:settings_checkInMode", "settings_checkInMode",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 27243L, 48L)));
            case 26:
                // Cases 26 to 28 are not laid out in file order. Case 26 covers 31614 to 31666,
                // case 28 covers 31668 to 31756, and case 27 starts at 31758. A new offset must
                // therefore come from the file, not from the neighbouring case's numbers.
                return new StringResource("string:stripeTerminal_discoverReaders_cancel",
                        "stripeTerminal_discoverReaders_cancel",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31614L, 53L)));
            case 27:
                return new StringResource("string:stripeTerminal_discoverReaders_connecting",
                        "stripeTerminal_discoverReaders_connecting",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31758L, 65L)));
            case 28:
                return new StringResource("string:stripeTerminal_discoverReaders_connectingSubtitle",
                        "stripeTerminal_discoverReaders_connectingSubtitle",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31668L, 89L)));
            // Reached for index 29 and for every value outside 0 to 28, negative ones included. An
            // out-of-range selector therefore returns this key without any error, which hides a
            // wrong index instead of failing.
            default:
                return new StringResource("string:stripeTerminal_discoverReaders_error",
                        "stripeTerminal_discoverReaders_error",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 31824L, 76L)));
        }
    }
}
