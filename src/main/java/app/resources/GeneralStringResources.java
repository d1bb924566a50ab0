/*
 * Maps an integer index to one of a second group of Compose Multiplatform StringResource values,
 * as a Kotlin no-argument function evaluated on demand. The constructor stores the index, and
 * invoke switches on it to build a new StringResource. That resource's only ResourceItem carries
 * the shared strings.commonMain.cvr path plus the entry's byte offset and length. Indexes 0 to 28
 * have dedicated cases, and any other value yields the default logout_dialogTitle entry.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource selected by index.
public final class GeneralStringResources implements Function0<Object> {

    /**
     * Fixed selector consulted by each invoke; it is final, so repeated calls on one instance
     * describe the same string.
     */
    public final int index;

    /**
     * Stores the index unchecked; values below 0 or above 28 are not an error here and later
     * resolve to the default branch.
     */
    public GeneralStringResources(int i) {
        this.index = i;
    }

    /**
     * Returns Object because of the Function0<Object> contract; callers cast to StringResource,
     * and each call constructs fresh instances rather than reusing earlier ones.
     */
    @Override
    public final Object invoke() {
        // Each case pairs an id of the form "string:key" with the bare key. It adds a single
        // ResourceItem whose empty qualifier set leaves it as the only, unqualified variant, and
        // whose two numbers locate the string's bytes inside the .cvr file.
        switch (this.index) {
            case 0:
                // This entry and cases 11 and 22 sit next to each other in the file even though
                // their indexes are far apart. Here 6949 plus 85 ends at 7033, case 11 begins at
                // 7035, and 7035 plus 85 ends at 7119, just before case 22's 7121.
                return new StringResource("string:deviceAccessStep1", "deviceAccessStep1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6949L, 85L)));
            case 1:
                return new StringResource("string:financesAndReportsBullet1", "financesAndReportsBullet1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10544L, 93L)));
            case 2:
                return new StringResource("string:financesAndReportsTitle", "financesAndReportsTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10638L, 59L)));
            case 3:
                return new StringResource("string:flashlight", "flashlight", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10698L, 34L)));
            case 4:
                return new StringResource("string:forHosts", "forHosts", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10733L, 28L)));
            case 5:
                return new StringResource("string:force_update_default_message", "force_update_default_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10762L, 152L)));
            case 6:
                return new StringResource("string:force_update_title", "force_update_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10915L, 46L)));
            case 7:
                // Offset 6654 lies far before the neighbouring cases at 10915 and 10962, so index
                // order cannot be used to infer file position.
                return new StringResource("string:delinkQrCode", "delinkQrCode", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6654L, 40L)));
            case 8:
                return new StringResource("string:forgotPassword", "forgotPassword", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10962L, 42L)));
            case 9:
                return new StringResource("string:getEventAccess", "getEventAccess", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11005L, 46L)));
            case 10:
                return new StringResource("string:getHelp", "getHelp", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11052L, 47L)));
            case 11:
                return new StringResource("string:deviceAccessStep2", "deviceAccessStep2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7035L, 85L)));
            case 12:
                return new StringResource("string:ixrirelIconDescription", "ixrirelIconDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11100L, 44L)));
            case 13:
                return new StringResource("string:ixrirelLogoDescription", "ixrirelLogoDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11145L, 52L)));
            case 14:
                return new StringResource("string:infoIcon", "infoIcon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11198L, 28L)));
            case 15:
                return new StringResource("string:invalidField", "invalidField", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11227L, 88L)));
            case 16:
                return new StringResource("string:invalidQrCodeBody", "invalidQrCodeBody", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11316L, 53L)));
            case 17:
                return new StringResource("string:invalidQrCodeHeader", "invalidQrCodeHeader", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11370L, 59L)));
            case 18:
                return new StringResource("string:logInAgain", "logInAgain", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11430L, 34L)));
            case 19:
                // Another out-of-order offset: 6220 precedes this entry's index neighbours at
                // 11430 and 11465 by several thousand bytes.
                return new StringResource("string:delinkQrCodeConfirmAction", "delinkQrCodeConfirmAction", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6220L, 45L)));
            case 20:
                return new StringResource("string:logOut", "logOut", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11465L, 26L)));
            case 21:
                return new StringResource("string:loggedInUserEmail", "loggedInUserEmail", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11492L, 41L)));
            case 22:
                return new StringResource("string:deviceAccessStep3", "deviceAccessStep3", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7121L, 97L)));
            case 23:
                // This entry at 11686 follows case 24 in the file, the reverse of index order:
                // 11534 plus 151 ends at byte 11684, just before 11686.
                return new StringResource("string:login", "login", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11686L, 21L)));
            case 24:
                return new StringResource("string:loginPrompt", "loginPrompt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11534L, 151L)));
            case 25:
                return new StringResource("string:logoutIconDescription", "logoutIconDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11708L, 37L)));
            case 26:
                return new StringResource("string:logout_cancel", "logout_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11746L, 29L)));
            case 27:
                return new StringResource("string:logout_confirm", "logout_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11776L, 34L)));
            case 28:
                return new StringResource("string:logout_dialogMessage", "logout_dialogMessage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11811L, 140L)));
            // Reached for every index other than 0 to 28, so a mistyped index still returns a
            // valid resource, logout_dialogTitle, instead of failing. Its offset 11952 follows
            // case 28, whose 140 bytes from 11811 end at 11950.
            default:
                return new StringResource("string:logout_dialogTitle", "logout_dialogTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11952L, 38L)));
        }
    }
}
