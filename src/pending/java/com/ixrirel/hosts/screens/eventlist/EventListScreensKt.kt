/*
 * Builds the event screen: a scaffold with a pull-to-refresh area, an empty-state view headed by a
 * prompt with a tappable link, and a lazy list of event-date cards. eventScreenContent builds the
 * scaffold, the annotated prompt and the empty-state view. eventDateList turns one shared
 * statsState into a per-date UiStateBase and calls eventDateItem for each date, passing the same
 * click callback and enabled flag. Each composable packs per-parameter change flags into an int,
 * reuses cached lambdas while those flags show no change, and finally stores a restart lambda
 * holding the effective argument values and the original changed and defaults masks.
 */
package com.ixrirel.hosts.screens.eventlist

import androidx.compose.foundation.layout.d2_2
import androidx.compose.foundation.layout.i3_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.foundation.lazy.x_2
import androidx.compose.material3.h5_2
import androidx.compose.material3.q1_2
import androidx.compose.material3.s1_2
import androidx.compose.material3.u0_2
import androidx.compose.material3.x8_2
import androidx.compose.material3.z9_2
import androidx.compose.material3.pulltorefresh.k_2
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.p_2

import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.EventWithDetails
import com.ixrirel.hosts.networking.EventDateStatsItem
import com.ixrirel.hosts.screens.AnnotatedTextLambda
import com.ixrirel.hosts.screens.admin.IndexedListGetter
import com.ixrirel.hosts.screens.event.EventScreenContentLambda2
import com.ixrirel.hosts.screens.event.EventScreenLambda3
import com.ixrirel.hosts.screens.event.sell.ComposeFormLambda
import com.ixrirel.hosts.screens.event.sell.PrintSheetContent
import com.ixrirel.hosts.services.AbstractBase02
import com.ixrirel.hosts.services.LoadedState
import com.ixrirel.hosts.services.SyncStatusSingleton
import com.ixrirel.hosts.services.SyncStatusVariant
import com.ixrirel.hosts.ui.LoadedSalesState
import com.ixrirel.hosts.ui.UiStateBase
import com.ixrirel.hosts.ui.UiStateEmpty
import com.ixrirel.hosts.ui.UiStateNone
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.util.AppUtils

import org.jetbrains.compose.resources.a0_2
import org.jetbrains.compose.resources.t_2

import p2.o_2

import app.resources.StringResources2
import app.resources.StringResourcesExtra

import theme.AppColors
import theme.ColorSchemeExtensions
import theme.ColorSchemeMapper

import v1.j_2

/**
 * Used by eventScreenContent as the scaffold's second argument when defaults bit 0x80 is set.
 */
@JvmField
val defaultTopBar = androidx.compose.runtime.internal.a_2(EventScreenLambda3(24), false, 1746380100)

/**
 * Passed to SellComponents.EmptyStateView as the empty-state body in eventScreenContent.
 */
@JvmField
val emptyStateContent = androidx.compose.runtime.internal.a_2(EventScreenLambda3(25), false, 558714845)

/**
 * Draws one date as a full-width clickable card whose click calls onEventDateSelected with this
 * date. Disabled dates get AppColors.highlight as the card colour and others get w_2.m. The body
 * comes from EventScreenContentLambda2 with the effective stats and enabled values.
 */
