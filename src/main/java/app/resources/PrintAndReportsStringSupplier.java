/*
 * Holds a second batch of Compose Multiplatform string entries behind an int selector, in the same
 * shape as PaymentAndPrintStringSupplier. The constructor stores the index, and invoke switches on
 * it to build a new StringResource. Each entry names a key and a byte slice of the shared
 * strings.commonMain.cvr file. Indices 0 to 28 each pick one entry, and any other value returns
 * the reports permission-denied description.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Lazily builds the string resource selected by index from the common strings file.
public final class PrintAndReportsStringSupplier implements Function0<StringResource> {
  /**
   * Stores the selector without checking its range; a value above 28 or below 0 is kept as is and
   * resolves to the default branch when invoke runs.
   */
  public PrintAndReportsStringSupplier(int i) {
    this.index = i;
  }

  /**
   * Builds a fresh object on every call, so the class holds no state besides the index, and
   * repeated calls repeat the full construction.
   */
  @Override
  public final StringResource invoke(){
    // Case numbers are the only link between an index and a key, and they follow neither key nor
    // offset order. For example, case 2 jumps back to 13540 between entries near 17000. An index
    // therefore cannot be derived from an entry's name or position and must be looked up here.
    switch (this.index) {
    case 0:
      // The key is "string:" followed by the name. The one ResourceItem carries no qualifiers, so
      // it is the only candidate. Its offset and size mark 49 bytes from 17320 to 17368, just
      // before print_titleConfirm begins at 17370 in case 3.
      return new StringResource("string:print_success", "print_success", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17320L, 49L))));
    case 1:
      return new StringResource("string:print_title", "print_title", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17562L, 27L))));
    case 2:
      return new StringResource("string:orderHistory_empty_device_description", "orderHistory_empty_device_description", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13540L, 117L))));
    case 3:
      return new StringResource("string:print_titleConfirm", "print_titleConfirm", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17370L, 46L))));
    case 4:
      return new StringResource("string:print_titlePrinting", "print_titlePrinting", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17417L, 39L))));
    case 5:
      return new StringResource("string:print_titleSelectFormat", "print_titleSelectFormat", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17457L, 51L))));
    case 6:
      return new StringResource("string:print_titleSelectPrinter", "print_titleSelectPrinter", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17509L, 52L))));
    case 7:
      return new StringResource("string:print_usbDisconnected", "print_usbDisconnected", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17590L, 69L))));
    case 8:
      return new StringResource("string:print_usbPermissionRequired", "print_usbPermissionRequired", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17660L, 95L))));
    case 9:
      return new StringResource("string:printerSettings_clearDefaults", "printerSettings_clearDefaults", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17756L, 57L))));
    case 10:
      return new StringResource("string:printerSettings_defaultPrinter", "printerSettings_defaultPrinter", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17814L, 58L))));
    case 11:
      return new StringResource("string:orderDate", "orderDate", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13142L, 33L))));
    case 12:
      return new StringResource("string:printerSettings_defaultReceipt", "printerSettings_defaultReceipt", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17873L, 58L))));
    case 13:
      return new StringResource("string:orderHistory_orderNumber", "orderHistory_orderNumber", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13732L, 48L))));
    case 14:
      return new StringResource("string:printerSettings_forget", "printerSettings_forget", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18374L, 38L))));
    case 15:
      return new StringResource("string:printerSettings_forgetAll", "printerSettings_forgetAll", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18324L, 49L))));
    case 16:
      return new StringResource("string:printerSettings_forgetAllConfirmAction", "printerSettings_forgetAllConfirmAction", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17932L, 62L))));
    case 17:
      return new StringResource("string:printerSettings_forgetAllConfirmCancel", "printerSettings_forgetAllConfirmCancel", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17995L, 54L))));
    case 18:
      // This is the largest slice in the batch apart from the default: 199 bytes from 18050 to
      // 18248, with case 19 starting at 18250, so a size off by more than a byte here would
      // overlap that neighbour's slice.
      return new StringResource("string:printerSettings_forgetAllConfirmMessage", "printerSettings_forgetAllConfirmMessage", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18050L, 199L))));
    case 19:
      return new StringResource("string:printerSettings_forgetAllConfirmTitle", "printerSettings_forgetAllConfirmTitle", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18250L, 73L))));
    case 20:
      return new StringResource("string:printerSettings_hideDesktopPrinters", "printerSettings_hideDesktopPrinters", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18413L, 71L))));
    case 21:
      return new StringResource("string:printerSettings_interfaceBluetooth", "printerSettings_interfaceBluetooth", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18485L, 62L))));
    case 22:
      return new StringResource("string:printerSettings_interfaceNetwork", "printerSettings_interfaceNetwork", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18548L, 52L))));
    case 23:
      return new StringResource("string:orderDetails", "orderDetails", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13176L, 40L))));
    case 24:
      return new StringResource("string:orderHistory_payment_card", "orderHistory_payment_card", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13836L, 41L))));
    case 25:
      return new StringResource("string:printerSettings_interfaceUsb", "printerSettings_interfaceUsb", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18601L, 40L))));
    case 26:
      // Offsets here jump past the printer-settings range to 19965, and case 28 and the default
      // lie above it too, so this class reads from several separate regions of the same file.
      return new StringResource("string:reportsTab", "reportsTab", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19965L, 30L))));
    case 27:
      return new StringResource("string:printerSettings_noPrinters", "printerSettings_noPrinters", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 18642L, 86L))));
    case 28:
      return new StringResource("string:reports_error_permission_denied", "reports_error_permission_denied", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 20304L, 75L))));
    // Any index other than 0 to 28 ends here and returns the 307-byte entry at 19996. That entry
    // runs to 20302, right before case 28 begins at 20304, so the default and case 28 are
    // neighbours in the file.
    default:
      return new StringResource("string:reports_error_permission_denied_description", "reports_error_permission_denied_description", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 19996L, 307L))));
    }
  }
  /**
   * Set once in the constructor and never reassigned, as final requires; because it is public,
   * callers can read which entry an instance will produce without calling invoke.
   */
  public final int index;
}
