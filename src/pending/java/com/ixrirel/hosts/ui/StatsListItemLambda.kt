/*
 * Renders one row for an item scope from the foundation lazy package. invoke takes that scope, the
 * row index, the composer and flag bits, and picks items[index]. It derives the row's sales
 * display state from the shared statsState, then passes it, with a click callback kept across
 * calls, to EventComposables.EventSelectionCard, followed by a u0_2.i call. The constructor values
 * are read on every call and never changed.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.material3.u0_2
import androidx.compose.runtime.r_2
import com.ixrirel.hosts.db.EventWithDetails
import com.ixrirel.hosts.networking.EventStatsItem
import com.ixrirel.hosts.services.LoadedState
import com.ixrirel.hosts.services.StatsState
import com.ixrirel.hosts.services.SyncStatusSingleton
import com.ixrirel.hosts.services.SyncStatusVariant
import com.ixrirel.hosts.util.AppUtils
import kotlin.NoWhenBranchMatchedException

@Suppress("LocalVariableName", "FunctionName", "UNCHECKED_CAST")
class StatsListItemLambda(
  val items: List<EventWithDetails>,
  val statsState: StatsState,
  val enabled: Boolean,
  val onClick: Function1<EventWithDetails, Unit>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
  override fun invoke(
    items0Instance: Any?,
    anyItemIndex: Any?,
    arg3Instance: Any?,
    arg4Instance: Any?,
  ): Any? {
    val handler = items0Instance as c_2
    val parameterIndex = (anyItemIndex as Number).toInt()
    val dataClass = arg3Instance as r_2
    val isSkipping = (arg4Instance as Number).toInt()
    var skipping = isSkipping
    // When the caller's flags leave bits 1–2 or bits 4–5 unset, g(handler) and e(index) fill them.
    // For example, incoming 0 with both checks true becomes 4 | 32 = 36.
    if ((isSkipping and 6) == 0) {
      skipping = skipping or (if (dataClass.g(handler)) 4 else 2)
    }
    if ((isSkipping and 48) == 0) {
      skipping = skipping or (if (dataClass.e(parameterIndex)) 32 else 16)
    }
    // LAMBDA_3 is false only when the masked flags equal 146. 36 and 147 is 0, so it is true.
    // Incoming 128 with both checks false gives 130 | 16 = 146, which makes it false.
    val LAMBDA_3 = (skipping and 147) != 146
    if (dataClass.R(skipping and 1, LAMBDA_3)) {
      // The index must lie inside items, or this throws IndexOutOfBoundsException.
      val itemWithDetails = items[parameterIndex]
      // This a0 call is paired with q(false) at the end of the branch; keep both on the same path.
      dataClass.a0(-1854748008)
      // Capacity per ticket is multiplied by the ticket count, but never by less than 1. Capacity
      // 50 gives 50 with no tickets and 150 with three; toInt then converts the product.
      val totalCapacity = (itemWithDetails.event.document.capacityPerTicket * itemWithDetails.tickets.size.coerceAtLeast(1)).toInt()
      val eventId = itemWithDetails.event.id
      val eventCurrencyCode = itemWithDetails.event.document.currency
      val modifier: androidx.compose.ui.p_2 = AppUtils.withDefaultPadding(
        androidx.compose.ui.m.a,
      )
      // Only the first row, index 0, uses g_2.D with 24 and 16; every later row uses g_2.B with
      // 16.
      val modifier1: androidx.compose.ui.p_2 = if (parameterIndex == 0) {
        g_2.D(modifier, 0.0f, 24.0f, 0.0f, 16.0f, 5)
      } else {
        g_2.B(modifier, 0.0f, 16.0f, 1)
      }
      // Sales figures for this event, taken from the shared stats state
      val eventStatsDisplayState: UiStateBase = when (statsState) {
        // The first two state objects give UiStateEmpty and the next two give UiStateNone. A
        // loaded state with no entry for this event id also gives UiStateNone, and any other
        // StatsState throws.
        SyncStatusSingleton.instance, SyncStatusVariant.second -> {
          UiStateEmpty.instance
        }

        SyncStatusVariant.first, SyncStatusVariant.third -> {
          UiStateNone.instance
        }

        is LoadedState<*> -> {
          val salesStats = statsState.stats as Map<*, *>
          val stats = salesStats[eventId] as EventStatsItem?
          if (stats != null) {
            LoadedSalesState(stats.earnings, stats.soldCount, totalCapacity, eventCurrencyCode)
          } else {
            UiStateNone.instance
          }
        }

        else -> throw NoWhenBranchMatchedException()
      }
      val event: EventWithDetails = itemWithDetails
      // The callback is rebuilt as a0_2(9, onClick, event) and handed to l0 only when g or i
      // report true or O() returns l.a; otherwise the value from O() is reused. Both checks always
      // run, because or does not short-circuit.
      val invalid = dataClass.g(onClick) or dataClass.i(event)
      var function1 = dataClass.O()
      if (invalid || function1 == androidx.compose.runtime.l.a) {
        function1 = androidx.compose.material3.internal.a0_2(9, onClick, event)
        dataClass.l0(function1)
      }
      EventComposables.EventSelectionCard(
        eventWithDetails = itemWithDetails,
        modifier = modifier1,
        eventStatsDisplayState = eventStatsDisplayState,
        enabled = this.enabled,
        onClick = function1 as Function1<Any?, Unit>,
        composer = dataClass,
        changed = 0,
        changed1 = 0,
      )
      // After each card, u0_2.i is called with the default-padding modifier and 0.
      u0_2.i(
        AppUtils.withDefaultPadding(
          androidx.compose.ui.m.a,
        ),
        0.0f,
        0L,
        dataClass,
        0,
        6,
      )
      dataClass.q(false)
    } else {
      // When R returns false, no item is read and only U is called.
      dataClass.U()
    }
    return Unit
  }
}
