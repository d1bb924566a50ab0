/*
 * Bundles twenty-one numbered callback bodies and a fallback behind one Function1 type, so a
 * single class can stand in for many different lambdas. Each instance stores an Int `kind` and up
 * to four captured values. `invoke` switches on `kind`, casts the captured values to what that
 * branch expects, and treats the argument as that branch's input. The secondary constructors only
 * reorder their arguments into the four slots and fix the kind. Mutable values such as Ref
 * holders, state objects and collections are the only state carried between calls, and callers own
 * them.
 */
package androidx.compose.animation.core

import android.content.Context
import android.os.Bundle

import activityresult.LauncherResult

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.e3_2
import androidx.compose.runtime.f1_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.ixrirel.hosts.db.TicketDaoImpl
import com.ixrirel.hosts.db.TicketTypeCheckInStats
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.screens.admin.ListItemContentType
import com.ixrirel.hosts.screens.event.EventDateItemContent
import com.ixrirel.hosts.screens.event.EventDateItemKey
import com.ixrirel.hosts.screens.event.EventDateTab
import com.ixrirel.hosts.screens.event.EventDateTabHeaderContent
import com.ixrirel.hosts.screens.event.sell.TerminalLifecycleObserver
import com.ixrirel.hosts.services.stripe.StripeTerminalManager
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.stripe.android.link.LinkScreen
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel
import com.stripe.android.link.ui.wallet.WalletViewModel
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

import datastoreutil.PreferencesUtils

import html.HtmlUtils

import httprequest.RequestInfo

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt

import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.datetime.LocalDate

import navgraph.BackStackItem
import navgraph.GraphBuilder
import navgraph.RouteController
import navgraph.RouteDestination

import navhost.NavigationDispatcher

import notificationstore.NotificationTagStore

import okio.BufferedSource

import richtext.RichTextState2Para

import sqlite.SqlConnection

import textutil.StringUtils
import textutil.TextConfig

