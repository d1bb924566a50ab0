/*
 * Turns an integer selector into one of thirty string resource descriptors that all read from the
 * same compiled strings file under composeResources. The selector is stored once at construction
 * and switched on in invoke, which builds a fresh StringResource on each call and falls back to
 * the last entry for any unmatched value. Implementing Kotlin's Function0 lets the object act as a
 * no-argument producer, so the descriptor is built only when invoke is called.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class StringResourcesBatch2 implements Function0<StringResource> {
   /**
    * Used only to choose a case in invoke; it is final, so an instance cannot later be pointed at
    * another entry.
    */
   public final int size;

   /**
    * Stores the selector with no range check, leaving out-of-range handling entirely to the
    * default branch of invoke.
    */
   public StringResourcesBatch2(int size) {
      super();
      this.size = size;
   }

   /**
    * Each call allocates a new descriptor, so two calls on one instance return separate objects
    * with the same key, path, offset and size. The first constructor argument is always string:
    * followed by the key, and an edit to one must be mirrored in the other.
    */
   @Override
   public StringResource invoke() {
      // Case order does not follow file order: case 3 reads from offset 429 while case 6 reads
      // from 7632, and case 8 at 7283 comes before case 6 in the file, so no index can be derived
      // from an offset.
      switch (size) {
         // Reads 247 bytes starting at byte 5237, the longest range in this switch, ending before
         // 5484; case 1 begins one byte later at 5485, so lengthening this entry would run into
         // it.
         case 0: return new StringResource("string:deleteAccount_pendingReview_message", "deleteAccount_pendingReview_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 5237L, 247L)));
         case 1: return new StringResource("string:deleteAccount_pendingReview_title", "deleteAccount_pendingReview_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 5485L, 65L)));
         case 2: return new StringResource("string:deleteAccount_reasonSheet_continue", "deleteAccount_reasonSheet_continue", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 5551L, 62L)));
         case 3: return new StringResource("string:additionalField_imageLoadError", "additionalField_imageLoadError", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 429L, 66L)));
         case 4: return new StringResource("string:appProfile_selectTitle", "appProfile_selectTitle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 956L, 54L)));
         case 5: return new StringResource("string:deleteAccount_reasonSheet_label", "deleteAccount_reasonSheet_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 5614L, 87L)));
         case 6: return new StringResource("string:deviceTotals", "deviceTotals", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7632L, 40L)));
         case 7: return new StringResource("string:deleteAccount_reasonSheet_message", "deleteAccount_reasonSheet_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 5702L, 161L)));
         case 8: return new StringResource("string:deviceTotalsByReportingGroups", "deviceTotalsByReportingGroups", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7283L, 77L)));
         case 9: return new StringResource("string:deviceTotalsByTicketType", "deviceTotalsByTicketType", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7361L, 64L)));
         case 10: return new StringResource("string:deviceTotalsCheckInActions", "deviceTotalsCheckInActions", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7426L, 58L)));
         case 11: return new StringResource("string:deviceTotalsCheckInTotal", "deviceTotalsCheckInTotal", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7485L, 52L)));
         case 12: return new StringResource("string:deviceTotalsCheckOutActions", "deviceTotalsCheckOutActions", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7538L, 59L)));
         case 13: return new StringResource("string:deviceTotalsTotal", "deviceTotalsTotal", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7598L, 33L)));
         case 14: return new StringResource("string:differentEventBody", "differentEventBody", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7673L, 70L)));
         case 15: return new StringResource("string:differentEventDateBody", "differentEventDateBody", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7744L, 78L)));
         case 16: return new StringResource("string:delinkQrCodeFailed", "delinkQrCodeFailed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6535L, 118L)));
         case 17: return new StringResource("string:differentEventDateHeader", "differentEventDateHeader", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7823L, 60L)));
         case 18: return new StringResource("string:differentEventHeader", "differentEventHeader", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7884L, 48L)));
         case 19: return new StringResource("string:deleteAccount_reasonSheet_placeholder", "deleteAccount_reasonSheet_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 5864L, 97L)));
         case 20: return new StringResource("string:disableAttendeeListCheckIn", "disableAttendeeListCheckIn", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 7933L, 74L)));
         case 21: return new StringResource("string:disableAudioFeedback", "disableAudioFeedback", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8008L, 60L)));
         case 22: return new StringResource("string:discoverEvents", "discoverEvents", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8069L, 42L)));
         // The shortest range here at 20 bytes, from 8112 to just before 8132; the size is given
         // per entry, so short and long strings are handled the same way.
         case 23: return new StringResource("string:done", "done", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8112L, 20L)));
         case 24: return new StringResource("string:dontSeeYourEvent", "dontSeeYourEvent", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8133L, 56L)));
         // The file holds these three keys in a different order than the switch: case 26 covers
         // 8190 up to 8228, case 28 starts at 8229 and runs 56 bytes to 8285, and this case starts
         // at 8286, its 21 bytes ending before 8307.
         case 25: return new StringResource("string:email", "email", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8286L, 21L)));
         case 26: return new StringResource("string:emailLabel", "emailLabel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8190L, 38L)));
         case 27: return new StringResource("string:deviceAccessEditOrRevokeNotePrefix", "deviceAccessEditOrRevokeNotePrefix", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6695L, 110L)));
         case 28: return new StringResource("string:emailPlaceholder", "emailPlaceholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8229L, 56L)));
         // Every selector other than 0 to 28 reaches this branch, so a wrong index returns this
         // entry at offset 8308, one byte past the end of case 25, rather than raising an error.
         default: return new StringResource("string:eventAccessAlreadyAccessibleErrorDescription", "eventAccessAlreadyAccessibleErrorDescription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 8308L, 104L)));
      }
   }
}
