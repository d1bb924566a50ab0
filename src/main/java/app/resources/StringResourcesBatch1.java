/*
 * Maps an integer selector to one of thirty string resource descriptors, each pointing at a byte
 * range inside one compiled strings file under composeResources. The selector is fixed at
 * construction and read again on every invoke call, so one instance always yields the same key,
 * path and byte range, though a new object is allocated each time. Because the class implements
 * Kotlin's Function0, it can be passed wherever a no-argument producer is expected, and nothing is
 * built until invoke runs.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/** Lazily builds the string resource selected by the index given at construction. */
public final class StringResourcesBatch1 implements Function0<StringResource> {
   /**
    * Read only as the switch selector in invoke; being final, it cannot change after construction,
    * so each instance stands for exactly one entry.
    */
   public final int size;

   /**
    * Accepts any int without checking it: 0 to 28 pick a specific case, and every other value,
    * negative ones included, falls through to the default entry in invoke.
    */
   public StringResourcesBatch1(int size) {
      super();
      this.size = size;
   }

   /**
    * Builds a new StringResource on each call rather than caching one, so keeping the result is up
    * to the caller. Every case passes an id that is the key prefixed with string:, and both
    * arguments must be kept in step when an entry is edited or added.
    */
   @Override
   public StringResource invoke() {
      // Cases follow neither key order nor file position: case 9 points at offset 320 while case
      // 19 points at 6178, so nothing here lets an index be computed from a key or an offset.
      switch (size) {
         // ResourceItem takes qualifiers, path, offset and size; with an empty qualifier set this
         // item is the only variant, and its text is read from the 20 bytes starting at byte 3826,
         // ending before 3846.
         case 0: return new StringResource("string:code", "code", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3826L, 20L)));
         case 1: return new StringResource("string:appProfile_pinIncorrect", "appProfile_pinIncorrect", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 733L, 63L)));
         // Neighbouring ranges sit one byte apart rather than back to back: case 0 ends before
         // 3846 and this one starts at 3847, then runs 72 bytes to end before 3919, just short of
         // case 3 at 3920. An edited offset or size must not spill into the next range.
         case 2: return new StringResource("string:confirmation_allTicketsCheckedIn", "confirmation_allTicketsCheckedIn", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3847L, 72L)));
         case 3: return new StringResource("string:confirmation_change", "confirmation_change", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3920L, 35L)));
         case 4: return new StringResource("string:confirmation_checkInTickets", "confirmation_checkInTickets", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 3956L, 63L)));
         case 5: return new StringResource("string:confirmation_email", "confirmation_email", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4118L, 34L)));
         case 6: return new StringResource("string:confirmation_emailNotCollected", "confirmation_emailNotCollected", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4020L, 58L)));
         case 7: return new StringResource("string:confirmation_emailSent", "confirmation_emailSent", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4079L, 38L)));
         case 8: return new StringResource("string:confirmation_newOrder", "confirmation_newOrder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4153L, 41L)));
         case 9: return new StringResource("string:addInfo_organiserMailListOptIn", "addInfo_organiserMailListOptIn", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 320L, 74L)));
         case 10: return new StringResource("string:confirmation_orderConfirmed", "confirmation_orderConfirmed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4195L, 55L)));
         case 11: return new StringResource("string:confirmation_orderDeliveryOptions", "confirmation_orderDeliveryOptions", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4251L, 73L)));
         case 12: return new StringResource("string:appProfile_pinInstruction", "appProfile_pinInstruction", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 797L, 61L)));
         case 13: return new StringResource("string:confirmation_print", "confirmation_print", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4325L, 34L)));
         case 14: return new StringResource("string:confirmation_qr_code", "confirmation_qr_code", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4360L, 40L)));
         case 15: return new StringResource("string:confirmation_received", "confirmation_received", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4401L, 41L)));
         case 16: return new StringResource("string:cont", "cont", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4498L, 24L)));
         case 17: return new StringResource("string:continueWithGoogle", "continueWithGoogle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4443L, 54L)));
         case 18: return new StringResource("string:createYourFirstEventOr", "createYourFirstEventOr", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4523L, 66L)));
         case 19: return new StringResource("string:deleteAccount", "deleteAccount", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 6178L, 41L)));
         case 20: return new StringResource("string:deleteAccount_confirm_cancel", "deleteAccount_confirm_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4590L, 44L)));
         case 21: return new StringResource("string:addInfo_title", "addInfo_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 395L, 33L)));
         case 22: return new StringResource("string:deleteAccount_confirm_confirm", "deleteAccount_confirm_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4635L, 57L)));
         case 23: return new StringResource("string:appProfile_selectInstruction", "appProfile_selectInstruction", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 859L, 96L)));
         // At 169 bytes this is the longest range in the switch, against 20 for case 0, which is
         // why every case carries its own length instead of sharing one width.
         case 24: return new StringResource("string:deleteAccount_confirm_message", "deleteAccount_confirm_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4693L, 169L)));
         case 25: return new StringResource("string:deleteAccount_confirm_title", "deleteAccount_confirm_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4863L, 55L)));
         case 26: return new StringResource("string:deleteAccount_error_dismiss", "deleteAccount_error_dismiss", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4919L, 39L)));
         case 27: return new StringResource("string:deleteAccount_error_message", "deleteAccount_error_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 4959L, 159L)));
         case 28: return new StringResource("string:deleteAccount_error_title", "deleteAccount_error_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 5119L, 65L)));
         // Any selector outside 0 to 28 lands here, so an out-of-range index returns this entry,
         // offset 5185 and 51 bytes, instead of throwing.
         default: return new StringResource("string:deleteAccount_pendingReview_dismiss", "deleteAccount_pendingReview_dismiss", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 5185L, 51L)));
      }
   }
}