fun eventDateItem(
    eventDate: EventDateEntity,
    onEventDateSelected: (EventDateEntity) -> Unit,
    modifier: p_2?,
    statsState: UiStateBase,
    enabled: Boolean,
    composer: m,
    changed: Int,
    defaults: Int,
) {
    val c2 = composer as r_2
    c2.c0(920005103)
    // The eventDate slot gets 4 when c2.g reports a change and 2 otherwise. Unlike later slots, it
    // is merged into changed without first checking whether the caller already set bits 0x6.
    var i2 = changed or (if (c2.g(eventDate)) 4 else 2)
    // The callback is only queried when the caller left bits 0x30 empty; otherwise the caller's
    // flags stand.
    if ((changed and 0x30) == 0) {
        i2 = i2 or (if (c2.i(onEventDateSelected)) 32 else 16)
    }
    // the modifier parameter is never read, so its slot is always marked static
    val i3 = i2 or 0x180
    // Defaults bit 8 marks statsState as defaulted. 0xd80 is 0x180 plus 0xc00, marking both the
    // modifier and stats slots as needing no check.
    val statsDefault = (defaults and 8) != 0
    var dirty = if (statsDefault) {
        i2 or 0xd80
    } else {
        i3 or (if (c2.g(statsState)) 2048 else 1024)
    }
    // Defaults bit 0x10 marks enabled as defaulted, which later resolves to false.
    val enabledDefault = (defaults and 0x10) != 0
    dirty = if (enabledDefault) {
        dirty or 0x6000
    } else {
        dirty or (if (c2.h(enabled)) 16384 else 8192)
    }
    var effectiveStatsState = statsState
    var effectiveEnabled = enabled
    val restartModifier: p_2?
    if (c2.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (statsDefault) {
            effectiveStatsState = UiStateNone.instance
        }
        if (enabledDefault) {
            effectiveEnabled = false
        }
        val m1 = androidx.compose.ui.m.a
        val fillWidth = v2_2.d(m1, 1.0f)
        val cardColor: Long
        if (eventDate.disabled) {
            c2.a0(-638344837)
            ColorSchemeExtensions.highlightColor(c2.k(s1_2.a) as q1_2)
            cardColor = AppColors.highlight
            c2.q(false)
        } else {
            c2.a0(-638343686)
            c2.q(false)
            cardColor = w_2.m
        }
        // Rebuild the click lambda when the callback slot reads 32 or the eventDate slot reads 4,
        // so a stale lambda never captures an old date or callback.
        val clickKey = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
        var onClick: Any? = c2.O()
        if (clickKey || onClick === l.a) {
            onClick = { onEventDateSelected(eventDate) }
            c2.l0(onClick)
        }
        z9_2.c(
            onClick as () -> Unit, fillWidth, false, null, 0L, cardColor, 0.0f, 0.0f, null, null,
            j_2.d(-1337459142, true, EventScreenContentLambda2(eventDate, effectiveStatsState, effectiveEnabled), c2),
            c2, 0, 988,
        )
        // The restart lambda receives the base modifier m1, not the caller's modifier, after a
        // full pass.
        restartModifier = m1
    } else {
        c2.U()
        restartModifier = modifier
    }
    // c2.t() may return null; only a non-null scope gets the restart lambda.
    val scope = c2.t()
    if (scope != null) {
        scope.d = ComposeFormLambda(eventDate, onEventDateSelected, restartModifier, effectiveStatsState, effectiveEnabled, changed, defaults)
    }
}

/**
 * Renders eventDates in a lazy list using the current insets as padding. Each row gets stats
 * resolved from statsState, with capacity and currency attached once stats are loaded.
 */
