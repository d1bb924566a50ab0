/*
 * Packs many small zero-argument callbacks into one class: each constructor stores a case number
 * and up to three values, and invoke() casts those values back and runs the matching branch. Two
 * constructors fix the case (4 and 6) from their parameter types. The general constructor takes
 * the case explicitly, so callers must pass values of the types that case casts to, or invoke()
 * throws a ClassCastException. Most branches forward their values to one static helper, while a
 * few carry their own logic: processing a request queue, swapping composer state around a call,
 * opening a database connection, cycling a tone counter and splicing trace frames.
 */
package androidx.compose.foundation.gestures

import android.app.Application
import android.app.TaskStackBuilder
import android.content.Context

import androidx.compose.foundation.layout.h3_2
import androidx.compose.runtime.e3_2
import androidx.compose.runtime.p2_2
import androidx.compose.runtime.u2_2
import androidx.room.RoomDatabase

import checks.Failures
import com.ixrirel.hosts.screens.event.ImageScreen
import com.ixrirel.hosts.util.ImageUrls
import com.ixrirel.hosts.util.Navigator
import com.stripe.android.link.ui.LinkContentKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.shoppay.ShopPayActivity
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import com.stripe.android.uicore.utils.StateFlowsKt
import composition.ChangeList
import composition.FrameSource
import geometry.Bounds
import lifecycle.Releasable
import lifecycle.StateCounter
import app.models.AdditionalField
import sqlite.ConnectionFactory
import storage.DriverHolder
import support.RangeIndexMap
import theme.BrushProvider
import theme.BrushSource
import theme.CycleState
import tones.ToneIndex
import trace.FrameCollector
import trace.FrameList
import trace.TraceFrame
import app.compose.support.PackedIntSize

import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData

import java.util.ArrayList
import java.util.NoSuchElementException

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.datetime.internal.format.parser.AssignableField
import kotlinx.datetime.internal.format.parser.ParserOperationKt

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.tls.internal.der.`Adapters$sequence$codec$1`
import okhttp3.tls.internal.der.DerAdapter
import okhttp3.tls.internal.der.DerReader
import okhttp3.tls.internal.der.DerWriter

/**
 * Shared function body for several captured calls; [a] selects the call and
 * [b], [c], [d] hold its captured values.
 */
class i_2 : () -> Any? {
    /**
     * Case number fixed at construction; invoke() switches on it, and any value outside 0..25 runs
     * the else branch.
     */
    @JvmField
    val a: Int

    /**
     * Its real type depends on a and is recovered by a cast in invoke(), as are c and d.
     */
    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    constructor(
        composer: androidx.compose.runtime.r_2,
        changeList: ChangeList,
        slots: p2_2,
        unused: androidx.compose.runtime.b1_2
    ) {
        // The last parameter is not stored and only separates this overload from the others.
        a = 4
        b = composer
        c = changeList
        d = slots
    }

    /**
     * The Float argument is not stored; this overload always selects case 6.
     */
    constructor(source: BrushSource, unused: Float, counter: Ref.IntRef, state: CycleState) {
        a = 6
        b = source
        c = counter
        d = state
    }