// Shared Function1 holder: `kind` selects which lambda body runs with the captured values.
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class a_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Function1<Any?, Any?> {

    /**
     * Puts `function` into `third`, so a branch reading a lambda from `third` gets it when built
     * through this constructor.
     */
    constructor(first: Any?, function: Function1<*, *>?, second: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, function, fourth)

    // The Int argument is not stored.
    constructor(
        offsets: ArrayList<*>?,
        index: Ref.IntRef?,
        items: List<*>?,
        itemIndex: Int,
        state: androidx.compose.foundation.lazy.grid.p_2?,
    ) : this(4, offsets, index, items, state)

    /**
     * Builds kind 6 with `selectedTabIds` in `third` and `localStartOfWeek` in `fourth`, matching
     * the casts in the kind 6 branch.
     */
    constructor(
        tabs: List<*>?,
        groupedByTab: Map<*, *>?,
        localStartOfWeek: LocalDate?,
        selectedTabIds: Function1<*, *>?,
    ) : this(6, tabs, groupedByTab, selectedTabIds, localStartOfWeek)

    /**
     * Builds kind 15 with `context` in `first`, `collectionId` in `second`, the dismiss lambda in
     * `third` and the state in `fourth`, the slots that branch reads back.
     */
    constructor(
        dismissMediaPicker: Function1<*, *>?,
        context: Context?,
        collectionId: String?,
        callbackFlowState: f1_2?,
    ) : this(15, context, collectionId, dismissMediaPicker, callbackFlowState)

    /**
     * Builds kind 14 with the boolean flag in `fourth`. That branch sets the flag before it
     * navigates.
     */
    constructor(
        build: Ref.BooleanRef?,
        event: NavigationDispatcher?,
        observer: RouteDestination?,
        event1: Bundle?,
    ) : this(14, event, observer, event1, build)

    /**
     * The meaning of `p1` depends on `kind`, and every cast is unchecked. A captured value or
     * argument of the wrong type throws ClassCastException at the cast, before the branch has any
     * effect. Most branches return Unit, some return a built object or a query result, and the
     * fallback returns null.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p1: Any?): Any? {
        // A kind outside 0 to 20, including a negative one, falls through to the notification tag
        // branch at the end.
        when (kind) {
            0 -> {
                val transition1 = first as b_2
                val animatedValue1 = second as j_2
                val updateTransition = third as Function1<Any?, Any?>?
                val isTargetChanged1 = fourth as Ref.BooleanRef
                val dis3 = p1 as h_2
                // Calls `e1_2.i` with the argument and `transition1.c` before the current value in
                // `dis3.e` is read, so the value read next follows that call.
                e1_2.i(dis3, transition1.c)
                val stateHolder2 = dis3.e
                val stateHolder1 = stateHolder2
                // `b_2.a` maps the current value to a target. The writes below happen only when
                // the target differs from that value.
                val targetState3 = b_2.a(transition1, stateHolder1.value)
                // When the target changes, both `transition1.c.b` and `animatedValue1.b` receive
                // the same value, then the callback runs, then `dis3.a()`, then the flag is set.
                // On an unchanged target, only the optional callback runs.
                if (targetState3 != stateHolder1.value) {
                    transition1.c.b.value = targetState3
                    animatedValue1.b.value = targetState3
                    updateTransition?.invoke(transition1)
                    dis3.a()
                    isTargetChanged1.element = true
                } else {
                    updateTransition?.invoke(transition1)
                }
                return Unit
            }
            1 -> {
                // A frame callback: `p1` must be a Long frame time in nanoseconds, and the cast
                // fails for any other type.
                val frameTimeNanosState = first as f1_2
                val updateScope = second as i0_2
                val scrollScale = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTimeNanos = (p1 as Long)
                // When the state holds a non-null `e3_2`, its numeric value replaces the frame
                // time in the play-time calculation. The start time below still comes from the
                // real frame time.
                val overrideState = frameTimeNanosState.value as e3_2?
                val oldTimeNanos =
                    if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
                // `updateScope.c` holds the start time, with Long.MIN_VALUE meaning it is unset.
                // `updateScope.a` holds the entries as an array `a` with count `c`.
                val previousUpdateScope = updateScope.c
                val previousInfinityProgress = updateScope.a
                // restart every animation when the start time is unset or the duration scale changed
                if (previousUpdateScope == Long.MIN_VALUE || scrollScale.element != e1_2.h(scope.coroutineContext)) {
                    // Resetting the start time and setting `g` on each entry makes every entry
                    // take a new offset on the next pass through the else branch below.
                    updateScope.c = frameTimeNanos
                    val animatedState = previousInfinityProgress.a
                    val count = previousInfinityProgress.c
                    run {
                        var index = 0
                        while (index < count) {
                            val animatedState1 = animatedState[index] as g0_2
                            animatedState1.g = true
                            index++
                        }
                    }
                    // The factor is cached so that the next frame detects a change by comparing
                    // with it.
                    scrollScale.element = e1_2.h(scope.coroutineContext)
                }
                val scaleFactor = scrollScale.element
                // A factor of exactly zero skips timing. Each entry gets `e.c` as its value and
                // keeps `g` set, and `updateScope.d` is left unchanged on this path.
                if (scaleFactor == 0f) {
                    val animatedState = previousInfinityProgress.a
                    val count = previousInfinityProgress.c
                    var index = 0
                    while (index < count) {
                        val animatedState1 = animatedState[index] as g0_2
                        val initialValue = animatedState1.e.c
                        animatedState1.d.value = initialValue
                        animatedState1.g = true
                        ++index
                    }
                } else {
                    // Elapsed time is divided by the factor and truncated. For example, a time of
                    // 3_000_000, a start of 1_000_000 and a factor of 2f give 1_000_000.
                    val originalPlayTimeNanos =
                        ((oldTimeNanos - updateScope.c) / scaleFactor).toLong()
                    val animatedState = previousInfinityProgress.a
                    val count = previousInfinityProgress.c
                    var isAllFinished = true
                    var index = 0
                    while (index < count) {
                        val animatedState1 = animatedState[index] as g0_2
                        // Entries whose `f` is already true are skipped, so their value stays
                        // where it ended.
                        if (!animatedState1.f) {
                            animatedState1.i.b.value = false
                            // `g` marks an entry as new or restarted. Its offset `h` becomes the
                            // current shared play time, so its own play time starts at zero on
                            // this frame.
                            if (animatedState1.g) {
                                animatedState1.g = false
                                animatedState1.h = originalPlayTimeNanos
                            }
                            // For example, a shared play time of 1_000_000 and `h` of 400_000 give
                            // the entry a play time of 600_000.
                            val playTimeNanos =
                                originalPlayTimeNanos - animatedState1.h
                            // The entry's value and its `f` flag both come from `e`, evaluated at
                            // the same play time.
                            val value = animatedState1.e.f(playTimeNanos)
                            animatedState1.d.value = value
                            animatedState1.f = animatedState1.e.c(playTimeNanos)
                        }
                        // `updateScope.d` ends up true if any entry still has `f` false after this
                        // frame, and false once every entry has it set.
                        if (!animatedState1.f) isAllFinished = false
                        index++
                    }
                    updateScope.d.value = !isAllFinished
                }
                return Unit
            }
            2 -> {
                val previousOffset = first as Ref.FloatRef
                val flingDecayAnimationSpec =
                    second as androidx.compose.foundation.gestures.c1_2
                val velocityLeft = third as Ref.FloatRef
                val adjustTarget = fourth as androidx.compose.foundation.gestures.k_2
                val thisAnimationScope = p1 as h_2
                // `e.value` must be a Number. `previousOffset` keeps the value from the previous
                // call, so `delta` is the change since then.
                val currentVelocity =
                    ((thisAnimationScope.e.value as Number).toFloat())
                val delta = currentVelocity - previousOffset.element
                // `c1_2.a` receives the change, and its result is compared with the change below.
                val offsetLeft = flingDecayAnimationSpec.a(delta)
                val current = ((thisAnimationScope.e.value as Number))
                previousOffset.element = current.toFloat()
                // The stored velocity is rebuilt on each call by passing `thisAnimationScope.f` to
                // the `b` lambda of the `a` field, which must be a `y1_2`.
                velocityLeft.element =
                    (((thisAnimationScope.a as y1_2).b.invoke(thisAnimationScope.f) as Number).toFloat())
                // stop once the delta was not consumed, allowing a small difference
                if (Math.abs(delta - offsetLeft) > 0.5f) {
                    thisAnimationScope.a()
                }
                return Unit
            }
            3 -> {
                val previousValue = first as Ref.FloatRef
                val flingDecay = second as androidx.compose.foundation.gestures.w0_2
                val motionScope = third as androidx.compose.foundation.gestures.x0_2
                val remainingVelocity = fourth as androidx.activity.compose.b_2

                val dis3 = p1 as h_2
                // The delta is measured from the last value that was fully consumed, because
                // `previousValue` advances only on that path.
                val delta =
                    (dis3.e.value as Number).toFloat() - previousValue.element
                // When `u0_2.a(delta)` is true, no consumption is attempted and `previousValue` is
                // not changed, but the callback below still runs.
                if (androidx.compose.foundation.gestures.u0_2.a(delta).not()) {
                    val consumed =
                        flingDecay.c(motionScope, delta)

                    // `u0_2.a` is applied to the unconsumed remainder. When it returns false, this
                    // branch returns early, so `previousValue` does not move and the callback is
                    // not asked.
                    if (androidx.compose.foundation.gestures.u0_2.a(delta - consumed).not()) {
                        // stop if part of the delta was not consumed
                        dis3.a()
                        return Unit
                    }
                    previousValue.element += delta
                }

                // The callback receives the running total, and its result must be a Boolean or the
                // cast throws.
                if (remainingVelocity.invoke(previousValue.element) as Boolean) {
                    dis3.a() // stop when the callback reports true
                }
                return Unit
            }
            4 -> {
                // Each call handles one item's info. When `e` is null the line count is zero, so a
                // 0 is recorded for that item.
                val offsets = first as ArrayList<Int>?
                val index = second as Ref.IntRef
                val items = third as List<*>
                val state = fourth as androidx.compose.foundation.lazy.grid.p_2
                val itemInfo = p1 as androidx.compose.foundation.lazy.layout.o1_2
                val numberOfLines = itemInfo.e?.b() ?: 0
                var sizeInner = 0
                var line = 0
                val defaultInfiniteAnimationScope = numberOfLines
                while (line < defaultInfiniteAnimationScope) {
                    // packed size: low 32 bits for vertical, high 32 bits otherwise
                    val size1 = if (state.q == Orientation.Vertical) {
                        (itemInfo.e?.a(line) ?: 0L) and 0xffffffffL
                    } else {
                        (itemInfo.e?.a(line) ?: 0L) shr 32
                    }
                    sizeInner += size1.toInt()
                    line += 1
                }
                // With a null `offsets` list, the sum is computed and dropped, but the index below
                // still advances.
                offsets?.add(sizeInner)
                // The index stops at `items.size`: calls made after it reaches the list size leave
                // it there.
                if (index.element != items.size) {
                    index.element = index.element + 1
                }
                return Unit
            }
            5 -> {
                // `p1` must be an open connection. The statement is prepared on it and closed in
                // `finally`.
                val eventId = first as String
                val eventDateId = second as String
                val statusDao = third as TicketDaoImpl
                val status = fourth as TicketStatus
                val driver = p1 as SqlConnection
                // Rows are grouped per ticket type. `checkedInCount` counts rows with `checkedIn`
                // equal to 1, and `totalCount` counts all rows that match the event, date and
                // status.
                val statement =
                    driver.prepare(
                        """
        SELECT
            ticketTypeId,
            ticketTypeName,
            SUM(CASE WHEN checkedIn = 1 THEN 1 ELSE 0 END) AS checkedInCount,
            COUNT(*) AS totalCount
        FROM tickets
        WHERE eventId = ?
          AND eventDateId = ?
          AND status = ?
        GROUP BY ticketTypeId
        """,
                    )
                try {
                    // Bind positions start at 1, while the column reads below start at 0, in the
                    // order of the SELECT list.
                    statement.bindText(1, eventId)
                    statement.bindText(2, eventDateId)
                    // The status is bound as the text produced by `ticketStatusToString`, so
                    // stored rows match only if they were written in the same form.
                    val _statusValue = TicketDaoImpl.ticketStatusToString(status)
                    statement.bindText(3, _statusValue)
                    val __res =
                        ArrayList<TicketTypeCheckInStats>()
                    while (statement.step()) {
                        val _item: TicketTypeCheckInStats
                        val _tmpTicketTypeId: String
                        _tmpTicketTypeId = statement.getText(0)
                        val _tmpTicketTypeName: String
                        _tmpTicketTypeName = statement.getText(1)
                        val _tmpCheckedInCount: Int
                        // Counts are read as Long and narrowed with toInt, which wraps values
                        // outside the Int range.
                        _tmpCheckedInCount = statement.getLong(2).toInt()
                        val _tmpTotalCount: Int
                        _tmpTotalCount = statement.getLong(3).toInt()
                        _item =
                            TicketTypeCheckInStats(
                                _tmpTicketTypeId,
                                _tmpTicketTypeName,
                                _tmpCheckedInCount,
                                _tmpTotalCount,
                            )
                        __res.add(_item)
                    }
                    // With no matching rows, an empty list is returned. `finally` closes the
                    // statement on return and also when binding or reading throws.
                    return __res
                } finally {
                    statement.close()
                }
            }
            6 -> {
                val tabs = first as List<EventDateTab>
                val groupedByTab = second as Map<EventDateTab, List<*>>
                val selectedTabIds = third as Function1<*, *>
                val localStartOfWeek = fourth as LocalDate

                val lazyListScope = p1 as androidx.compose.foundation.lazy.x_2
                // Tabs are emitted in list order. Each tab gets one sticky header followed by one
                // block of rows for its dates.
                for (tab in tabs) {
                    // getValue throws NoSuchElementException when a tab has no entry in the map,
                    // so every tab must be a key.
                    val eventDatesForTab = groupedByTab.getValue(tab)
                    // The header key uses the tab id, so two tabs with the same id would produce
                    // equal keys.
                    val headerKey = "header-" + tab.id
                    val headerContent = EventDateTabHeaderContent(1, tab, localStartOfWeek)
                    val headerLambda =
                        androidx.compose.runtime.internal.a_2(headerContent, true, -456877029)
                    val intervalContent = lazyListScope as androidx.compose.foundation.lazy.j_2
                    val intervals = intervalContent.c
                    var headerIndexes = intervalContent.d
                    // The header index collection is created on first use and stored back on the
                    // interval content, so later tabs reuse it.
                    if (headerIndexes == null) {
                        headerIndexes = androidx.collection.g0_2()
                        intervalContent.d = headerIndexes
                    }
                    // remember the index of the sticky header
                    headerIndexes.c(intervals.size)
                    // The index is taken from the interval count before `r` is called for the
                    // header, the same value passed to `headerIndexes.c` just above.
                    val headerIndex = intervals.size
                    val stickyHeader = androidx.compose.foundation.lazy.h_2(headerLambda, headerIndex)
                    intervalContent.r(headerKey, androidx.compose.runtime.internal.a_2(stickyHeader, true, -1588696110))
                    val itemKey = EventDateItemKey(15)
                    val size = eventDatesForTab.size
                    // The key, content-type and item lambdas all capture the same list, so row
                    // keys, types and content follow its order.
                    val keyLambda = androidx.compose.material3.internal.a0_2(5, itemKey, eventDatesForTab)
                    val contentTypeLambda = ListItemContentType(eventDatesForTab, 2)
                    val itemContent = EventDateItemContent(eventDatesForTab, selectedTabIds, eventDatesForTab)
                    // `s` receives the number of dates for this tab, so an empty list adds a block
                    // with zero rows after the header.
                    intervalContent.s(
                        size,
                        keyLambda,
                        contentTypeLambda,
                        androidx.compose.runtime.internal.a_2(itemContent, true, 2039820996),
                    )
                }
                return Unit
            }
            7 -> {
                val isSending = first as f1_2
                val onSent = second as Function0<*>
                val onClose = third as Function0<*>
                val collectionEmail = fourth as f1_2

                val result = p1 as Result<*>
                // The sending flag is cleared before either outcome is handled, so it resets on
                // success and on failure alike.
                isSending.value = false
                result
                    .onSuccess {
                        // On success, `onSent` runs before `onClose`.
                        onSent()
                        onClose()
                    }
                    .onFailure { e ->
                        collectionEmail.value =
                            e.message ?: "Failed to send email"
                    }
                return Unit
            }
            8 -> {
                val lifecycleOwner = first as LifecycleOwner
                val terminalManager = second as StripeTerminalManager
                val singleMethod = third as StripeTerminalMethod
                val showToast = fourth as f1_2

                // A new observer is built on each call and registered on the owner's lifecycle
                // through `a`.
                val observer = TerminalLifecycleObserver(
                    terminalManager,
                    singleMethod,
                    showToast,
                )
                lifecycleOwner.lifecycle.a(observer)
                // Returns a `j_2` of kind 14 built from the same owner and observer, so the caller
                // can keep both together.
                return androidx.activity.compose.j_2(14, lifecycleOwner, observer)
            }
            9 -> {
                // The arguments are passed in the order first, third, second, fourth. The lambda
                // in `third` comes before the one in `second`, and `p1` must be CreationExtras.
                return SignUpViewModel.Companion.a(
                    first as NativeLinkComponent,
                    third as (Any?) -> Unit,
                    second as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    p1 as CreationExtras,
                )
            }
            10 -> {
                // The lambda in `third` comes before the String in `second`, and `fourth` must be
                // the update flow type.
                return UpdateCardScreenViewModel.Companion.a(
                    first as NativeLinkComponent,
                    third as (Any?) -> Unit,
                    second as String,
                    fourth as LinkScreen.UpdateCard.BillingDetailsUpdateFlow,
                    p1 as CreationExtras,
                )
            }
            11 -> {
                // The slots are passed in their stored order, with the account in `second`.
                return WalletViewModel.Companion.a(
                    first as NativeLinkComponent,
                    second as LinkAccount,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    p1 as CreationExtras,
                )
            }
            12 -> {
                val sheetViewModel = first as BaseSheetViewModel
                val paymentMethodMetadata = second as PaymentMethodMetadata
                val customerStateHolder = third as CustomerStateHolder
                val bankFormInteractor = fourth as BankFormInteractor
                // `p1` must be a String and is passed last, after the four captured values.
                return (
                    DefaultPaymentMethodVerticalLayoutInteractor.Companion
                        .c(
                            sheetViewModel,
                            paymentMethodMetadata,
                            customerStateHolder,
                            bankFormInteractor,
                            p1 as String,
                        )
                    )
            }
            13 -> {
                // `p1` is a piece of text. The innermost open tag is the first element of the last
                // pair on the tag stack, or null when the stack is empty.
                val tagStack = first as ArrayList<Pair<*, *>>
                val string = second as StringBuilder
                val parents = third as List<RichTextState2Para>
                val currentStyleSpan = fourth as Ref.ObjectRef<com.mohamedrejeb.richeditor.model.e_2?>

                val text = p1 as String
                val tag = tagStack.lastOrNull()?.first as String?

                when (tag) {
                    "ul", "ol" -> return Unit
                }

                // Text inside any tag listed in `HtmlUtils.regexTags` is dropped as well.
                if (HtmlUtils.regexTags.contains(element = tag)) {
                    return Unit
                }

                val textConfig: TextConfig = StringUtils.config

                // Leading space is trimmed when nothing has been written yet or the builder ends
                // in whitespace, so only one space separates words across pieces.
                val shouldTrim = string.lastOrNull() == null ||
                    string.lastOrNull()!!.isWhitespace() ||
                    string.lastOrNull() == '\n'

                val texts =
                    text
                        .replace(
                            oldChar = '\u00a0',
                            newChar = ' ',
                        )
                        .replace(
                            oldChar = '\n',
                            newChar = ' ',
                        )
                        .replace(
                            regex = Regex("\\s+"),
                            replacement = " ",
                        )
                        .let { if (shouldTrim) it.trimStart() else it }
                        .let { StringUtils.htmlEscaper.escapeHTML(it) }
                // Text that is empty after normalizing adds nothing to the builder and creates no
                // span.
                if (texts.isNotEmpty()) {
                    string.append(texts)

                    // The span is attached to the last paragraph in `parents`, and last() throws
                    // when that list is empty.
                    val currentParagraphState = parents.last()

                    var currentStyleSpan2 = currentStyleSpan.element
                    // A missing span is created against the current paragraph but is stored and
                    // attached only at the end, after the text is placed.
                    if (currentStyleSpan2 == null) {
                        currentStyleSpan2 = com.mohamedrejeb.richeditor.model.e_2(
                            currentParagraphState,
                            null,
                            0L,
                            null,
                            251,
                        )
                    }

                    val spanList2 = currentStyleSpan2.b
                    // When the span's `b` list is empty, the text is joined onto the span's own
                    // `e` through `m`. Otherwise the text goes into a new child span appended to
                    // that list.
                    if (spanList2.isEmpty()) {
                        val newText = currentStyleSpan2.e + texts
                        currentStyleSpan2.m(newText)
                    } else {
                        val newSpan = com.mohamedrejeb.richeditor.model.e_2(
                            currentParagraphState,
                            null,
                            0L,
                            null,
                            251,
                        )
                        newSpan.e = texts
                        spanList2.add(newSpan)
                    }

                    // Only a newly created span is saved in the shared reference and added to the
                    // paragraph's children, so later pieces reuse it instead of adding it again.
                    if (currentStyleSpan.element == null) {
                        currentStyleSpan.element = currentStyleSpan2
                        currentParagraphState.children.add(
                            currentStyleSpan2,
                        )
                    }
                }
                return Unit
            }
            14 -> {
                val build = fourth as Ref.BooleanRef

                val event = first as NavigationDispatcher
                val observer = second as RouteDestination
                val event1 = third as Bundle
                val arg = p1 as BackStackItem
                // The flag is set before `navigate` is called, so it is already true even if the
                // call throws.
                build.element = true
                // The destination, the bundle and the back stack item in `p1` are passed with an
                // empty list as the last argument.
                event.navigate(observer, event1, arg, emptyList())
                return Unit
            }
            15 -> {
                val dismissMediaPicker = third as (Any?) -> Unit
                val context = first as Context
                val collectionId = second as String
                val callbackFlowState = fourth as f1_2

                val scope = p1 as LauncherResult
                // The captured values and the LauncherResult in `p1` are passed on unchanged, and
                // whatever `g` returns is returned.
                return CameraInputButtonKt.g(
                    dismissMediaPicker,
                    context,
                    collectionId,
                    callbackFlowState,
                    scope,
                )
            }
            16 -> {
                val viewModel = first as HelpCenterViewModel
                val tabName = second as List<*>
                val collectionNavController = third as RouteController
                val context = fourth as Context

                val navManager = p1 as GraphBuilder
                // Delegates to `g` with the four captured values and the builder in `p1`, and
                // returns its result.
                return HelpCenterScreenKt.g(viewModel, tabName, collectionNavController, context, navManager)
            }
            17 -> {
                val state = first as QuestionState
                val onAnswer = third as (Any?) -> Unit
                val moveFocus = second as androidx.compose.ui.platform.g2_2
                val textFieldLayoutState = fourth as androidx.compose.ui.focus.m

                val viewConfiguration = p1 as androidx.compose.foundation.text.a1_2

                // The slots are passed as first, third, second, fourth, followed by `p1`.
                return QuestionComponentKt.c(
                    state,
                    onAnswer,
                    moveFocus,
                    textFieldLayoutState,
                    viewConfiguration,
                )
            }
            18 -> {
                val _isFocused = first as androidx.compose.ui.focus.m

                val onAnswer = third as (Any?) -> Unit

                val helper = fourth as String

                val terminator = p1 as String
                // `second` is cast to `f1_2` at the call, between the focus value and the answer
                // lambda.
                return SingleChoiceQuestionKt.b(
                    _isFocused,
                    second as f1_2,
                    onAnswer,
                    helper,
                    terminator,
                )
            }
            19 -> {
                val scope = first as CoroutineScope
                val context = p1 as List<*>
                val onMediaPicked = third as (Any?) -> Unit
                val onActionClicked = second as androidx.activity.compose.r_2

                val style = fourth as MediaPickerButtonCTAStyle
                // The text `p1` list is passed last, after the style, and the lambda from `third`
                // comes before the value from `second`.
                return MediaPickerButtonKt.a(
                    scope,
                    onMediaPicked,
                    onActionClicked,
                    style,
                    context,
                )
            }
            20 -> {
                val size = first as Ref.IntRef
                val bodyConsumeContext: ReadableByteChannel = second as BufferedSource
                val channel = third as RequestInfo
                val job = fourth as CoroutineContext

                val buffer = p1 as ByteBuffer
                try {
                    // The number of bytes read is stored for the caller, including -1 when the
                    // channel reports end of stream.
                    val actualBytesRead = bodyConsumeContext.read(buffer)
                    size.element = actualBytesRead
                } catch (cause: Throwable) {
                    // prefer the job's cancellation cause when there is one
                    val cancellation = runCatching { job.job.getCancellationException() }.getOrNull()
                    // runCatching turns a missing Job, or one not yet cancelling, into null, and
                    // in that case the original failure is used instead.
                    val error = cancellation ?: cause
                    // A timeout is passed with the request info to `m0_2.b`, and its result is
                    // thrown. Any other error is rethrown unchanged.
                    throw if (error is SocketTimeoutException) {
                        io.ktor.client.plugins.m0_2.b(channel, error)
                    } else {
                        error
                    }
                }
                return Unit
            }
            else -> {
                // Records `notificationTag` in the preferences in `p1`. Only the result of this
                // branch is null.
                val tagRegistry = first as NotificationTagStore
                val notificationTag = second as String
                val storageKeyName = third as String
                val storageKeysSet = fourth as androidx.datastore.preferences.core.d_2
                val prefs = p1 as androidx.datastore.preferences.core.b_2
                val zero: Long = 0L
                // A tag equal to the last recorded tag is not counted again. The count and the
                // last tag stay unchanged on this path.
                if ((PreferencesUtils.getOrDefault(prefs, NotificationTagStore.LAST_TAG_KEY, "") as String) == notificationTag) {
                    val existingKey = tagRegistry.findKeyForTag(prefs, notificationTag)
                    // The tag is moved only when it is already stored under a key whose name `a`
                    // differs from `storageKeyName`.
                    if (existingKey != null && existingKey.a != storageKeyName) {
                        // Under the registry lock, the tag is removed and then added to the set at
                        // `storageKeysSet`. A copy of that set is written back.
                        synchronized(tagRegistry) {
                            tagRegistry.removeTag(prefs, notificationTag)
                            val tags = HashSet(
                                PreferencesUtils.getOrDefault(prefs, storageKeysSet, HashSet<String>()) as Collection<String>,
                            )
                            tags.add(notificationTag)
                            prefs.i(storageKeysSet, tags)
                        }
                    }
                } else {
                    val countKey = NotificationTagStore.COUNT_KEY
                    var count = PreferencesUtils.getOrDefault(prefs, countKey, zero) as Long
                    // Eviction runs only when the stored count is exactly 29. For example, a count
                    // of 29 drops to 28 through eviction and is then saved as 29 below.
                    if (count + 1L == 30L) {
                        // drop the smallest stored tag before the limit is reached
                        synchronized(tagRegistry) {
                            // The count is read again inside the lock, and eviction lowers this
                            // fresh value.
                            val currentCount = PreferencesUtils.getOrDefault(prefs, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestTags: Set<String> = HashSet()
                            var oldestTag: String? = null
                            // Every set-valued preference is scanned for the smallest tag by
                            // string order.
                            for (entry in (prefs.a() as Map<*, *>).entries) {
                                if (entry.value is Set<*>) {
                                    val tagSet = entry.value as Set<String>
                                    for (candidate in tagSet) {
                                        // A candidate replaces the current pick only when it is
                                        // strictly smaller, so on a tie the first one found is
                                        // kept.
                                        if (oldestTag != null && oldestTag.compareTo(candidate) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as androidx.datastore.preferences.core.d_2).a
                                        oldestTag = candidate
                                        oldestTags = tagSet
                                    }
                                }
                            }
                            // The chosen set is copied without the evicted tag and written back
                            // under a key rebuilt from the recorded key name.
                            val remainingTags = HashSet<String?>(oldestTags)
                            remainingTags.remove(oldestTag)
                            val oldestKey = androidx.datastore.preferences.core.i_2.f(oldestKeyName)
                            prefs.i(oldestKey, remainingTags)
                            count = currentCount - 1L
                            prefs.h(NotificationTagStore.COUNT_KEY, count)
                        }
                    }
                    // The tag is added to a copy of the current set, because the stored set is
                    // replaced rather than changed in place.
                    val tags = HashSet(
                        PreferencesUtils.getOrDefault(prefs, storageKeysSet, HashSet<String>()) as Collection<String>,
                    )
                    tags.add(notificationTag)
                    prefs.i(storageKeysSet, tags)
                    // The count is saved one higher than before, and the last tag is updated, so a
                    // repeat of the same tag takes the first branch next time.
                    prefs.h(NotificationTagStore.COUNT_KEY, count + 1L)
                    prefs.h(NotificationTagStore.LAST_TAG_KEY, notificationTag)
                }
                return null
            }
        }
    }
}
