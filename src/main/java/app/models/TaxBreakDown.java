/*
 * Immutable value holding a single after-tax amount; equality, hashing and text depend only on
 * that number.
 */
package app.models;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class TaxBreakDown {
   @NotNull
   public static final TaxBreakDownCompanion Companion = new TaxBreakDownCompanion();
   public final double afterTax;

   // Bit 1 of mask marks afterTax as present; otherwise it defaults to 0.
   public TaxBreakDown(double afterTax, int mask) {
      // Here mask comes second: TaxBreakDown(12.5, 1) stores 12.5, while TaxBreakDown(12.5, 0)
      // stores 0.0.
      if ((mask & 1) == 0) {
         this.afterTax = 0.0;
      } else {
         this.afterTax = afterTax;
      }

   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof TaxBreakDown)) return false;
      TaxBreakDown rhs = (TaxBreakDown)o;
      // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
      // Double.hashCode.
      return Double.compare(this.afterTax, rhs.afterTax) == 0;
   }

   @Override
   public int hashCode() {
      return Double.hashCode(this.afterTax);
   }

   @Override
   public String toString() {
      return "TaxBreakDown(afterTax=" + this.afterTax + ")";
   }
}
