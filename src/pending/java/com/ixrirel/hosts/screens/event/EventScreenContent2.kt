/*
 * A Function3 whose body is chosen by kind. Kinds 0 to 3 and the fallback branch build Compose UI
 * directly from four stored values. Kinds 4 to 7 forward those values, plus the scope, composer
 * and flags passed to invoke, to Stripe Link and payment-sheet functions and return what those
 * calls return. The four secondary constructors fix kind to 2, 5, 8 and 3 and reorder their
 * parameters into first to fourth, so the slot a value lands in can differ from its parameter
 * position. Each branch that builds UI tests its change flags and otherwise calls composer.U().
 */
@file:Suppress("UNCHECKED_CAST")

package com.ixrirel.hosts.screens.event

import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.CashPaymentModel
import com.ixrirel.hosts.screens.event.sell.SellClickCallback
import com.ixrirel.hosts.screens.event.sell.SellInputCallback
import com.ixrirel.hosts.screens.event.sell.SellOptionContent
import com.ixrirel.hosts.screens.event.sell.SellValueCallback
import com.ixrirel.hosts.state.SelectedOption
import com.ixrirel.hosts.state.SelectionState
import com.ixrirel.hosts.ui.components.CardComponents
import com.ixrirel.hosts.ui.components.SellComponents
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.LinkContentKt
import com.stripe.android.link.ui.PrimaryButtonKt
import com.stripe.android.link.ui.PrimaryButtonState
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.link.ui.wallet.WalletUiState
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt
import kotlinx.coroutines.CoroutineScope
import options.Option
import options.OptionsLoaded
import options.OptionsState
import theme.AppTheme

