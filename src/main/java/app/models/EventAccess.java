/*
 * Holds ten boolean permission flags for an event, each fixed at construction and never changed
 * afterwards. The constructor reads a bitmask to decide, flag by flag, whether to keep the passed
 * value or fall back to false. equals, hashCode and toString all read those same ten fields in
 * declaration order. The serializer is reached through the static Companion, which returns
 * EventAccessSerializer.INSTANCE.
 */
package app.models;

import app.compose.support.ComposeHelpers;

import com.ixrirel.hosts.db.MiscHelpers;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class EventAccess {
   /**
    * A single static Companion gives access to the serializer without an instance.
    */
   @NotNull
   public static final EventAccessCompanion Companion = new EventAccessCompanion();
   /**
    * Mask bits follow this declaration order, from 1 for financialAndReporting up to 512 for
    * emailCampaigns.
    */
   public final boolean financialAndReporting;
   public final boolean orders;
   public final boolean attendees;
   public final boolean checkin;
   public final boolean eventInformation;
   public final boolean discountCodes;
   public final boolean payOuts;
   public final boolean app;
   public final boolean myEvents;
   public final boolean emailCampaigns;

   // Each bit of mask marks a field that was present; absent fields default to false.
   public EventAccess(int mask, boolean financialAndReporting, boolean orders, boolean attendees, boolean checkin, boolean eventInformation, boolean discountCodes, boolean payOuts, boolean app, boolean myEvents, boolean emailCampaigns) {
      // Example: mask 5 (binary 101) keeps financialAndReporting and attendees as passed and
      // forces the other eight to false, even where true was passed; bits above 512 are never
      // read.
      if ((mask & 1) == 0) {
         this.financialAndReporting = false;
      } else {
         this.financialAndReporting = financialAndReporting;
      }

      if ((mask & 2) == 0) {
         this.orders = false;
      } else {
         this.orders = orders;
      }

      if ((mask & 4) == 0) {
         this.attendees = false;
      } else {
         this.attendees = attendees;
      }

      if ((mask & 8) == 0) {
         this.checkin = false;
      } else {
         this.checkin = checkin;
      }

      if ((mask & 16) == 0) {
         this.eventInformation = false;
      } else {
         this.eventInformation = eventInformation;
      }

      if ((mask & 32) == 0) {
         this.discountCodes = false;
      } else {
         this.discountCodes = discountCodes;
      }

      if ((mask & 64) == 0) {
         this.payOuts = false;
      } else {
         this.payOuts = payOuts;
      }

      if ((mask & 128) == 0) {
         this.app = false;
      } else {
         this.app = app;
      }

      if ((mask & 256) == 0) {
         this.myEvents = false;
      } else {
         this.myEvents = myEvents;
      }

      if ((mask & 512) == 0) {
         this.emailCampaigns = false;
      } else {
         this.emailCampaigns = emailCampaigns;
      }

   }

   /**
    * Equal only when all ten flags match; null or any other type gives false, because instanceof
    * fails for null.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof EventAccess)) return false;
      EventAccess rhs = (EventAccess)o;
      if (this.financialAndReporting != rhs.financialAndReporting) return false;
      if (this.orders != rhs.orders) return false;
      if (this.attendees != rhs.attendees) return false;
      if (this.checkin != rhs.checkin) return false;
      if (this.eventInformation != rhs.eventInformation) return false;
      if (this.discountCodes != rhs.discountCodes) return false;
      if (this.payOuts != rhs.payOuts) return false;
      if (this.app != rhs.app) return false;
      if (this.myEvents != rhs.myEvents) return false;
      return this.emailCampaigns == rhs.emailCampaigns;
   }

   /**
    * Folds the flags in declaration order: the first flag's Boolean hash times 31 seeds nested
    * ComposeHelpers.mixBooleanHash calls, each given the running value, 31 and the next flag, and
    * emailCampaigns' hash is added last. It reads the same ten fields as equals, so a field added
    * to one must be added to the other.
    */
   @Override
   public int hashCode() {
      int result = ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(Boolean.hashCode(this.financialAndReporting) * 31, 31, this.orders),
              31, this.attendees), 31, this.checkin), 31, this.eventInformation), 31, this.discountCodes), 31, this.payOuts), 31, this.app), 31, this.myEvents);
      return Boolean.hashCode(this.emailCampaigns) + result;
   }

   /**
    * The first three flags go straight into the StringBuilder, the middle six through
    * MiscHelpers.appendBooleans calls that each take two values with the label following each, and
    * the last two plus the closing parenthesis are appended directly.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("EventAccessAccess(financialAndReporting=");
      builder.append(this.financialAndReporting);
      builder.append(", orders=");
      builder.append(this.orders);
      builder.append(", attendees=");
      MiscHelpers.appendBooleans(builder, this.attendees, ", checkin=", this.checkin, ", eventInformation=");
      MiscHelpers.appendBooleans(builder, this.eventInformation, ", discountCodes=", this.discountCodes, ", payOuts=");
      MiscHelpers.appendBooleans(builder, this.payOuts, ", app=", this.app, ", myEvents=");
      return builder.append(this.myEvents).append(", emailCampaigns=").append(this.emailCampaigns).append(")").toString();
   }
}
