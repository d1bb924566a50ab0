/*
 * Maps an integer chosen at construction to one Compose Multiplatform StringResource, built new on
 * each invoke call. The class serves as a Kotlin zero-argument function, so it can be passed
 * wherever a Function0 supplier is expected. The constructor stores the index, and invoke reads it
 * in a switch. Each branch names a string key and points at one slice of the shared
 * strings.commonMain.cvr file. Indices 0 to 28 pick specific entries, and every other value,
 * including negatives, falls through to the default entry.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Lazily builds the string resource selected by index from the common strings file.
public final class PaymentAndPrintStringSupplier implements Function0<StringResource> {
  /**
   * Accepts any int without a range check; values outside 0 to 28 are not rejected here but land
   * in the default branch of invoke, so a wrong index quietly yields the "or" string instead of
   * failing.
   */
  public PaymentAndPrintStringSupplier(int i){

    this.index = i;
  }

  /**
   * Returns a new StringResource on every call, so two calls on one instance give two distinct
   * objects built from the same arguments; nothing is kept between calls.
   */
  @Override
  public final StringResource invoke(){
    // The mapping from index to entry lives only in this switch and does not follow file order:
    // case 3 points at offset 16277 while case 4 points at 16210, so renumbering or reordering
    // cases changes which string each index returns.
    switch (this.index) {
  case 0:
    // The key is "string:" plus the name given as the second argument. The single ResourceItem has
    // an empty qualifier set, so it is the only variant offered for this key. The two longs are
    // the byte offset and size of the entry inside the .cvr file: here 61 bytes starting at 16036
    // and ending at 16097, just before case 1 begins at 16098.
    return new StringResource("string:paymentMethod_selectTitle", "paymentMethod_selectTitle", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16036L, 61L))));
  case 1:
    return new StringResource("string:paymentMethod_setAsDefault", "paymentMethod_setAsDefault", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16098L, 54L))));
  case 2:
    return new StringResource("string:paymentMethod_stripeTerminal", "paymentMethod_stripeTerminal", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16153L, 56L))));
  case 3:
    return new StringResource("string:paymentMethod_tapToPay", "paymentMethod_tapToPay", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16277L, 46L))));
  case 4:
    return new StringResource("string:paymentMethod_tapToPayOnIphone", "paymentMethod_tapToPayOnIphone", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16210L, 66L))));
  case 5:
    // Offsets are not confined to one range: this entry sits at 13058, well below the 16036 to
    // 17319 span that most cases use, so the order of the cases says nothing about position in the
    // file.
    return new StringResource("string:openSettings", "openSettings", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13058L, 40L))));
  case 6:
    return new StringResource("string:paymentMethod_terminal", "paymentMethod_terminal", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16324L, 50L))));
  case 7:
    return new StringResource("string:permissionDeniedDescription", "permissionDeniedDescription", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16375L, 95L))));
  case 8:
    return new StringResource("string:permissionDeniedHeading", "permissionDeniedHeading", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16471L, 75L))));
  case 9:
    return new StringResource("string:phone", "phone", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16547L, 21L))));
  case 10:
    // Sizes vary per entry, from 18 bytes for the default up to 106 here; offset and size must
    // change together, or the slice read for one key will run into a neighbouring entry.
    return new StringResource("string:orderHistory_empty_all_description", "orderHistory_empty_all_description", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13370L, 106L))));
  case 11:
    return new StringResource("string:pictureIconDescription", "pictureIconDescription", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16569L, 46L))));
  case 12:
    return new StringResource("string:posTerminalSettings", "posTerminalSettings", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16616L, 59L))));
  case 13:
    return new StringResource("string:print_cancel", "print_cancel", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16676L, 28L))));
  case 14:
    return new StringResource("string:print_default", "print_default", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16705L, 33L))));
  case 15:
    return new StringResource("string:print_error", "print_error", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16928L, 35L))));
  case 16:
    return new StringResource("string:print_errorCoverOpen", "print_errorCoverOpen", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16739L, 56L))));
  case 17:
    return new StringResource("string:optionsIconDescription", "optionsIconDescription", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13099L, 42L))));
  case 18:
    return new StringResource("string:print_errorPaperOut", "print_errorPaperOut", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16796L, 59L))));
  case 19:
    return new StringResource("string:print_errorPrinterCondition", "print_errorPrinterCondition", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16856L, 71L))));
  case 20:
    return new StringResource("string:print_noPrinters", "print_noPrinters", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 16964L, 52L))));
  case 21:
    return new StringResource("string:orderHistory_empty_device", "orderHistory_empty_device", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 13658L, 73L))));
  case 22:
    return new StringResource("string:print_print", "print_print", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17125L, 27L))));
  case 23:
    return new StringResource("string:print_printerUnreachable", "print_printerUnreachable", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17017L, 68L))));
  case 24:
    return new StringResource("string:print_printing", "print_printing", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17086L, 38L))));
  case 25:
    return new StringResource("string:print_retry", "print_retry", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17153L, 27L))));
  case 26:
    return new StringResource("string:print_scanning", "print_scanning", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17181L, 54L))));
  case 27:
    return new StringResource("string:print_sentTo", "print_sentTo", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17236L, 36L))));
  case 28:
    return new StringResource("string:print_setAsDefault", "print_setAsDefault", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 17273L, 46L))));
  // Catches every index other than 0 to 28, including negative ones, and returns the "or" entry of
  // 18 bytes at 15649, so no index is rejected.
  default:
    return new StringResource("string:or", "or", SetsKt.setOf((new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 15649L, 18L))));
    }
  }
  /**
   * Public and final, set once by the constructor and read by each invoke call; since it cannot
   * change, an instance always produces the same key.
   */
  public final int index;
}
