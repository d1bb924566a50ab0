/*
 * Routes one three-argument call to one of many bodies, chosen by the integer kind fixed when each
 * ComposeSwitchLambda is built. Kinds 0–17 cast their arguments to a data item or scope, a
 * composer and an Int of flag bits. They then pass them to SalesComposables, to cb_2.b with a
 * label, to gc_2.a, or to a container around a text field, and return Unit. Kinds 18–28, and every
 * other value, forward the three arguments to a library function and return its result. Because
 * the kind never changes, callers must always pass argument types that match it.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.d2_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.r2_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.gc_2
import androidx.compose.material3.ic_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.m
import androidx.compose.runtime.r_2
import androidx.compose.ui.a_2
import androidx.compose.ui.c_2
import androidx.compose.ui.node.f_2
import cafe.adriel.voyager.navigator.d_2
import com.ixrirel.hosts.services.DonationSalesDisplay
import com.ixrirel.hosts.services.SalesByReportingGroup
import com.ixrirel.hosts.services.SalesByTicketType
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.stripe.android.cards.DefaultCardAccountRangeRepository
import com.stripe.android.link.ui.verification.`ComposableSingletons$VerificationBodyKt`
import com.stripe.android.link.ui.wallet.`ComposableSingletons$PaymentDetailsKt`
import com.stripe.android.paymentsheet.paymentdatacollection.polling.`ComposableSingletons$PollingScreenKt`
import com.stripe.android.paymentsheet.ui.`ComposableSingletons$SepaMandateActivityKt`
import com.stripe.android.shoppay.`ComposableSingletons$ShopPayButtonKt`
import com.stripe.android.ui.core.elements.CvcController
import com.stripe.android.ui.core.elements.DefaultCardNumberController
import com.stripe.android.uicore.elements.`ComposableSingletons$SelectorKt`
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.TextFieldState
import org.jetbrains.compose.resources.a0_2
import org.jetbrains.compose.resources.t_2
import app.resources.Marker
import resources.StringResources
import app.compose.support.ComposeHelpers

/**
 * Shared three-argument lambda; [kind] selects which composable body or callback runs.
 */
