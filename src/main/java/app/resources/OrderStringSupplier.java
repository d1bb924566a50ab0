/*
 * Follows the same pattern as the order-info supplier: an index fixed at construction picks, in
 * invoke, one of thirty StringResource descriptors for keys about orders, devices, connectivity
 * and search. Each descriptor names one byte range in the same strings.commonMain.cvr file, so
 * both suppliers read from one packed file, and their ranges sit side by side without overlapping.
 * An instance returns the same key every time it is invoked but builds a new object on each call.
 * Indexes 0 to 28 are explicit cases and anything else yields noUsersFound.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Uses the raw Function0 type, so the declared return type is Object and the StringResource must
 * be cast by the caller.
 */
public final class OrderStringSupplier implements Function0 {
    /**
     * Public and final, assigned only by the constructor; it alone decides which branch invoke
     * takes.
     */
    public final int index;

    /**
     * Any int is accepted; values outside 0 to 28 are not rejected and simply reach the default
     * branch when invoked.
     */
    public OrderStringSupplier(int i) {
        this.index = i;
    }

    /**
     * Each call allocates a new StringResource and a new one-element ResourceItem set, so that
     * cost is paid on every call; holding the result avoids the repeated allocation.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes follow neither key order nor file order: index 1 is delinkQrCodeConfirmBody at
        // offset 6266 while index 13 is delinkQrCodeConfirmTitle at 6474, so the mapping from
        // index to key can only be read from the cases themselves.
        switch (this.index) {
            case 0:
                // The id is "string:" followed by the key, and the same key is passed again on its
                // own; the ResourceItem carries no qualifiers and gives the entry's byte offset
                // and length in the .cvr file, here 85 bytes starting at 11991 for manageAndScan.
                return new StringResource("string:manageAndScan", "manageAndScan", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 11991L, 85L)));
            case 1:
                // This entry spans 207 bytes from 6266, so its last byte is 6472, leaving one byte
                // before the title entry at 6474 in case 13; changing either string's length in
                // the file shifts every later offset.
                return new StringResource("string:delinkQrCodeConfirmBody", "delinkQrCodeConfirmBody", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6266L, 207L)));
            case 2:
                return new StringResource("string:manageOrdersAttendeesEmailsBoxOfficeTitle", "manageOrdersAttendeesEmailsBoxOfficeTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12077L, 117L)));
            case 3:
                return new StringResource("string:deviceId", "deviceId", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7219L, 28L)));
            case 4:
                return new StringResource("string:manageOrdersBullet1", "manageOrdersBullet1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12195L, 95L)));
            case 5:
                return new StringResource("string:manageOrdersBullet2", "manageOrdersBullet2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12291L, 75L)));
            case 6:
                return new StringResource("string:manageOrdersBullet3", "manageOrdersBullet3", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12367L, 59L)));
            case 7:
                return new StringResource("string:messageUs", "messageUs", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12427L, 33L)));
            case 8:
                return new StringResource("string:navigate", "navigate", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12461L, 28L)));
            case 9:
                return new StringResource("string:noEventsFound", "noEventsFound", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12490L, 41L)));
            case 10:
                return new StringResource("string:noInternet", "noInternet", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12758L, 34L)));
            case 11:
                // noInternetConnectionDescription at 12532 and noInternetConnectionLabel at 12692
                // both come before noInternet at 12758 in the file, even though noInternet has the
                // lower index, another place where index and file position disagree.
                return new StringResource("string:noInternetConnectionDescription", "noInternetConnectionDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12532L, 159L)));
            case 12:
                return new StringResource("string:noInternetConnectionLabel", "noInternetConnectionLabel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12692L, 65L)));
            case 13:
                return new StringResource("string:delinkQrCodeConfirmTitle", "delinkQrCodeConfirmTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6474L, 60L)));
            case 14:
                return new StringResource("string:deviceName", "deviceName", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7248L, 34L)));
            case 15:
                return new StringResource("string:noOrdersFound", "noOrdersFound", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12793L, 41L)));
            case 16:
                return new StringResource("string:orderHistory_payment_card_lastFour", "orderHistory_payment_card_lastFour", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13781L, 54L)));
            case 17:
                return new StringResource("string:noTicketsFound", "noTicketsFound", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12835L, 46L)));
            case 18:
                return new StringResource("string:orderHistory_payment_cash", "orderHistory_payment_cash", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13878L, 41L)));
            case 19:
                return new StringResource("string:orderHistory_searchPlaceholder", "orderHistory_searchPlaceholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13920L, 46L)));
            case 20:
                return new StringResource("string:orderHistory_sort_label", "orderHistory_sort_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13967L, 43L)));
            case 21:
                return new StringResource("string:orderHistory_sort_newest", "orderHistory_sort_newest", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14011L, 64L)));
            case 22:
                return new StringResource("string:orderHistory_sort_oldest", "orderHistory_sort_oldest", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14076L, 64L)));
            case 23:
                return new StringResource("string:orderHistory_tab_all", "orderHistory_tab_all", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14141L, 44L)));
            case 24:
                return new StringResource("string:orderHistory_tab_device", "orderHistory_tab_device", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14186L, 51L)));
            case 25:
                return new StringResource("string:orderHistory_title", "orderHistory_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14238L, 46L)));
            case 26:
                return new StringResource("string:orderHistory_buyer_boxOffice", "orderHistory_buyer_boxOffice", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13217L, 52L)));
            case 27:
                return new StringResource("string:orderInfoTitle", "orderInfoTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14285L, 38L)));
            case 28:
                // orderInfo_cancel_refund covers 14324 up to 14374, right before orderInfo_print
                // at 14376 in the order-info supplier, so the two suppliers' entries meet at this
                // point in the file.
                return new StringResource("string:orderInfo_cancel_refund", "orderInfo_cancel_refund", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 14324L, 51L)));
            // Every index outside 0 to 28, negative ones included, returns noUsersFound here
            // without any error, so a wrong index shows an unrelated string instead of failing.
            default:
                return new StringResource("string:noUsersFound", "noUsersFound", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 12882L, 40L)));
        }
    }
}
