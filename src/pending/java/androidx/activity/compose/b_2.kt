/*
 * Dispatches one argument to one of nine behaviours chosen by kind: registering a result callback,
 * updating drag refs, drawing a text cursor line, filling a text layout proxy, querying check-ins
 * with their tickets, building a lazy event list, delegating a confirmation challenge, navigating
 * a back stack, and closing a client connection. The five slots carry each case's captured values,
 * and each branch casts them back in the order its constructor stored them, so any change to slot
 * order must be mirrored in both places.
 */
package androidx.activity.compose

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.gestures.r1_2
import androidx.compose.foundation.gestures.u0_2
import androidx.compose.foundation.gestures.v0_2
import androidx.compose.foundation.gestures.w0_2
import androidx.compose.foundation.text.d1_2
import androidx.compose.foundation.text.input.internal.p_2
import androidx.compose.foundation.text.input.internal.v_2
import androidx.compose.foundation.text.m1_2
import androidx.compose.runtime.f1_2
import androidx.compose.ui.node.i0_2
import androidx.compose.ui.platform.r2_2
import androidx.compose.ui.text.input.a0_2
import backstack.BackStackEntry
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.CheckInRecord
import com.ixrirel.hosts.db.CheckInWithTicket
import com.ixrirel.hosts.db.TicketDao
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.screens.admin.IndexedListGetter
import com.ixrirel.hosts.screens.event.EventScreenHeaderLambda
import com.ixrirel.hosts.screens.event.EventScreenSectionLambda
import com.stripe.android.challenge.confirmation.ConfirmationChallengeBridgeHandler
import contracts.ResultContract
import drawscope.LineDrawing
import errors.Throwables
import geometry.Bounds
import kotlinx.coroutines.sync.Semaphore
import navstate.BackStackNavigator
import results.ResultRegistry
import sqlite.DbConnection
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