@Suppress("LocalVariableName", "FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
class ComposeSwitchLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Each branch casts the raw arguments to the types its kind expects, so a mismatched argument
   * throws ClassCastException at the cast, before any content call is made. The three local copies
   * only rename the parameters.
   */
  override fun invoke(anyArg1: Any?, anyArg2: Any?, anyArg3: Any?): Any? {
    val arg1 = anyArg1
    val arg2 = anyArg2
    val arg3 = anyArg3
    when (kind) {
      0 -> {
        // Kind 0 passes every field of the reporting group, including its per-ticket breakdown,
        // with false and the fixed flag value 12582912. The incoming Int is cast but its value is
        // not used, so no per-call flags reach TotalsSection.
        val group = arg1 as SalesByReportingGroup
        val composer = arg2 as m
        arg3 as Int
        SalesComposables.TotalsSection(group.groupName, group.totalEarnings, group.soldCount, group.totalCapacity, group.percentage, group.currency, group.breakdownByTicketType, false, composer, 12582912)
      }

      // Kind 1 reuses TotalsSection for a single ticket type, with no breakdown, true instead of
      // false, and its own fixed flag value.
      1 -> {
        val ticket = arg1 as SalesByTicketType
        val composer = arg2 as r_2
        var bits = arg3 as Int
        // When bits 1–2 are clear, composer.g(ticket) decides what to add: true adds 4 and false
        // adds 2. For example, incoming 0 with g true gives 4.
        if ((bits and 6) == 0) {
          bits = bits or (if (!composer.g(ticket)) 2 else 4)
        }
        // skip is false only when the flags masked with 19 equal exactly 18, that is, bits 1 and 4
        // set and bit 0 clear. With 4 from the step above, 4 and 19 is 4, so skip stays true.
        val skip = (bits and 19) != 18
        // When R returns false the body is not run and U is called instead; branches 1, 2 and 4–15
        // are all guarded this way.
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          SalesComposables.TotalsSection(ticket.ticketTypeName, ticket.totalEarnings, ticket.soldCount, ticket.totalCapacity, ticket.percentage, ticket.currency, null, true, composer, 14155776)
        }
      }

      // Kind 2 handles its flags the same way as kind 1, but passes only the donation total and
      // currency to AmountLine.
      2 -> {
        val donation = arg1 as DonationSalesDisplay
        val composer = arg2 as r_2
        var bits = arg3 as Int
        if ((bits and 6) == 0) {
          bits = bits or (if (!composer.g(donation)) 2 else 4)
        }
        val skip = (bits and 19) != 18
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          SalesComposables.AmountLine(donation.totalAmount, donation.currency, composer, 0)
        }
      }

      // Kind 3 keeps bits 1–3 of the incoming flags, ORs in the fixed value 805306368, and passes
      // EventComposables.cachedLambda49 as content. Kind 16 does the same with
      // SellComponents.tooltipContent.
      3 -> {
        val it = arg1 as ic_2
        val composer = arg2 as m
        val bits = arg3 as Int
        gc_2.a(it, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, EventComposables.cachedLambda49, composer, (bits and 14) or 805306368)
      }

      4 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        // With mask 17, skip is false only when bit 4 is set and bit 0 is clear, as with 16, while
        // 17 or 0 keep it true. Kinds 5–14 use the same test.
        val skip = (bits and 17) != 16
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        }
      }

      5 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          val marker = Marker.tertiaryMarker
          val lazyFirstString = StringResources.firstStringLazy
          // Only primary feeds the label: the lazily held value is cast to a0_2 and passed through
          // t_2.i with the composer. The call then gets flag 0, not the 6 used with the literal
          // labels of kinds 6–14.
          val primary by StringResources.lazyPrimary
          // The argument just before the composer is the m field of the pc_2 read with
          // composer.k(rc_2.a); every label branch from 5 to 14 reads it this way.
          cb_2.b(
            t_2.i(primary as a0_2, composer, 0),
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 0, 0, 131070,
          )
        }
      }

      // Kinds 6–14 differ only in their fixed label string, and each passes flag 6 with it.
      6 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16 || false
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          cb_2.b(
            "Default",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 6, 0, 131070,
          )
        }
      }

      7 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16 || false
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          cb_2.b(
            "Default Disabled",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 6, 0, 131070,
          )
        }
      }

      8 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          val marker = Marker.tertiaryMarker
          val lazyFirstString = StringResources.firstStringLazy
          // Kind 8 mirrors kind 5 but takes its label from StringResources.lazyOutlined.
          val outlined by StringResources.lazyOutlined
          cb_2.b(
            t_2.i(outlined as a0_2, composer, 0),
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 0, 0, 131070,
          )
        }
      }

      9 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16 || false
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          cb_2.b(
            "Success",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 6, 0, 131070,
          )
        }
      }

      10 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16 || false
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          cb_2.b(
            "Success Disabled",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 6, 0, 131070,
          )
        }
      }

      11 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16 || false
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          cb_2.b(
            "Dark",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 6, 0, 131070,
          )
        }
      }

      12 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16 || false
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          cb_2.b(
            "Dark Disabled",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 6, 0, 131070,
          )
        }
      }

      13 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16 || false
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          cb_2.b(
            "Outlined",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 6, 0, 131070,
          )
        }
      }

      14 -> {
        val scope = arg1 as r2_2
        val composer = arg2 as r_2
        val bits = arg3 as Int
        val skip = (bits and 17) != 16 || false
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          cb_2.b(
            "Outlined Disabled",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(rc_2.a) as pc_2).m,
            composer, 6, 0, 131070,
          )
        }
      }

      15 -> {
        // Kind 15 receives the inner text field as a two-argument function and wraps it. When the
        // caller left bits 1–2 clear, composer.i(innerTextField) adds 4 or 2, as in kind 1.
        val innerTextField = arg1 as Function2<Any?, Any?, Any?>
        val composer = arg2 as r_2
        var bits = arg3 as Int
        if ((bits and 6) == 0) {
          bits = bits or (if (!composer.i(innerTextField)) 2 else 4)
        }
        val skip = (bits and 19) != 18
        if (!composer.R(bits and 1, skip)) {
          composer.U()
        } else {
          // The container modifier is built from v2_2.c with 1.0f, then g_2.B with 16.0f and 0.0f,
          // and is later combined with the composer by a_2.c.
          val contentPadding = g_2.B(v2_2.c(androidx.compose.ui.m.a, 1.0f), 16.0f, 0.0f, 2)
          val alignment = u_2.d(c_2.e, false)
          val density = composer.T.hashCode()
          val local = composer.m()
          val mod = a_2.c(composer, contentPadding)
          val factory = f_2.b
          // e0 runs first, then composer.S chooses between l(factory) and o0(), then the j_2
          // setters run; these calls must keep this order.
          composer.e0()
          if (composer.S) {
            composer.l(factory)
          } else {
            composer.o0()
          }
          // The alignment, local value, density hash and modifier are each written under a
          // matching f_2 key, and j_2.t runs between the density and modifier writes.
          j_2.x(composer, alignment, f_2.f)
          j_2.x(composer, local, f_2.e)
          j_2.m(composer, density, f_2.g)
          j_2.t(composer, f_2.h)
          j_2.x(composer, mod, f_2.d)
          // The inner field runs last, after the container is set up, with bits 1–3 of the flags
          // forwarded and true as the final argument.
          ComposeHelpers.invokeAndEnd(bits and 14, innerTextField, composer, true)
        }
      }

      16 -> {
        val it = arg1 as ic_2
        val composer = arg2 as m
        val bits = arg3 as Int
        gc_2.a(it, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, SellComponents.tooltipContent, composer, (bits and 14) or 805306368)
      }

      17 -> {
        // Kind 17 casts the navigator and the flags but only calls d_2.a with the composer and 0.
        val navigator = arg1 as BottomSheetNavigator
        val composer = arg2 as m
        arg3 as Int
        d_2.a(composer, 0)
      }

      18 -> {
        // From kind 18 on, each branch returns the delegate's result directly instead of falling
        // through to Unit; the delegates set the expected argument types.
        return DefaultCardAccountRangeRepository.a(arg1 as Boolean, arg2 as Boolean, arg3 as Boolean)
      }

      19 -> {
        return `ComposableSingletons$VerificationBodyKt`.b(arg1 as f0_2, arg2 as m, arg3 as Int)
      }

      20 -> {
        return `ComposableSingletons$VerificationBodyKt`.h(arg1 as androidx.compose.animation.r_2, arg2 as m, arg3 as Int)
      }

      21 -> {
        return `ComposableSingletons$PaymentDetailsKt`.a(arg1 as androidx.compose.animation.r_2, arg2 as m, arg3 as Int)
      }

      22 -> {
        return `ComposableSingletons$PollingScreenKt`.b(arg1 as r2_2, arg2 as m, arg3 as Int)
      }

      23 -> {
        return `ComposableSingletons$PollingScreenKt`.c(arg1 as d2_2, arg2 as m, arg3 as Int)
      }

      24 -> {
        return `ComposableSingletons$SepaMandateActivityKt`.a(arg1 as r2_2, arg2 as m, arg3 as Int)
      }

      25 -> {
        return `ComposableSingletons$ShopPayButtonKt`.a(arg1 as r2_2, arg2 as m, arg3 as Int)
      }

      26 -> {
        return CvcController.h(arg1 as TextFieldState, arg2 as Boolean, arg3 as Boolean)
      }

      27 -> {
        return DefaultCardNumberController.k(arg1 as TextFieldState, arg2 as Boolean, arg3 as Boolean)
      }

      28 -> {
        return `ComposableSingletons$SelectorKt`.a(arg1 as androidx.compose.animation.r_2, arg2 as m, arg3 as Int)
      }

      else -> {
        // Every kind not matched above, including negatives and values over 28, lands here. Such a
        // call therefore fails at these casts unless the arguments are a Pair and two Booleans.
        return PhoneNumberController.i(arg1 as kotlin.Pair<*, *>, arg2 as Boolean, arg3 as Boolean)
      }
    }
    // Reached only by kinds 0–17, which return Unit to the caller.
    return Unit
  }
}