    /**
     * Argument order differs from field order: caseIndex is the second argument but fills a, while
     * first, second and third fill b, c and d.
     */
    constructor(first: Any?, caseIndex: Int, second: Any?, third: Any?) {
        a = caseIndex
        b = first
        c = second
        d = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Stays null only in case 3 when no rectangle is found; case 4 always throws, and every
        // other branch assigns a value.
        var result: Any? = null
        when (a) {
            0 -> {
                val contentNode = b as j_2
                val viewportSize = c as w1_2
                val node = d as c_2
                // The request vector is walked from its last element. A request whose rectangle is
                // null, or for which X0 returns true, has its continuation resumed with Unit. The
                // first non-null rectangle for which X0 returns false stops the loop and leaves
                // that request in place.
                val queue = contentNode.t
                while (true) {
                    val requests = queue.requests as androidx.compose.runtime.collection.b_2<*>
                    var size = requests.c
                    // An empty vector ends the loop before any element is read.
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // After the decrement, size is the index of the last element.
                    size--
                    val rect = (requests.a[size] as f_2).a.invoke() as Bounds?
                    if (rect != null && !j_2.X0(contentNode, rect, 0L, 0L, 3)) {
                        break
                    }
                    // The vector is read again and the element at its last index is resumed,
                    // matching the element just checked.
                    val pending = queue.requests as androidx.compose.runtime.collection.b_2<*>
                    (pending.k(pending.c - 1) as f_2).b.resumeWith(Result.success(Unit))
                }
                // The flag u is cleared only when s yields a non-null rectangle for which X0
                // returns true; a null rectangle leaves it set.
                if (contentNode.u) {
                    val rect2 = contentNode.s.invoke() as Bounds?
                    if (rect2 != null && j_2.X0(contentNode, rect2, 0L, 0L, 3)) {
                        contentNode.u = false
                    }
                }
                // Runs after the queue is processed, so the value stored in viewportSize.e
                // reflects the requests that remain.
                viewportSize.e = j_2.W0(contentNode, node, 0L)
                result = Unit
            }

            1 -> {
                val state = b as androidx.compose.runtime.h0_2
                val measureResult = c as androidx.compose.foundation.lazy.d0_2
                val donePlacing = d as androidx.compose.foundation.lazy.d_2
                // The state value is read when invoke() runs, not when the values are captured, so
                // each call sees the latest value.
                val state2 = state.getValue() as androidx.compose.foundation.lazy.j_2
                // The IntRange read from measureResult.e.f is paired with the state value, and
                // both are passed to m with donePlacing.
                val mapped = RangeIndexMap(measureResult.e.f.getValue() as IntRange, state2)
                result = androidx.compose.foundation.lazy.m(measureResult, state2, donePlacing, mapped)
            }

            2 -> {
                val tween1 = b as androidx.compose.runtime.f1_2
                val tween2 = c as androidx.compose.runtime.f1_2
                // Both tween values and the page count are read at invocation. totalPages must
                // return a Number, and a fractional result is truncated by toInt(), so 4.7 becomes
                // 4.
                val totalPages = d as () -> Any?
                result = androidx.compose.foundation.pager.t_2(
                    tween1.getValue() as Function4<Any?, Any?, Any?, Any?, Unit>,
                    tween2.getValue() as Function1<Any?, Any>,
                    (totalPages.invoke() as Number).toInt()
                )
            }

            3 -> {
                val modifier = b as androidx.compose.foundation.relocation.f_2
                val localCoordinates = c as androidx.compose.ui.node.d1_2
                val calculateRect = d as Function0<*>
                val rect = androidx.compose.foundation.relocation.f_2.W0(modifier, localCoordinates, calculateRect)
                // A null rect leaves result null. Otherwise the rectangle is moved by the negated
                // offset, so packed components 5.0 and -2.0 shift it by -5.0 and 2.0.
                if (rect != null) {
                    val container = modifier.o
                    // A container size v of 0L is passed to Failures.illegalState before any
                    // translation is attempted.
                    if (PackedIntSize.isEqual(container.v, 0L)) {
                        Failures.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the two packed float components.
                    result = rect.translate(container.Z0(container.v, 0L, rect) xor 0x8000000080000000uL.toLong())
                }
            }

            4 -> {
                val composer = b as androidx.compose.runtime.r_2
                val changeList = c as ChangeList
                val slots = d as p2_2
                // The writer's change list, the composer's G, o and v fields, and the writer's
                // started flag are saved, replaced for the call to F, and restored in nested
                // finally blocks in reverse order. This returns the composer and writer to their
                // prior state even though this branch always ends by throwing.
                val writer = composer.M
                val previousChangeList = writer.changeList
                try {
                    writer.changeList = changeList
                    val previousSlots = composer.G
                    val previousGroups = composer.o
                    val previousState = composer.v
                    // o and v are cleared for the call and restored from the saved copies
                    // afterwards.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = slots
                        val previousStarted = writer.started
                        try {
                            // started is reset to false for F and restored in the innermost
                            // finally, before G, o and v.
                            writer.started = false
                            composer.F(null, null)
                            // F does not return normally.
                            throw NullPointerException()
                        } finally {
                            writer.started = previousStarted
                        }
                    } finally {
                        composer.G = previousSlots
                        composer.o = previousGroups
                        composer.v = previousState
                    }
                } finally {
                    writer.changeList = previousChangeList
                }
            }

            5 -> {
                val roomDatabase = b as androidx.room.d0_2
                val holder = c as DriverHolder
                val sql = d as String
                // The flag b is true only while the first-time branch below runs, so a nested call
                // made during that setup throws here instead of recursing.
                if (roomDatabase.b) {
                    throw IllegalStateException(
                        "Recursive database initialization detected." + " Did you try to use the database instance during initialization?" + " Maybe in one of the callbacks?"
                    )
                }
                val first = holder.driver as ConnectionFactory
                val sqliteDb = first.open(sql)
                // When a is false, the connection goes to b_2.a with b held true, and the finally
                // clears b even if that call throws. When a is true, the connection is set up here
                // instead.
                if (!roomDatabase.a) {
                    try {
                        roomDatabase.b = true
                        androidx.room.b_2.a(
                            roomDatabase,
                            sqliteDb
                        )
                    } finally {
                        roomDatabase.b = false
                    }
                } else {
                    androidx.room.b_2.b(sqliteDb)
                    // Write-ahead logging uses synchronous = NORMAL; every other journal mode uses
                    // FULL.
                    if (roomDatabase.c.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        org.slf4j.helpers.h_2.q(sqliteDb, "PRAGMA synchronous = NORMAL")
                    } else {
                        org.slf4j.helpers.h_2.q(sqliteDb, "PRAGMA synchronous = FULL")
                    }
                    roomDatabase.d.d(sqliteDb)
                }
                // Both branches return the connection opened from the holder's driver.
                result = sqliteDb
            }

            6 -> {
                val provider = b as BrushSource
                val index = c as Ref.IntRef
                // The tone is read before the counter advances, so the first call uses the
                // counter's initial value.
                val tone = ToneIndex.at(index.element)
                result = (provider as BrushProvider).brushFor(tone)
                // The counter cycles through 0, 1, 2: an element of 2 selects tone 2 and wraps to
                // (2 + 1) % 3 = 0. The Ref is shared, so every invocation advances the same
                // counter.
                index.element = (index.element + 1) % 3
            }

            7 -> {
                val additionalField = b as AdditionalField
                val source = c as Navigator
                val title = d as String
                // Navigation happens only when variant returns a non-null image; otherwise the
                // call does nothing and still returns Unit.
                val generatedImage = ImageUrls.variant(additionalField.image, "responsive-2000.webp")
                if (generatedImage != null) {
                    source.navigate(ImageScreen(generatedImage, title))
                }
                result = Unit
            }

            8 -> {
                val mSize = b as h3_2
                val size = c as units.ScreenDensity
                val scope = d as androidx.compose.foundation.w1_2
                // Both values are computed at invocation and returned as a Pair, with the size
                // first.
                val pagerSize = mSize.b(size)
                result = pagerSize to scope.e.g()
            }

            // Cases 9 to 23 forward b, c and d to a single static helper each, in that order, and
            // return its result unchanged.
            9 -> {
                val coroutineScope = b as CoroutineScope
                val startFlow = c as Function1<*, *>
                val brandFlow = d as Function1<*, *>
                result = LinkContentKt.p(coroutineScope, startFlow, brandFlow)
            }

            10 -> {
                val viewModel = b as InputAddressViewModel
                val navigate = c as e3_2
                val location = d as e3_2
                result = InputAddressScreenKt.d(viewModel, navigate, location)
            }

            11 -> {
                val sheetViewModel = b as BaseSheetViewModel
                val metadata = c as PaymentMethodMetadata
                val customerStateHolder = d as CustomerStateHolder
                result = DefaultPaymentMethodVerticalLayoutInteractor.Companion.e(sheetViewModel, metadata, customerStateHolder)
            }

            12 -> {
                val paymentAuthConfig = b as e3_2
                val interactor = c as ManageScreenInteractor
                val provider = d as DisplayableSavedPaymentMethod
                result = ManageScreenUIKt.c(paymentAuthConfig, interactor, provider)
            }

            13 -> {
                val coroutineScope = b as CoroutineScope
                val sheetState = c as StripeBottomSheetState
                val status = d as ShopPayActivity
                result = ShopPayActivity.g(coroutineScope, sheetState, status)
            }

            14 -> {
                val transform = b as Function2<*, *, *>
                val flow1 = c as StateFlow<*>
                val flow2 = d as StateFlow<*>
                result = StateFlowsKt.e(transform, flow1, flow2)
            }

            15 -> {
                val apiKey = b as String
                val token = c as AppIdentityInjector
                val runtime = d as Application
                result = AppIdentityInjector.c(apiKey, token, runtime)
            }

            16 -> {
                val consumeAll = b as Function1<*, *>
                val consumeScrollContainerBy = c as HeaderMenuItem
                val block = d as Function1<*, *>
                result = ConversationKebabKt.g(consumeAll, consumeScrollContainerBy, block)
            }

            17 -> {
                val renderFlow = b as Context
                val flow = c as IntercomPushData.DeepLinkPushData
                val match = d as TaskStackBuilder
                result = IntercomNotificationHandler.c(renderFlow, flow, match)
            }

            18 -> {
                val coroutineContext = b as MainDispatcherFactory
                val adjustedResult = c as ArrayList<*>
                val dispatcherFactory = d as TestMainDispatcherFactory
                result = TestMainDispatcherFactory.a(coroutineContext, adjustedResult, dispatcherFactory)
            }

            19 -> {
                // b and c are passed without a cast, so their types are not checked here.
                val iterator = b
                val newValue = c
                val assignableField = d as AssignableField
                result = ParserOperationKt.a(iterator, newValue, assignableField)
            }

            20 -> {
                val start = b as CertificatePinner
                val name = c as List<*>
                val newColor = d as String
                result = CertificatePinner.a(start, name, newColor)
            }

            21 -> {
                val first = b as CertificatePinner
                val primaryState = c as Handshake
                val selectedState = d as Address
                result = ConnectPlan.a(first, primaryState, selectedState)
            }

            22 -> {
                val codecs = b as Array<DerAdapter<*>>
                val value = c as DerReader
                val newValue = d as Function1<*, *>
                result = `Adapters$sequence$codec$1`.b(codecs, value, newValue)
            }

            23 -> {
                val values = b as List<*>
                val codecs = c as Array<DerAdapter<*>>
                val writer = d as DerWriter
                result = `Adapters$sequence$codec$1`.a(values, codecs, writer)
            }

            24 -> {
                val scope = b as androidx.compose.runtime.a_2?
                val stream = c as u2_2
                val startIndex = d as FrameSource
                // With a non-null scope, stream.a receives the distance from stream.t to the
                // position given by stream.c(scope); a null scope skips this step.
                if (scope != null) {
                    stream.a(stream.c(scope) - stream.t)
                }
                val startX = FrameCollector.collect(stream, null, stream.t, null)
                // The key of the last collected frame, or null when none were collected, selects
                // which following frames framesFor returns.
                val startBuckets = startX.lastOrNull()?.key
                var rawTail = startIndex.framesFor(startBuckets)
                if (startBuckets != null && rawTail.isNotEmpty()) {
                    // The first following frame takes over the key of the last collected frame.
                    val rawHead = rawTail.first()
                    val rawRemainingTail = rawTail.drop(1)
                    // For example, collected frames ending with key K and following frames [f1,
                    // f2] become [..., TraceFrame(f1.index, null, K), f2].
                    rawTail = listOf(TraceFrame(rawHead.index, null, startBuckets)) + rawRemainingTail
                }
                // Collected frames come first and the adjusted tail follows, in order.
                result = FrameList(startX + rawTail)
            }

            25 -> {
                val haptics = b as Function2<CoroutineContext, Any?, Any?>
                // c is passed as the CoroutineContext and d as the second argument. A result of
                // any other type fails the cast.
                result = haptics.invoke(c as CoroutineContext, d) as io.github.alexzhirkevich.fentevia.d_2
            }

            else -> {
                val interactionSource = b as Releasable
                val interaction = c as StateCounter
                val targetScope = d as Ref.IntRef
                // release() runs before the counter update, so it happens even when no decrement
                // is made.
                interactionSource.release()
                val counterAndState = interaction.state
                val originCounter = targetScope.element
                var currentCounter: Int
                // Bits 27..30 hold the origin; decrement only while it still matches.
                do {
                    // For example, with origin 2, a value of (2 shl 27) + 5 becomes (2 shl 27) +
                    // 4, while a stored origin of 3 is written back unchanged. A failed
                    // compareAndSet re-reads the value and retries, so a concurrent change is not
                    // overwritten.
                    currentCounter = counterAndState.get()
                } while (!counterAndState.compareAndSet(
                        currentCounter,
                        if (((currentCounter ushr 27) and 0xf) == originCounter) currentCounter - 1 else currentCounter
                    )
                )
                result = Unit
            }
        }
        return result
    }
}
