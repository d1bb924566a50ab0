/*
 * Supplies the bodies of five screen fragments through one three-argument function object, and the
 * kind number given at construction picks which one runs. Three untyped captured values carry each
 * fragment's inputs, such as lists, labels, handlers, models and navigators, and each branch casts
 * them to the types it needs. At call time p1 brings a padding or scope value, p2 the Composer and
 * p3 an Int of flags. Every branch tests those flags first and then either builds its content or
 * calls impl.U(). Handler objects come from impl.O() and are replaced by a new instance, handed to
 * impl.l0, only when the input they wrap is reported changed or the returned value is
 * emptySentinel.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.CheckInResult
import com.ixrirel.hosts.models.CheckInResult.Success.LayoutType
import com.ixrirel.hosts.models.EventInfo
import com.ixrirel.hosts.models.PrinterSettingsModel
import com.ixrirel.hosts.models.PrinterSettingsState
import com.ixrirel.hosts.models.SecondaryQrOutcome
import com.ixrirel.hosts.models.SecondaryQrOutcomeWithMessage
import com.ixrirel.hosts.models.SecondaryQrPaired
import com.ixrirel.hosts.models.SecondaryQrScanModel
import com.ixrirel.hosts.models.SuccessfulCheckInType
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.ui.CheckInViews
import com.ixrirel.hosts.ui.components.MenuItem
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.ixrirel.hosts.util.ModifierUtils
import org.jetbrains.compose.resources.StringResource
import resources.EventStrings
import resources.MenuStrings
import resources.ScanStrings

/**
 * The expected type of each captured value depends on kind: 0 takes a list, a String and an
 * EventInfo; 1 takes a list, a String and a Function1; 2 takes three Function0 handlers; 3 takes a
 * PrinterSettingsModel, a BottomSheetNavigator and a State; any other value takes a
 * SecondaryQrScanModel, a SecondaryQrOutcome and a Navigator. A value of the wrong type fails its
 * cast inside invoke.
 */