fun eventDateList(
    eventDates: List<EventDateEntity>,
    statsState: AbstractBase02,
    capacity: Int,
    currency: String,
    onEventDateSelected: (EventDateEntity) -> Unit,
    modifier: p_2?,
    enabled: Boolean,
    composer: m,
    changed: Int,
    defaults: Int,
) {
    val c2 = composer as r_2
    c2.c0(36901630)
    // eventDates is compared with c2.i, while statsState and currency go through c2.g.
    var i3 = (if (c2.i(eventDates)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        i3 = i3 or (if (c2.g(statsState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        i3 = i3 or (if (c2.e(capacity)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        i3 = i3 or (if (c2.g(currency)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        i3 = i3 or (if (c2.i(onEventDateSelected)) 16384 else 8192)
    }
    // 0x30000 marks the unused modifier slot as needing no check.
    val i4 = 0x30000 or i3
    val enabledDefault = (defaults and 0x40) != 0
    // Defaults bit 0x40 means enabled was omitted. 0x1b0000 is 0x30000 plus 0x180000, so both the
    // modifier and enabled slots are marked as needing no check.
    val dirty = if (enabledDefault) {
        i3 or 0x1b0000
    } else {
        i4 or (if (c2.h(enabled)) 1048576 else 524288)
    }
    var effectiveEnabled = enabled
    val restartModifier: p_2?
    if (c2.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (enabledDefault) {
            effectiveEnabled = false
        }
        val listEnabled = effectiveEnabled
        i3_2.w
        val contentPadding = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.f_2.d(c2).e, c2)
        // every operand is evaluated so the composer records the instance check on eventDates
        val keys = ((dirty and 0x70) == 32) or c2.i(eventDates) or ((dirty and 0x380) == 256) or
            ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or ((0x380000 and dirty) == 1048576)
        // The cached list lambda is reused unless some key above changed. Replacing it captures
        // the new dates, stats, capacity, currency, callback and enabled flag.
        var listContent: Any? = c2.O()
        if (keys || listContent === l.a) {
            // Registers eventDates.size items and builds each row from the index into eventDates.
            val lambda: (x_2) -> Unit = { lazyListScope ->
                val size = eventDates.size
                val contentType = IndexedListGetter(eventDates, 6)
                val itemContent = androidx.compose.runtime.internal.a_2(
                    { itemScope: androidx.compose.foundation.lazy.c_2, index: Int, itemComposer: m, itemChanged: Int ->
                        var mask = itemChanged
                        if ((itemChanged and 6) == 0) {
                            mask = (if ((itemComposer as r_2).g(itemScope)) 4 else 2) or itemChanged
                        }
                        if ((itemChanged and 0x30) == 0) {
                            mask = mask or (if ((itemComposer as r_2).e(index)) 32 else 16)
                        }
                        val rc = itemComposer as r_2
                        // For a row, false only when the masked bits equal 0x92, i.e. 2+16+128
                        // with bit 0 clear.
                        if (rc.R(mask and 1, (mask and 0x93) != 146)) {
                            val eventDate = eventDates[index]
                            rc.a0(1272513078)
                            val eventDateId = eventDate.eventDateId
                            // Before stats load, the sync singleton and the loading state (second)
                            // give UiStateEmpty. Failure and no permission (first, third) give
                            // UiStateNone, so the card shows no figures. Once stats are loaded, they are looked up per eventDateId.
                            val statsForDate: UiStateBase = when (statsState) {
                                SyncStatusSingleton.instance, SyncStatusVariant.second -> UiStateEmpty.instance
                                // Any other statsState subtype throws
                                // NoWhenBranchMatchedException, so new AbstractBase02 variants
                                // must be added here.
                                SyncStatusVariant.first, SyncStatusVariant.third -> UiStateNone.instance
                                is LoadedState -> {
                                    val stats: EventDateStatsItem? = statsState.statsByDateId[eventDateId]
                                    // A date missing from statsByDateId falls back to UiStateNone.
                                    // When present, earnings and soldCount are combined with the
                                    // list-wide capacity and currency.
                                    if (stats != null) {
                                        LoadedSalesState(stats.earnings, stats.soldCount, capacity, currency)
                                    } else {
                                        UiStateNone.instance
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A defaults value of 4 sets neither bit 8 nor bit 0x10, so
                            // eventDateItem uses statsForDate and listEnabled as given.
                            eventDateItem(eventDate, onEventDateSelected, null, statsForDate, listEnabled, rc, 0, 4)
                            // Each card is followed by a u0_2.i call with all its optional
                            // arguments defaulted (mask 7).
                            u0_2.i(null, 0.0f, 0L, rc, 0, 7)
                            rc.q(false)
                        } else {
                            rc.U()
                        }
                        Unit
                    },
                    true,
                    802480018,
                )
                (lazyListScope as androidx.compose.foundation.lazy.j_2).s(size, null, contentType, itemContent)
            }
            c2.l0(lambda)
            listContent = lambda
        }
        val mod = androidx.compose.ui.m.a
        // The list gets contentPadding from the insets read above and the cached listContent
        // lambda.
        androidx.compose.foundation.lazy.r_2.a(mod, null, contentPadding, null, null, null, false, null, listContent as (x_2) -> Unit, c2, 6, 506)
        restartModifier = mod
    } else {
        c2.U()
        restartModifier = modifier
    }
    val scope = c2.t()
    if (scope != null) {
        scope.d = EventListLambda(eventDates, statsState, capacity, currency, onEventDateSelected, restartModifier, effectiveEnabled, changed, defaults)
    }
}

/**
 * Lays out the event screen. Defaults bit 0x40 makes isUnpublishing false and bit 0x80 puts
 * defaultTopBar in the content slot. The prompt's link calls onAddDateClick.
 */
fun eventScreenContent(
    eventWithDetails: EventWithDetails?,
    statsState: AbstractBase02,
    enabled: Boolean,
    onEditEventClick: () -> Unit,
    onDuplicateClicked: (EventDateEntity) -> Unit,
    onAddDateClick: () -> Unit,
    isUnpublishing: Boolean,
    content: Function2<*, *, *>,
    composer: m,
    changed: Int,
    defaults: Int,
) {
    val c2 = composer as r_2
    c2.c0(1433743824)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (c2.i(eventWithDetails)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c2.g(statsState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c2.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c2.i(onEditEventClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c2.i(onDuplicateClicked)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (c2.i(onAddDateClick)) 131072 else 65536)
    }
    val unpublishingDefault = (defaults and 0x40) != 0
    if (unpublishingDefault) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (c2.h(isUnpublishing)) 1048576 else 524288)
    }
    val contentDefault = (defaults and 0x80) != 0
    if (contentDefault) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (c2.i(content)) 8388608 else 4194304)
    }
    var effectiveIsUnpublishing = isUnpublishing
    var effectiveContent: Function2<*, *, *> = content
    // False only when the masked flags equal 0x492492: eight slots, each holding its "no change"
    // value, with bit 0 clear.
    if (c2.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
        if (unpublishingDefault) {
            effectiveIsUnpublishing = false
        }
        if (contentDefault) {
            effectiveContent = defaultTopBar
        }
        val listUnpublishing = effectiveIsUnpublishing
        c2.a0(-856674815)
        val annotated = p2.e_2()
        annotated.b(t_2.i(StringResources2.eventAccessPrompt.value as a0_2, c2, 0))
        c2.a0(-856671814)
        val linkStyles = ColorSchemeMapper.linkStyles
        // 131072 is the "changed" value of the onAddDateClick slot; only then, or on an empty
        // slot, is the link listener rebuilt.
        val listenerKey = (dirty and 0x70000) == 131072
        var listener: Any? = c2.O()
        if (listenerKey || listener === l.a) {
            listener = o_2 { onAddDateClick() }
            c2.l0(listener)
        }
        // The index returned here is passed to annotated.f in the finally block, so that call runs
        // even if the extra string lookup throws.
        val linkIndex = annotated.g(p2.l("getEventAccess", linkStyles, listener as o_2))
        try {
            annotated.b(t_2.i(StringResourcesExtra.getThirdExtraString(), c2, 0))
        } finally {
            annotated.f(linkIndex)
        }
        c2.q(false)
        val annotatedString = annotated.j()
        c2.q(false)
        // The flags shift the content slot down by 18 bits into 0x70. For example, a content flag
        // of 0x800000 becomes 0x20 for the scaffold's second argument.
        x8_2.a(
            AppUtils.withDefaultPadding(androidx.compose.ui.m.a), effectiveContent, null, null, null, 0, 0L, 0L, null,
            j_2.d(585070241, true, { paddingValues: d2_2, scaffoldComposer: m, scaffoldChanged: Int ->
                var mState = scaffoldChanged
                if ((scaffoldChanged and 6) == 0) {
                    mState = mState or (if ((scaffoldComposer as r_2).g(paddingValues)) 4 else 2)
                }
                val sc = scaffoldComposer as r_2
                if (sc.R(mState and 1, (mState and 0x13) != 18)) {
                    // The mask 13 (binary 1101) leaves the first, third and fourth values
                    // defaulted and supplies only paddingValues.d() in the second position.
                    val mPadding = androidx.compose.foundation.layout.g_2.D(v2_2.c, 0.0f, paddingValues.d(), 0.0f, 0.0f, 13)
                    val pullRefreshContent = j_2.d(1470050555, true, { _: y_2, boxComposer: m, boxChanged: Int ->
                        val pc = boxComposer as r_2
                        if (pc.R(boxChanged and 1, (boxChanged and 0x11) != 16)) {
                            // A null event selects the empty state. A null or empty date list is
                            // reported separately as isEventDatesEmpty.
                            val shouldShowEmptyState = eventWithDetails == null
                            val eventDates = eventWithDetails?.dates
                            val isEventDatesEmpty = eventDates == null || eventDates.isEmpty()
                            val title = StringResourcesExtra.emptyStateTitle.value as a0_2
                            val header = j_2.d(-568785568, true, AnnotatedTextLambda(annotatedString, 1), pc)
                            // The date list gets the event, statsState, onDuplicateClicked and the
                            // resolved unpublishing flag. The enabled flag is not passed to it.
                            val dateList = j_2.d(-944619039, true, h5_2(eventWithDetails, statsState, onDuplicateClicked, listUnpublishing), pc)
                            SellComponents.EmptyStateView(shouldShowEmptyState, isEventDatesEmpty, emptyStateContent, title, null, header, dateList, pc, 1769856, 16)
                        } else {
                            pc.U()
                        }
                        Unit
                    }, sc)
                    // k_2.b, from the material3 pulltorefresh package, receives enabled and
                    // onEditEventClick along with the padded modifier and the box content.
                    k_2.b(enabled, onEditEventClick, mPadding, null, null, null, pullRefreshContent, sc, 1572864)
                } else {
                    sc.U()
                }
                Unit
            }, c2),
            c2, ((dirty shr 18) and 0x70) or 0x30000000, 508,
        )
    } else {
        c2.U()
    }
    val scope = c2.t()
    if (scope != null) {
        // The restart lambda gets the resolved isUnpublishing and content values, so a restart
        // does not re-apply the defaults from scratch.
        scope.d = PrintSheetContent(eventWithDetails, statsState, enabled, onEditEventClick, onDuplicateClicked, onAddDateClick, effectiveIsUnpublishing, effectiveContent, changed, defaults)
    }
}