// kind selects which composable body this instance runs
class EventScreenContent2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * amountText goes into first, and the focus requester, focus manager and model go into second
     * to fourth. This matches the casts in branch 2.
     */
    constructor(
        focusRequester: androidx.compose.ui.focus.y_2?,
        focusManager: androidx.compose.ui.focus.m?,
        model: CashPaymentModel?,
        amountText: androidx.compose.runtime.f1_2?
    ) : this(2, amountText, focusRequester, focusManager, model)

    /**
     * The values are stored as state, leadingValue, label, trailingValue. Branch 5 reads third
     * before second, so PrimaryButtonKt.d receives them again in this constructor's parameter
     * order: state, label, leadingValue, trailingValue.
     */
    constructor(
        state: PrimaryButtonState?,
        label: String?,
        leadingValue: Int?,
        trailingValue: Int?
    ) : this(5, state, leadingValue, label, trailingValue)

    /**
     * Kind 8 has no case of its own, so it runs the fallback branch, which reads first, third and
     * fourth.
     */
    constructor(
        labelProvider: Function2<Any?, Any?, Any?>?,
        labelStyle: e1.d_2?,
        content: Function3<Any?, Any?, Any?, Any?>?,
        onClick: Function0<Unit>?
    ) : this(8, labelProvider, labelStyle, content, onClick)

    /**
     * selection and selectionDetails fill first and second, displayText third, and optionsState
     * fourth, matching the casts in branch 3.
     */
    constructor(
        optionsState: OptionsState?,
        selection: androidx.compose.runtime.f1_2?,
        selectionDetails: androidx.compose.runtime.f1_2?,
        displayText: String?
    ) : this(3, selection, selectionDetails, displayText, optionsState)

    /**
     * modifier and empty are read once per call and shared by the branches. Each remembered
     * callback below is rebuilt and handed to composer.l0 when the value from composer.O() equals
     * empty, or when its key check reports a change.
     */
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?): Any? {
        val modifier = androidx.compose.ui.m.a
        val empty = androidx.compose.runtime.l.a
        return when (kind) {
            0 -> {
                val scale: androidx.compose.runtime.e3_2 = first as androidx.compose.runtime.f1_2
                val offset: androidx.compose.runtime.e3_2 = second as androidx.compose.runtime.f1_2
                val imageUrl = third as String?
                val contentDescription = fourth as String?
                val changed = flags as Int
                val composer = composerArg as androidx.compose.runtime.r_2
                // The second argument is false only when bits 0x11 equal exactly 16. For example,
                // changed = 16 skips to composer.U(), while changed = 0 or 17 composes the
                // content.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val fillSize = androidx.compose.foundation.layout.v2_2.c
                    var gestureHandler = composer.O()
                    // The check compares only against empty, with no key. The handler is therefore
                    // built once with the scale and offset state objects and reused on later
                    // calls, even if different state objects are passed in.
                    if (gestureHandler == empty) {
                        gestureHandler = EventScreenLambda3(0, scale, offset)
                        composer.l0(gestureHandler)
                    }
                    val gestureModifier = androidx.compose.ui.input.pointer.d0_2.b(
                        fillSize,
                        Unit,
                        gestureHandler as PointerInputEventHandler
                    )
                    val topStart = androidx.compose.ui.c_2.a
                    val outerPolicy = androidx.compose.foundation.layout.u_2.d(topStart, false)
                    val outerKeyHash = composer.T.hashCode()
                    val outerLocals = composer.m()
                    val outerModifier = androidx.compose.ui.a_2.c(composer, gestureModifier)
                    val createNode = androidx.compose.ui.node.f_2.b
                    // Each node is emitted in the same order: compute the policy, key hash, locals
                    // and modifier, call e0, then call l(createNode) when composer.S is true and
                    // o0 otherwise, then apply the setters. The outer and inner nodes each end
                    // with one composer.q(true) after the image call.
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composer, outerLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composer, outerKeyHash, setKeyHash)
                    val initNode = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composer, initNode)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composer, outerModifier, setModifier)
                    // the packed offset keeps x in the high 32 bits and y in the low 32 bits
                    val layerModifier = androidx.compose.ui.graphics.e0_2.x(
                        androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f),
                        (scale.value as Number).toFloat(),
                        (scale.value as Number).toFloat(),
                        0.0f,
                        Float.fromBits(((offset.value as a2.c_2).a shr 32).toInt()),
                        Float.fromBits(((offset.value as a2.c_2).a and 0xffffffffL).toInt()),
                        0.0f,
                        null,
                        524260
                    )
                    val center = androidx.compose.ui.c_2.e
                    val innerModifier = androidx.compose.ui.a_2.e(
                        androidx.compose.ui.draw.f_2.c(
                            androidx.compose.foundation.layout.z_2.a.a(layerModifier, center)
                        ),
                        0.0f
                    )
                    val innerPolicy = androidx.compose.foundation.layout.u_2.d(topStart, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerNodeModifier = androidx.compose.ui.a_2.c(composer, innerModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, innerLocals, setLocals)
                    // This call takes the same innerKeyHash and initNode values that the outer
                    // node passes to j_2.m and j_2.t.
                    com.stripe.bbpos.sdk.a_2.q(innerKeyHash, composer, setKeyHash, composer, initNode)
                    androidx.compose.runtime.j_2.x(composer, innerNodeModifier, setModifier)
                    // imageUrl is passed both to the image call and to the ImageContent slot
                    // wrapped by v1.j_2.d, so both use the same URL.
                    coil3.compose.m.b(
                        imageUrl,
                        contentDescription,
                        androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f),
                        ImageScreenDefaults.imageConfig,
                        v1.j_2.d(-234867391, true, ImageContent(imageUrl), composer),
                        composer,
                        1597824
                    )
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            1 -> {
                val items = first as List<*>?
                val callback = second as Function1<Any?, Any?>?
                val checkInMode = third as CheckInMode?
                val navigator = fourth as cafe.adriel.voyager.navigator.b_2?
                val changed = flags as Int
                val composer = composerArg as androidx.compose.runtime.r_2
                // Same flag test as branch 0. When it passes, the section card gets only a content
                // slot; its other arguments are null, zero or 0L.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val zero = 0f
                    CardComponents.SectionCard(
                        null, null, null, zero, zero, zero, null, 0L,
                        v1.j_2.d(
                            -1202980600,
                            true,
                            androidx.compose.foundation.text.contextmenu.provider.d_2(
                                2, items, callback, checkInMode, navigator
                            ),
                            composer
                        ),
                        composer,
                        100887552,
                        199
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            2 -> {
                val focusRequester = second as androidx.compose.ui.focus.y_2?
                val focusManager = third as androidx.compose.ui.focus.m?
                val cashModel = fourth as CashPaymentModel?
                val amountText: androidx.compose.runtime.e3_2 = first as androidx.compose.runtime.f1_2
                val changed = flags as Int
                val composer = composerArg as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The field text is read from amountText on every composition, so it shows
                    // whatever the state currently holds.
                    val text = amountText.value as String?
                    val fieldModifier = androidx.compose.ui.focus.c_2.e(modifier, focusRequester)
                        .j(androidx.compose.foundation.layout.v2_2.c)
                    val baseStyle = (composer.k(rc_2.a) as pc_2).a
                    val textColor = androidx.compose.ui.graphics.w_2.l
                    val style = p2.r0_2.a(
                        baseStyle, textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214
                    )
                    // The cursor brush uses the same color that the style copy applies to the
                    // text.
                    val cursorBrush = androidx.compose.ui.graphics.z0_2(textColor)
                    val keyboardOptions = androidx.compose.foundation.text.c1_2(0, null, 9, 7, 115)
                    val focusManagerChanged = composer.i(focusManager)
                    var onDone = composer.O()
                    // onDone is rebuilt only when composer.i reports a new focusManager, or when
                    // nothing is stored yet.
                    if (focusManagerChanged || onDone == empty) {
                        onDone = SellInputCallback(focusManager, 2)
                        composer.l0(onDone)
                    }
                    val keyboardActions = androidx.compose.foundation.text.b1_2(
                        onDone as Function1<Any?, Unit>, null, null, 62
                    )
                    val modelChanged = composer.i(cashModel)
                    var onValueChange = composer.O()
                    // onValueChange is keyed only on cashModel. A different amountText state
                    // object reuses the callback built with the earlier one.
                    if (modelChanged || onValueChange == empty) {
                        onValueChange = SellValueCallback(1, cashModel, amountText)
                        composer.l0(onValueChange)
                    }
                    androidx.compose.foundation.text.k_2.b(
                        text,
                        onValueChange as Function1<Any?, Unit>,
                        fieldModifier,
                        false,
                        false,
                        style,
                        keyboardOptions,
                        keyboardActions,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        cursorBrush,
                        null,
                        composer,
                        1572864,
                        24576,
                        48920
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            3 -> {
                val optionsState = fourth as OptionsState?
                val selection: androidx.compose.runtime.e3_2 = first as androidx.compose.runtime.f1_2
                val selectionDetails = second as androidx.compose.runtime.f1_2?
                val displayText = third as String?
                val changed = flags as Int
                val composer = composerArg as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The cast throws ClassCastException if optionsState is null or anything other
                    // than OptionsLoaded, so this branch requires loaded options. One card is
                    // emitted per option, in list order.
                    for (option in (optionsState as OptionsLoaded).items as List<Option>) {
                        // A card is selected when the selection value equals a new SelectedOption
                        // for that option's id. For example, with options 1 and 2 and a selection
                        // of SelectedOption(2), only the second card gets the selected colors and
                        // border.
                        val isSelected = (selection.value as SelectionState?) == SelectedOption(option.id)
                        val optionChanged = composer.g(option)
                        var onClick = composer.O()
                        // Each option keeps its own click callback. It is rebuilt when
                        // composer.g(option) reports a change, and it holds the option together
                        // with both selection states.
                        if (optionChanged || onClick == empty) {
                            onClick = SellClickCallback(option, 2, selection, selectionDetails)
                            composer.l0(onClick)
                        }
                        val optionModifier = androidx.compose.foundation.layout.v2_2.e(
                            modifier,
                            SellComponents.optionSize
                        )
                        val contentPadding = androidx.compose.material3.o0_2.a
                        val palette = AppTheme.colors
                        // The selected colors and border are built for every option, but they are
                        // passed only when isSelected is true; otherwise null is passed.
                        val selectedColors = androidx.compose.material3.o0_2.f(
                            palette.selected.container, 0L, composer, 14
                        )
                        val colors = if (isSelected) selectedColors else null
                        val selectedBorder = androidx.compose.foundation.i_2.a(1f, palette.selected.border)
                        SellComponents.OptionCard(
                            onClick as Function0<Unit>,
                            optionModifier,
                            false,
                            null,
                            colors,
                            if (isSelected) selectedBorder else null,
                            v1.j_2.d(35808837, true, SellOptionContent(2, option, displayText), composer),
                            composer,
                            1572912,
                            12
                        )
                    }
                } else {
                    composer.U()
                }
                Unit
            }
            // Kinds 4 to 7 do no flag checks of their own. They cast every argument to the target
            // function's parameter types and return its result.
            4 -> LinkContentKt.u(
                first as LinkAccount?,
                second as Function0<Unit>?,
                third as Function0<Unit>?,
                fourth as Function1<Any?, Unit>?,
                scope as androidx.compose.foundation.layout.y_2?,
                composerArg as androidx.compose.runtime.m?,
                flags as Int?
            )
            5 -> PrimaryButtonKt.d(
                first as PrimaryButtonState?,
                third as String?,
                second as Int?,
                fourth as Int?,
                scope as androidx.compose.foundation.layout.r2_2?,
                composerArg as androidx.compose.runtime.m?,
                flags as Int?
            )
            6 -> WalletScreenKt.M(
                first as WalletUiState?,
                second as Function1<Any?, Unit>?,
                third as CoroutineScope?,
                fourth as Function1<Any?, Unit>?,
                scope as androidx.compose.foundation.layout.f0_2?,
                composerArg as androidx.compose.runtime.m?,
                flags as Int?
            )
            7 -> PaymentMethodVerticalLayoutUIKt.h(
                first as PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction?,
                second as Function0<Unit>?,
                third as Function1<Any?, Unit>?,
                fourth as DisplayableSavedPaymentMethod?,
                scope as androidx.compose.foundation.layout.r2_2?,
                composerArg as androidx.compose.runtime.m?,
                flags as Int?
            )
            else -> {
                val labelProvider = first as Function2<Any?, Any?, Any?>
                val content = third as Function3<Any?, Any?, Any?, Any?>?
                val onClick = fourth as Function0<Unit>?
                val itemScope = scope as e1.c_2?
                var changed = flags as Int
                // When bits 6 of changed are clear, the flags do not yet describe the scope. The
                // scope is checked with composer.g, which adds 4 if it reports a change and 2
                // otherwise; for example, flags = 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as androidx.compose.runtime.r_2).g(itemScope)) 4 else 2
                }
                val composer = composerArg as androidx.compose.runtime.r_2
                // The mask here is 0x13 rather than 0x11 because bit 0x2 now carries the scope
                // state. For example, changed = 18 skips to composer.U().
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // labelProvider is called with the composer and 0, and its result must be a
                    // String or the cast throws.
                    val label = labelProvider.invoke(composer, 0) as String
                    if (label.isBlank()) {
                        f1.a_2.c("Label must not be blank")
                    }
                    // The last argument shifts the scope bits left by 9 and masks them to 0x1c00.
                    // For example, changed = 4 gives 2048 (0x800), moving bits 1 to 3 into bits 10
                    // to 12.
                    e1.b_2.a.invoke(
                        androidx.compose.ui.m.a,
                        label,
                        true,
                        itemScope,
                        content,
                        onClick,
                        composer,
                        changed shl 9 and 0x1c00
                    )
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