class EventScreenLambda(
    private val firstCapture: Any?,
    private val kind: Int,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Unchecked casts are suppressed because generic handler types such as Function1<Any?, Unit>
     * cannot be checked at runtime, so the cast accepts any Function1 and a mismatched argument
     * type shows up only when the handler is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These three values are read once, before the switch, and shared: defaultAlignment feeds
        // both Box measure policies, and baseModifier feeds the spacers in kind 3 and the toast
        // modifier in the last branch.
        val defaultAlignment = androidx.compose.ui.c_2.a
        val baseModifier = androidx.compose.ui.m.a
        // Each handler lookup compares the impl.O() result with emptySentinel by identity; when
        // they match, a new handler is built even if no input changed.
        val emptySentinel = androidx.compose.runtime.l.a
        when (kind) {
            0 -> {
                // In kind 0 the list may be null; it is passed unchanged to the item content along
                // with label and event.
                val list = firstCapture as List<*>?
                val label = secondCapture as String?
                val event = thirdCapture as EventInfo?
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // impl.g checks paddingValues only when bits 1 and 2 of changed are both clear,
                // and the result adds 4 if true or 2 if false. Example: changed 0 with g true
                // becomes 4, while changed 2 stays 2 because 2 and 6 is not zero.
                if (changed and 6 == 0) {
                    changed = changed or if ((composer as ComposerImpl).g(paddingValues)) 4 else 2
                }
                // shouldRun is false only when changed masked with 0x13 is exactly 18. Example: 18
                // gives 18, so false; 4 gives 0, so true; 19 gives 19, so true because bit 0
                // survives the mask.
                val shouldRun = changed and 0x13 != 18
                val impl = composer as ComposerImpl
                // Content is built only when impl.R accepts the low bit of changed together with
                // shouldRun; otherwise impl.U() runs and nothing else happens in this branch.
                if (impl.R(changed and 1, shouldRun)) {
                    // The modifier applies paddingValues to v2_2.c, so the box's inset comes from
                    // the p1 value.
                    val modifier = androidx.compose.foundation.layout.g_2.y(
                        androidx.compose.foundation.layout.v2_2.c,
                        paddingValues
                    )
                    // Box layout node
                    val measurePolicy = androidx.compose.foundation.layout.u_2.d(defaultAlignment, false)
                    // keyHash, localMap and materialized are all taken before impl.e0(). After the
                    // node branch they are written in a fixed order: measurePolicy, localMap,
                    // keyHash, then the j_2.t step, then materialized.
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.c(impl, modifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    impl.e0()
                    // impl.S chooses between impl.l(constructor) and impl.o0(); only the first
                    // path uses the constructor value.
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.o0()
                    }
                    // Each j_2 call pairs one value with its own f_2 key, so swapping values
                    // between these lines would hand a value to the wrong key.
                    androidx.compose.runtime.j_2.x(impl, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(impl, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(impl, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(impl, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(impl, materialized, androidx.compose.ui.node.f_2.d)
                    // The two flags split three cases: null gives loading true and empty false, an
                    // empty list gives loading false and empty true, and a list with one or more
                    // items gives both false.
                    val loading = list == null
                    val empty = list != null && list.isEmpty()
                    // stateContainer gets the same list again through EventItemsContent with kind
                    // 0; label and event reach the item rows only through that content object.
                    SellComponents.stateContainer(
                        loading,
                        empty,
                        EventScreenComponents.emptyListIcon,
                        EventStrings.emptyListMessage.value as StringResource,
                        null,
                        null,
                        v1.j_2.d(-1948316060, true, EventItemsContent(list, 0, label, event), impl),
                        impl,
                        1573248,
                        48
                    )
                    // impl.q(true) is the last call on the building path and runs after everything
                    // composed inside the box.
                    impl.q(true)
                } else {
                    impl.U()
                }
            }

            1 -> {
                // Kind 1 wraps each lazy item in a card. label and onSelect go to
                // EventItemsContent with kind 1, not to the card itself.
                val list = firstCapture as List<*>?
                val label = secondCapture as String?
                val onSelect = thirdCapture as Function1<*, *>?
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Unlike kinds 0 and 3, changed is used as given. shouldRun is false only when
                // changed and 0x11 equals 16, so 16 gives false while 17 or 0 gives true.
                val shouldRun = changed and 0x11 != 16
                val impl = composer as ComposerImpl
                if (impl.R(changed and 1, shouldRun)) {
                    SellComponents.card(
                        null,
                        v1.j_2.d(2095701443, true, EventItemsContent(list, 1, label, onSelect), impl),
                        impl,
                        48,
                        1
                    )
                } else {
                    impl.U()
                }
            }

            2 -> {
                // Kind 2 builds a three-entry overflow menu. onPrimary and onFinal may be null and
                // are passed to their MenuItems as they are.
                val onPrimary = firstCapture as Function0<Unit>?
                val onOptional = secondCapture as Function0<Unit>?
                val onFinal = thirdCapture as Function0<Unit>?
                p1 as androidx.compose.foundation.layout.r2_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = changed and 0x11 != 16
                val impl = composer as ComposerImpl
                if (impl.R(changed and 1, shouldRun)) {
                    // Each title is resolved from its StringResource through t_2.i with the
                    // composer, once per entry, in menu order.
                    val primaryTitle = org.jetbrains.compose.resources.t_2.i(
                        MenuStrings.primaryActionTitle.value as StringResource,
                        impl,
                        0
                    )
                    // The primary and final items both pass false and 24 as their last two
                    // arguments, while the optional item passes optionalEnabled and 8.
                    val primaryItem = MenuItem(
                        primaryTitle,
                        onPrimary,
                        EventScreenComponents.primaryActionIcon,
                        null,
                        false,
                        24
                    )
                    val optionalTitle = org.jetbrains.compose.resources.t_2.i(
                        MenuStrings.optionalActionTitle.value as StringResource,
                        impl,
                        0
                    )
                    // onOptional is wrapped in an OptionalAction, so the optional item always gets
                    // a non-null Function0. The wrapper is rebuilt when impl.g reports that
                    // onOptional changed or impl.O() returned emptySentinel. Example: a null
                    // onOptional still yields a wrapper, but optionalEnabled below is then false.
                    val optionalChanged = impl.g(onOptional)
                    var rememberedAction = impl.O()
                    if (optionalChanged || rememberedAction === emptySentinel) {
                        rememberedAction = OptionalAction(onOptional, 0)
                        impl.l0(rememberedAction)
                    }
                    val optionalAction = rememberedAction as Function0<Unit>
                    val optionalIcon = EventScreenComponents.optionalActionIcon
                    // The optional entry is only enabled when a handler was supplied
                    val optionalEnabled = onOptional != null
                    val optionalItem = MenuItem(optionalTitle, optionalAction, optionalIcon, null, optionalEnabled, 8)
                    val finalTitle = org.jetbrains.compose.resources.t_2.i(
                        MenuStrings.finalActionTitle.value as StringResource,
                        impl,
                        0
                    )
                    val finalIcon = EventScreenComponents.finalActionIcon
                    val finalItem = MenuItem(finalTitle, onFinal, finalIcon, null, false, 24)
                    // The entries appear in list order: primary, optional, then final.
                    SellComponents.overflowMenu(
                        listOf(primaryItem, optionalItem, finalItem),
                        0L,
                        0L,
                        false,
                        EventScreenComponents.menuIcon,
                        impl,
                        196608,
                        30
                    )
                } else {
                    impl.U()
                }
            }

            3 -> {
                // Kind 3 lays out printer settings in a column: a receipt type selector, a spacer,
                // the printer list, another spacer, then a card built from PrinterSettingsContent.
                val model = firstCapture as PrinterSettingsModel
                val navigator = secondCapture as BottomSheetNavigator
                // state.value must hold a PrinterSettingsState; every read below casts it again,
                // so a value of another type fails at the first read.
                val state = thirdCapture as State<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // This is the same padding check as in kind 0: 4 or 2 is added from
                // impl.g(paddingValues) only when bits 1 and 2 are clear.
                if (changed and 6 == 0) {
                    changed = changed or if ((composer as ComposerImpl).g(paddingValues)) 4 else 2
                }
                val shouldRun = changed and 0x13 != 18
                val impl = composer as ComposerImpl
                if (impl.R(changed and 1, shouldRun)) {
                    // The modifiers apply from the inside out: padding from p1, then
                    // applyContentBounds, then g_2.B with 24f, then i_2.q with the value from
                    // i_2.m.
                    val modifier = androidx.compose.foundation.i_2.q(
                        androidx.compose.foundation.layout.g_2.B(
                            ModifierUtils.applyContentBounds(
                                androidx.compose.foundation.layout.g_2.y(
                                    androidx.compose.foundation.layout.v2_2.c,
                                    paddingValues
                                )
                            ),
                            0.0f,
                            24f,
                            1
                        ),
                        androidx.compose.foundation.i_2.m(0, impl, 1),
                        14
                    )
                    // Column layout node
                    val measurePolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c,
                        androidx.compose.ui.c_2.m,
                        impl,
                        0
                    )
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.c(impl, modifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    impl.e0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.j_2.x(impl, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(impl, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(impl, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(impl, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(impl, materialized, androidx.compose.ui.node.f_2.d)
                    // receiptType is read once, here, before the selector; devices,
                    // selectedDeviceId and isLoading are each read from state.value later.
                    val receiptType: ReceiptType = (state.value as PrinterSettingsState).receiptType
                    // The callbacks are keyed on model through impl.i. Kind numbers 2, 3 and 4
                    // produce three separate PrinterSettingsCallback objects over the same model:
                    // one for the receipt selector and two for the printer list.
                    val receiptChanged = impl.i(model)
                    var receiptCallback = impl.O()
                    if (receiptChanged || receiptCallback === emptySentinel) {
                        receiptCallback = PrinterSettingsCallback(model, 2)
                        impl.l0(receiptCallback)
                    }
                    EventScreenComponents.receiptTypeSelector(
                        receiptType,
                        receiptCallback as Function1<Any?, Unit>,
                        impl,
                        0
                    )
                    // The same 16f spacing is used for both spacers: one between the receipt
                    // selector and the printer list, and one before the card.
                    val spacing = 16f
                    androidx.compose.foundation.layout.g_2.e(
                        impl,
                        androidx.compose.foundation.layout.v2_2.e(baseModifier, spacing)
                    )
                    val devices = (state.value as PrinterSettingsState).devices
                    val selectedDeviceId = (state.value as PrinterSettingsState).selectedDeviceId
                    val isLoading = (state.value as PrinterSettingsState).isLoading
                    val firstChanged = impl.i(model)
                    var firstCallback = impl.O()
                    if (firstChanged || firstCallback === emptySentinel) {
                        firstCallback = PrinterSettingsCallback(model, 3)
                        impl.l0(firstCallback)
                    }
                    val onDeviceFirst = firstCallback as Function1<Any?, Unit>
                    val secondChanged = impl.i(model)
                    var secondCallback = impl.O()
                    if (secondChanged || secondCallback === emptySentinel) {
                        secondCallback = PrinterSettingsCallback(model, 4)
                        impl.l0(secondCallback)
                    }
                    val onDeviceSecond = secondCallback as Function1<Any?, Unit>
                    // The navigator handler is keyed on navigator, not on model, so a new
                    // BottomSheetAction is built when impl.i(navigator) reports a change, even if
                    // model is unchanged.
                    val navigatorChanged = impl.i(navigator)
                    var navigatorAction = impl.O()
                    if (navigatorChanged || navigatorAction === emptySentinel) {
                        navigatorAction = BottomSheetAction(navigator, 8)
                        impl.l0(navigatorAction)
                    }
                    EventScreenComponents.printerList(
                        devices,
                        selectedDeviceId,
                        isLoading,
                        onDeviceFirst,
                        onDeviceSecond,
                        navigatorAction as Function0<Unit>,
                        impl,
                        0
                    )
                    androidx.compose.foundation.layout.g_2.e(
                        impl,
                        androidx.compose.foundation.layout.v2_2.e(baseModifier, spacing)
                    )
                    // The card content receives both model and state through
                    // PrinterSettingsContent with kind 0, so it reads the same State object as the
                    // rest of the column.
                    SellComponents.card(
                        null,
                        v1.j_2.d(1593352589, true, PrinterSettingsContent(model, state, 0), impl),
                        impl,
                        54,
                        0
                    )
                    impl.q(true)
                } else {
                    impl.U()
                }
            }

            else -> {
                // Any kind other than 0 to 3 lands here. It builds a box holding a scan toast and,
                // when outcome is set, a check-in result dialog.
                val scanModel = firstCapture as SecondaryQrScanModel
                val outcome = secondCapture as SecondaryQrOutcome?
                val navigator = thirdCapture as Navigator
                p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                // There is no padding check in this branch. p1 is cast only for its type, and the
                // box uses v2_2.c with no padding.
                val shouldRun = changed and 0x11 != 16
                val impl = composer as ComposerImpl
                if (impl.R(changed and 1, shouldRun)) {
                    val fillModifier = androidx.compose.foundation.layout.v2_2.c
                    // Box layout node
                    val measurePolicy = androidx.compose.foundation.layout.u_2.d(defaultAlignment, false)
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.c(impl, fillModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    impl.e0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.j_2.x(impl, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(impl, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(impl, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(impl, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(impl, materialized, androidx.compose.ui.node.f_2.d)
                    // onToastAction is a ScanModelCallback with kind 5 and onToastDismiss is a
                    // ScanModelAction with kind 0. Each is rebuilt only when impl.i(scanModel)
                    // reports a change or impl.O() yields emptySentinel.
                    val callbackChanged = impl.i(scanModel)
                    var rememberedCallback = impl.O()
                    if (callbackChanged || rememberedCallback === emptySentinel) {
                        rememberedCallback = ScanModelCallback(scanModel, 5)
                        impl.l0(rememberedCallback)
                    }
                    val onToastAction = rememberedCallback as Function1<Any?, Unit>
                    // toastVisible must be a non-null Boolean; a null value fails this non-null
                    // cast.
                    val toastVisible = scanModel.toastVisible.value as Boolean
                    val dismissChanged = impl.i(scanModel)
                    var rememberedDismiss = impl.O()
                    if (dismissChanged || rememberedDismiss === emptySentinel) {
                        rememberedDismiss = ScanModelAction(scanModel, 0)
                        impl.l0(rememberedDismiss)
                    }
                    val onToastDismiss = rememberedDismiss as Function0<Unit>
                    // The toast modifier starts from baseModifier, passes through g_2.u, then
                    // through g_2.D with 24f as its fourth value.
                    CheckInViews.scanToast(
                        onToastAction,
                        null,
                        toastVisible,
                        onToastDismiss,
                        ScanStrings.scanToastMessage.value as StringResource,
                        null,
                        androidx.compose.foundation.layout.g_2.D(
                            androidx.compose.foundation.layout.g_2.u(baseModifier),
                            0.0f,
                            0.0f,
                            0.0f,
                            24f,
                            7
                        ),
                        null,
                        impl,
                        0,
                        162
                    )
                    // outcome becomes a result as follows: a SecondaryQrOutcomeWithMessage keeps
                    // its ticket, order and message; a SecondaryQrPaired becomes a Success; null
                    // gives null and no dialog; any other subtype throws
                    // NoWhenBranchMatchedException.
                    val result: CheckInResult? = when (outcome) {
                        is SecondaryQrOutcomeWithMessage -> {
                            val ticket: TicketEntity = outcome.ticket
                            val order: OrderCheckInAndTotalCount = outcome.order
                            val message = outcome.message
                            CheckInResult.WithMessage(ticket, order, message)
                        }

                        is SecondaryQrPaired -> {
                            val ticket: TicketEntity = outcome.ticket
                            val order: OrderCheckInAndTotalCount = outcome.order
                            val type = SuccessfulCheckInType.SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED
                            val records = outcome.records
                            // layoutType depends only on records. Example: two records give
                            // FULLSCREEN, and an empty list gives NORMAL.
                            val layoutType = if (!records.isEmpty()) {
                                LayoutType.FULLSCREEN
                            } else {
                                LayoutType.NORMAL
                            }
                            CheckInResult.Success(ticket, order, type, records, layoutType)
                        }

                        null -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Both branches call impl.a0, each with its own number, and both end with
                    // impl.q(false), so the calls around the dialog have the same shape whether or
                    // not it is shown.
                    if (result != null) {
                        impl.a0(248676356)
                        // Close and back are NavigatorAction objects with kinds 5 and 6 over the
                        // same navigator. Reset is a ScanModelAction with kind 1, separate from
                        // the kind 0 dismiss handler built for the toast.
                        val closeChanged = impl.i(navigator)
                        var rememberedClose = impl.O()
                        if (closeChanged || rememberedClose === emptySentinel) {
                            rememberedClose = NavigatorAction(navigator, 5)
                            impl.l0(rememberedClose)
                        }
                        val onClose = rememberedClose as Function0<Unit>
                        // In this branch the dialog always receives CheckInMode.CheckInAndOut,
                        // with true as its second argument.
                        val mode = CheckInMode.CheckInAndOut
                        val backChanged = impl.i(navigator)
                        var rememberedBack = impl.O()
                        if (backChanged || rememberedBack === emptySentinel) {
                            rememberedBack = NavigatorAction(navigator, 6)
                            impl.l0(rememberedBack)
                        }
                        val onBack = rememberedBack as Function0<Unit>
                        val resetChanged = impl.i(scanModel)
                        var rememberedReset = impl.O()
                        if (resetChanged || rememberedReset === emptySentinel) {
                            rememberedReset = ScanModelAction(scanModel, 1)
                            impl.l0(rememberedReset)
                        }
                        CheckInViews.checkInResultDialog(
                            result,
                            true,
                            onClose,
                            mode,
                            null,
                            null,
                            onBack,
                            rememberedReset as Function0<Unit>,
                            null,
                            impl,
                            3120,
                            304
                        )
                        impl.q(false)
                    } else {
                        impl.a0(249264488)
                        impl.q(false)
                    }
                    // impl.q(true) is the final call on the building path and comes after both the
                    // toast and the optional dialog.
                    impl.q(true)
                } else {
                    impl.U()
                }
            }
        }
        // Every kind returns Unit; content is produced only through calls on the composer, never
        // through the return value.
        return Unit
    }
}
