/*
 * Builds Compose Multiplatform resource descriptors on demand: the integer fixed at construction
 * picks one branch of invoke(), which returns a drawable, font or string resource, each wrapped
 * around a single ResourceItem that names a file under composeResources. Cases 0 to 14 give
 * drawables, 15 to 24 fonts, and 25 to 28 and every other value give strings. The selector is the
 * only state and never changes, and each call allocates a new object, so a caller that needs one
 * shared instance has to keep the first result itself.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements the raw Function0 interface so an instance can stand in for a no-argument Kotlin
 * lambda; the caller gets Object back and must cast it to the resource type its id selects.
 */
public final class ResourceItemFactory implements Function0 {
    // Selects which drawable, font or string resource invoke() builds; unknown values fall through to the default.
    public final int id;

    /**
     * Stores the selector with no range check; a value outside 0 to 28, negative ones included, is
     * accepted here and only shows up later as the default string.
     */
    public ResourceItemFactory(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Dispatches on the stored selector on every call, so repeated calls build separate
        // objects from the same arguments; nothing is cached between calls.
        switch (this.id) {
            case 0:
                // Only this entry carries a density qualifier: its item is tagged XXHDPI and
                // points at a PNG in the drawable-xxhdpi folder, while every other drawable here
                // has an empty qualifier set and an XML file in the plain drawable folder. An
                // offset and size of -1 ask the library to read the whole file rather than a byte
                // range.
                return new DrawableResource("drawable:unionpay", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ixrirel.hosts.resources/drawable-xxhdpi/unionpay.png", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:user_gear_circle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/user_gear_circle.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:bluetooth", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/bluetooth.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:user_list", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/user_list.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:visa", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/visa.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:warning", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/warning.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:check_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/check_icon.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:wifi", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/wifi.xml", -1L, -1L)));
            case 8:
                // The key uses an underscore while the file name uses a hyphen, so the key that
                // callers look up and the path on disk are independent and must be edited
                // separately.
                return new DrawableResource("drawable:wifi_slash", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/wifi-slash.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:bug", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/bug.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:calendar_past", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/calendar_past.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:camera", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/camera.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:check_in_history", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/check_in_history.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:chevron_down", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/chevron_down.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:chevron_left", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/chevron_left.xml", -1L, -1L)));
            case 15:
                // Fonts follow the XML drawables: no qualifiers, whole-file reads, and a key whose
                // hyphens become underscores, so Satoshi-Black.otf is reached through
                // font:Satoshi_Black.
                return new FontResource("font:Satoshi_Black", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-Black.otf", -1L, -1L)));
            case 16:
                return new FontResource("font:Satoshi_BlackItalic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-BlackItalic.otf", -1L, -1L)));
            case 17:
                return new FontResource("font:Satoshi_Bold", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-Bold.otf", -1L, -1L)));
            case 18:
                return new FontResource("font:Satoshi_BoldItalic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-BoldItalic.otf", -1L, -1L)));
            case 19:
                return new FontResource("font:Satoshi_Italic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-Italic.otf", -1L, -1L)));
            case 20:
                return new FontResource("font:Satoshi_Light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-Light.otf", -1L, -1L)));
            case 21:
                return new FontResource("font:Satoshi_LightItalic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-LightItalic.otf", -1L, -1L)));
            case 22:
                return new FontResource("font:Satoshi_Medium", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-Medium.otf", -1L, -1L)));
            case 23:
                return new FontResource("font:Satoshi_MediumItalic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-MediumItalic.otf", -1L, -1L)));
            case 24:
                return new FontResource("font:Satoshi_Regular", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/font/Satoshi-Regular.otf", -1L, -1L)));
            case 25:
                // All strings share one file, so each item selects a slice by byte offset and
                // length instead of -1. This one reads 56 bytes from 10, covering bytes 10 to 65,
                // and addInfo_clear below starts at 67. The first argument is the prefixed
                // identifier and the second is the bare key.
                return new StringResource("string:addInfo_buyerInformation", "addInfo_buyerInformation", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 10L, 56L)));
            case 26:
                // Case order does not follow file order: this entry sits at 1011, and 1011 plus 32
                // ends at byte 1042, just before areYouATicketBuyer at 1044. If any earlier entry
                // in the strings file changes length, these offsets no longer point at the
                // intended bytes.
                return new StringResource("string:applyButtonLabel", "applyButtonLabel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1011L, 32L)));
            case 27:
                return new StringResource("string:addInfo_clear", "addInfo_clear", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 67L, 29L)));
            case 28:
                return new StringResource("string:areYouATicketBuyer", "areYouATicketBuyer", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1044L, 46L)));
            // Catches every selector not listed above, so a new resource needs its own case before
            // this one; otherwise its id silently yields this string, which reads 35 bytes from
            // 1091.
            default:
                return new StringResource("string:assumedUser", "assumedUser", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 1091L, 35L)));
        }
    }
}