// Several small lambdas share this class; [kind] selects which one runs.
class b_2(
    val state: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Stores eventId in the first slot and userId in the third; kind 4 reads them back in that
     * order.
     */
    constructor(
        userId: String,
        eventId: String,
        eventDateId: String,
        searchQuery: String,
        dao: TicketDao
    ) : this(eventId, eventDateId, userId, searchQuery, dao, 4)

    /**
     * Stores clientSecret in the third slot and handler in the fourth, swapped from the parameter
     * order; kind 6 reads them back accordingly.
     */
    constructor(
        onError: Function1<*, *>,
        onComplete: Function0<*>,
        handler: ConfirmationChallengeBridgeHandler,
        clientSecret: String,
        email: String
    ) : this(onError, onComplete, clientSecret, handler, email, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val instance = state as a_2
                val registry = second as ResultRegistry
                val key = third as String
                val callback = fourth as ResultContract
                val state = fifth as f1_2
                // Stores the handle that register returns in instance.a, then returns a d_2 built
                // over instance.
                instance.a = registry.register(key, callback, c_2(state, 0))
                return d_2(instance, 0)
            }

            1 -> {
                val dragPredicate = state as w0_2
                val currentValueRef = second as Ref.ObjectRef<v0_2>
                val animationTargetRef = third as Ref.FloatRef
                val velocityTrackerAdapter = fourth as r1_2
                val shouldResetRef = fifth as Ref.BooleanRef
                val delta = p1 as Float

                // When w0_2.e yields null, no ref is touched and the branch returns false;
                // otherwise all three refs are updated and it returns true.
                val availableDelta = w0_2.e(dragPredicate.e)
                if (availableDelta != null) {
                    dragPredicate.f(availableDelta)
                    val newValue = currentValueRef.element.a(availableDelta)
                    currentValueRef.element = newValue
                    animationTargetRef.element = velocityTrackerAdapter.i(velocityTrackerAdapter.e(newValue.a))
                    // shouldResetRef becomes the negation of u0_2.a applied to the gap between the
                    // new target and the incoming delta.
                    shouldResetRef.element = !u0_2.a(animationTargetRef.element - delta)
                }
                return availableDelta != null
            }

            2 -> {
                val textFieldState = state as androidx.compose.foundation.text.input.internal.h_2
                val visualText = second as androidx.compose.ui.text.input.s
                val selectionState = third as a0_2
                val textLayoutState = fourth as d1_2
                val cursorColor = fifth as androidx.compose.ui.graphics.s
                val drawScope = p1 as i0_2
                // Runs before the alpha check, so it happens even when no cursor is drawn.
                drawScope.a()
                val cursorAlpha = textFieldState.c.g()

                // A zero alpha skips the layout lookup and the drawing entirely.
                if (cursorAlpha != 0.0f) {
                    val selection = selectionState.b
                    // selection packs two ints; shr 32 takes the high half, which is mapped from
                    // an original offset to a transformed one.
                    val selectionOffsetInTransformedText = visualText.originalToTransformed((selection shr 32).toInt())
                    // Without a layout, the cursor rect falls back to zero bounds at the origin.
                    val cursorRect = textLayoutState.d()?.a?.cursorRect(selectionOffsetInTransformedText)
                        ?: Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    // The width is floored to whole pixels but kept at least 1; for example, 2.6
                    // becomes 2 and 0.4 becomes 1.
                    val calculatedCursorWidth = floor(drawScope.k0(m1_2.a)).coerceAtLeast(1.0f)
                    // The canvas size is packed with the width's float bits in the high 32 bits.
                    val canvasWidth = Float.fromBits((drawScope.a.c() shr 32).toInt())
                    val halfWidth = calculatedCursorWidth / 2
                    // Clamps the line centre so that the full width stays on the canvas.
                    // coerceAtLeast runs last, so a canvas narrower than the cursor pins the
                    // centre at halfWidth.
                    val adjustedX = (cursorRect.left + halfWidth).coerceAtMost(canvasWidth - halfWidth).coerceAtLeast(halfWidth)
                    // Odd widths centre on a half pixel and even widths on a whole one, so both
                    // edges land on pixel boundaries. For example, at x 10.7, width 1 gives 10.5,
                    // spanning 10 to 11, and width 2 gives 11, spanning 10 to 12.
                    val xPosition = if (calculatedCursorWidth.toInt() % 2 == 1) {
                        floor(adjustedX) + 0.5f
                    } else {
                        round(adjustedX)
                    }
                    // Offsets packed as x in the high 32 bits and y in the low 32 bits
                    val topCenter = (xPosition.toRawBits().toLong() shl 32) or
                        (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    // The mask drops the sign-extended upper bits that a negative y's raw bits
                    // carry after toLong; without it they would overwrite the x half.
                    val bottomCenter = (xPosition.toRawBits().toLong() shl 32) or
                        (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)

                    LineDrawing.drawLine(
                        drawScope,
                        cursorColor,
                        topCenter,
                        bottomCenter,
                        calculatedCursorWidth,
                        cursorAlpha,
                        432
                    )
                }
                return Unit
            }

            3 -> {
                val strings = state as a0_2
                val annotations = second as androidx.compose.foundation.text.input.internal.b_2
                val styles = third as androidx.compose.ui.text.input.k_2
                val density = fourth as androidx.compose.foundation.gestures.h_2
                val onTextLayout = fifth as (Any) -> Unit
                val textLayoutResultProxy = p1 as v_2
                // When annotations.a is null, the proxy's e, f and g fields are set to null, while
                // h, i, c and d are overwritten on every call.
                val textLayout = annotations.a
                textLayoutResultProxy.h = strings
                textLayoutResultProxy.i = styles
                textLayoutResultProxy.c = density
                textLayoutResultProxy.d = onTextLayout
                textLayoutResultProxy.e = if (textLayout != null) (textLayout as p_2).p else null
                textLayoutResultProxy.f = if (textLayout != null) (textLayout as p_2).q else null
                textLayoutResultProxy.g = if (textLayout != null) {
                    androidx.compose.ui.node.l.e(textLayout as p_2, androidx.compose.ui.platform.d1_2.s) as r2_2
                } else {
                    null
                }
                return Unit
            }

            4 -> {
                val eventId = state as String
                val eventDateId = second as String
                val userId = third as String
                val searchQuery = fourth as String
                val dao = fifth as TicketDao

                val connection = p1 as DbConnection
                // The search term fills placeholders 4 to 10, so one value is matched as a
                // substring against seven ticket and order columns; rows come newest first by
                // timestamp.
                val sql = "\n            SELECT * \n            FROM checkInTransactions c\n            INNER JOIN tickets t ON c.ticketId = t._id\n            INNER JOIN orders o on t.orderId = o._id\n            WHERE c.userId = ? \n                AND c.eventId = ? \n                AND c.eventDateId = ?\n                AND (t._fullName LIKE '%' || ? || '%' OR\n                   t.orderName LIKE '%' || ? || '%' OR\n                   t.organisation LIKE '%' || ? || '%' OR\n                   t.email LIKE '%' || ? || '%' OR\n                   t.mobile LIKE '%' || ? || '%' OR\n                   t.ticketTypeName LIKE '%' || ? || '%' OR\n                   o._fullName LIKE '%' || ? || '%')\n            ORDER BY c.timestamp DESC\n            "
                val statement = connection.prepare(sql)

                try {
                    // Bind indices follow the WHERE clause (userId, eventId, eventDateId), not the
                    // slot order in which they were stored.
                    statement.bindText(1, userId)
                    statement.bindText(2, eventId)
                    statement.bindText(3, eventDateId)
                    statement.bindText(4, searchQuery)
                    statement.bindText(5, searchQuery)
                    statement.bindText(6, searchQuery)
                    statement.bindText(7, searchQuery)
                    statement.bindText(8, searchQuery)
                    statement.bindText(9, searchQuery)
                    statement.bindText(10, searchQuery)

                    // Column indices are resolved once by name, before stepping, and reused for
                    // every row.
                    val checkInColumn = androidx.room.util.a_2.h(statement, "id")
                    val userIdColumn = androidx.room.util.a_2.h(statement, "userId")
                    val eventIdColumn = androidx.room.util.a_2.h(statement, "eventId")
                    val eventDateIdColumn = androidx.room.util.a_2.h(statement, "eventDateId")
                    val ticketIdColumn = androidx.room.util.a_2.h(statement, "ticketId")
                    val checkedInColumn = androidx.room.util.a_2.h(statement, "checkedIn")
                    val timestampColumn = androidx.room.util.a_2.h(statement, "timestamp")
                    val deviceIdColumn = androidx.room.util.a_2.h(statement, "deviceId")
                    val deviceNameColumn = androidx.room.util.a_2.h(statement, "deviceName")
                    val statusColumn = androidx.room.util.a_2.h(statement, "status")
                    val attemptsColumn = androidx.room.util.a_2.h(statement, "attempts")
                    val customQrCodeDataColumn = androidx.room.util.a_2.h(statement, "customQrCodeData")

                    // First pass: collects each ticketId as a key with a null value, so repeated
                    // ids collapse into one entry.
                    val relationTickets = androidx.collection.ArrayMap<String, TicketEntity?>(0)
                    while (statement.step()) {
                        val key = statement.getText(ticketIdColumn)
                        relationTickets.put(key, null)
                    }
                    // Rewinds the statement so that the second pass reads the same rows from the
                    // start.
                    statement.reset()

                    // The map is handed to dao.loadTickets between the passes; the second pass
                    // then looks tickets up in it by ticketId.
                    dao.loadTickets(connection, relationTickets)

                    val result = ArrayList<CheckInWithTicket>()
                    while (statement.step()) {
                        val checkInId = statement.getLong(checkInColumn).toInt()
                        val rowUserId = statement.getText(userIdColumn)
                        val rowEventId = statement.getText(eventIdColumn)
                        val rowEventDateId = statement.getText(eventDateIdColumn)
                        val ticketId = statement.getText(ticketIdColumn)
                        // Any nonzero stored value reads as checked in.
                        val checkedIn = statement.getLong(checkedInColumn).toInt() != 0
                        val timestamp = statement.getLong(timestampColumn)
                        val deviceId = statement.getText(deviceIdColumn)
                        val deviceName = statement.getText(deviceNameColumn)
                        val status = TicketDao.toTransactionStatus(statement.getText(statusColumn))
                        val attempts = statement.getLong(attemptsColumn).toInt()
                        // A NULL column gives null instead of text; the value then goes through
                        // dao.converters when the record is built.
                        val customQrCodeData = if (statement.isNull(customQrCodeDataColumn)) null else statement.getText(customQrCodeDataColumn)

                        val checkInRecord = CheckInRecord(
                            checkInId,
                            rowUserId,
                            rowEventId,
                            rowEventDateId,
                            ticketId,
                            checkedIn,
                            timestamp,
                            deviceId,
                            deviceName,
                            status,
                            attempts,
                            dao.converters.toCustomQrCodeData(customQrCodeData)
                        )

                        // A ticketId with no loaded ticket aborts the whole query with an
                        // IllegalStateException rather than skipping the row.
                        val ticket = relationTickets.get(statement.getText(ticketIdColumn))
                        if (ticket != null) {
                            result.add(CheckInWithTicket(checkInRecord, ticket))
                        } else {
                            error("Relationship item 'ticket' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'ticketId' and entityColumn named '_id'.")
                        }
                    }
                    return result
                } finally {
                    // Runs on every exit, including the error above, so the statement is closed
                    // once per call.
                    statement.close()
                }
            }

            5 -> {
                val dates = state as List<*>
                val sections = second as List<*>
                val onDayClick = third as Function1<*, *>
                val eventForcedCheckInMode = fourth as CheckInMode
                val navigator = fifth as cafe.adriel.voyager.navigator.b_2
                val lazyColumnScope = p1 as androidx.compose.foundation.lazy.x_2

                // The section item is added on every call; the header and per-date items follow
                // only when dates is non-empty.
                val sectionContent = EventScreenSectionLambda(1, sections, onDayClick, eventForcedCheckInMode, navigator)
                androidx.compose.foundation.lazy.x_2.a(
                    lazyColumnScope,
                    androidx.compose.runtime.internal.a_2(sectionContent, true, -391023517),
                    3
                )
                if (!dates.isEmpty()) {
                    val headerContent = EventScreenHeaderLambda(dates, 3)
                    androidx.compose.foundation.lazy.x_2.a(
                        lazyColumnScope,
                        androidx.compose.runtime.internal.a_2(headerContent, true, -1701505218),
                        3
                    )
                    // One item per date, with keys taken from IndexedListGetter over dates; dates
                    // is passed twice to the item content.
                    val size = dates.size
                    val keyGetter = IndexedListGetter(dates, 3)
                    val itemContent = androidx.navigation.compose.v_2(
                        dates, onDayClick, eventForcedCheckInMode, navigator, dates, 1
                    )
                    val itemLambda = androidx.compose.runtime.internal.a_2(itemContent, true, 2039820996)
                    (lazyColumnScope as androidx.compose.foundation.lazy.j_2).s(size, null, keyGetter, itemLambda)
                }
                return Unit
            }

            6 -> {
                val onError = state as (Any?) -> Unit
                val onComplete = second as () -> Unit
                val handler = fourth as ConfirmationChallengeBridgeHandler
                val clientSecret = third as String
                val email = fifth as String
                val context = p1 as Context
                // The delegated call's result is returned unchanged, with the Context argument
                // passed last.
                return com.stripe.android.challenge.confirmation.a(onError, onComplete, handler, clientSecret, email, context)
            }

            7 -> {
                val cancel = state as Ref.BooleanRef
                val children = second as ArrayList<BackStackEntry>
                val currentChildIndex = third as Ref.IntRef
                val parent = fourth as BackStackNavigator
                val savedState = fifth as Bundle?
                val event = p1 as BackStackEntry

                // Set before the lookup, so cancel is true even when event is not among children.
                cancel.element = true
                val childIndex = children.indexOf(event)
                // Takes children from currentChildIndex through event, inclusive, and moves the
                // index past it. For example, index 1 with event at 3 passes entries 1 to 3 and
                // leaves the index at 4; an event before the index makes subList throw.
                val choices = if (childIndex != -1) {
                    val startIndex = currentChildIndex.element
                    val endIndex = childIndex + 1
                    // subList is a view over children, not a copy, and is passed on as choices.
                    val subList = children.subList(startIndex, endIndex)
                    currentChildIndex.element = endIndex
                    subList
                } else {
                    // An event not found in children navigates with no choices and leaves the
                    // index unchanged.
                    emptyList()
                }
                parent.navigate(event.destination, savedState, event, choices)
                return Unit
            }

            else -> {
                val readChannel = state as io.ktor.utils.io.h_2
                val writeChannel = second as io.ktor.utils.io.h_2
                val request = third as io.ktor.network.sockets.d_2
                val engine = fourth as io.ktor.client.engine.cio.f_2
                val originalConnectionPool = engine.f
                val destination = fifth as io.ktor.network.sockets.h_2
                // A null cause leaves throwable null, so the channels are cancelled without one;
                // otherwise the cause is unwrapped first.
                val cause = p1 as Throwable?

                val throwable: Throwable? = if (cause != null) Throwables.unwrap(cause) else null

                // Every exit releases the destination's semaphore if one is mapped, then
                // originalConnectionPool.b, and decrements the engine counter through f_2.l, once
                // per path.
                try {
                    readChannel.cancel(throwable)
                    io.ktor.utils.io.s.b(writeChannel, throwable)
                    request.a.close()
                } catch (t: Throwable) {
                    try {
                        // A failure while closing is logged at debug level and swallowed; if
                        // logging itself throws, the releases still run before that error
                        // propagates.
                        io.ktor.client.engine.cio.h_2.a.debug("An error occurred while closing connection", t)
                    } catch (e: Throwable) {
                        (originalConnectionPool.c.a.get(destination) as Semaphore?)?.release()
                        originalConnectionPool.b.release()
                        io.ktor.client.engine.cio.f_2.l.decrementAndGet(engine)
                        throw e
                    }
                    (originalConnectionPool.c.a.get(destination) as Semaphore?)?.release()
                    originalConnectionPool.b.release()
                    io.ktor.client.engine.cio.f_2.l.decrementAndGet(engine)
                    return Unit
                }
                (originalConnectionPool.c.a.get(destination) as Semaphore?)?.release()
                originalConnectionPool.b.release()
                io.ktor.client.engine.cio.f_2.l.decrementAndGet(engine)
                return Unit
            }
        }
    }
}
