/*
 * One Function2 type draws one of ten bodies, chosen by kind: 0 gives print-sheet step buttons, 1
 * a top bar, 2 a four-field contact form, 3 a print destination item, 4 a printer status
 * indicator, 5 a reader row with battery details, 6 a reader item, 7 a checkout button, 8 a
 * quantity selector, and any other value a close button. payload and extra are untyped, and each
 * branch casts them to its own types, so passing the wrong arguments for a kind can throw
 * ClassCastException. The secondary constructors fix how their arguments map onto payload and
 * extra.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.q2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.jc
import androidx.compose.material3.u0_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.r_2
import com.ixrirel.hosts.models.CheckoutModel
import com.ixrirel.hosts.networking.SummaryLineItem
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.stripe.DiscoveredReader
import com.ixrirel.hosts.ui.components.SharedComponents
import com.ixrirel.hosts.ui.components.TextFields
import com.ixrirel.hosts.util.ActionDispatcher
import kotlinx.coroutines.CoroutineScope

class EventDateRow(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
) : Function2<androidx.compose.runtime.m, Int, Unit> {

    /**
     * Builds the contact-form body (kind 2). Note the swap: errorState becomes payload and
     * formState becomes extra, which is the order branch 2 reads them in.
     */
    constructor(formState: f1_2<ContactFormState>, errorState: f1_2<yd.c_2?>) : this(2, errorState, formState)

    /**
     * Stores payload and the callback as payload and extra under whatever kind the caller gives.
     */
    constructor(payload: Any?, callback: Function0<Unit>, flags: Int, kind: Int) : this(kind, payload, callback)

    /**
     * Every branch except 3 and 6 first tests changed: (changed and 3) != 2 is false only when bit
     * 1 is set and bit 0 is clear. So changed = 2 goes to the U branch, while 0 or 3 goes on to
     * draw.
     */
    override fun invoke(composer: androidx.compose.runtime.m, changed: Int) {
        val modifierCompanion = androidx.compose.ui.m.a
        // The l.a marker is compared by identity with O's result to decide when a callback object
        // must be built and stored with l0.
        val empty = androidx.compose.runtime.l.a
        when (kind) {
            0 -> {
                val step = payload as PrintSheetStep?
                val stepState = extra as f1_2<PrintSheetStep>
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // Position of the current step in the sheet's step table; -1 when there is no step.
                    val index = if (step == null) {
                        -1
                    } else {
                        // The step is looked up through the switch-map table by its ordinal. The 2
                        // and 3 tested below are table entries, not ordinals.
                        PrintSheetStepMappings.`$SwitchMap$com$ixrirel$hosts$screens$event$sell$PrintSheetStep`[step.ordinal]
                    }
                    // Index 2 draws the primary action with PrintStepAction mode 0, and index 3
                    // draws the secondary action with mode 1. Any other index, including -1 for no
                    // step, draws nothing, though it still calls a0 with its own number and then
                    // q(false), just as the two button cases do.
                    if (index != 2) {
                        if (index != 3) {
                            composerImpl.a0(2014193857)
                            composerImpl.q(false)
                        } else {
                            composerImpl.a0(1866084008)
                            // The action depends only on stepState and is built just once, when O
                            // gives the marker. There is no change check on stepState.
                            var onClick = composerImpl.O()
                            if (onClick === empty) {
                                onClick = PrintStepAction(stepState, 1)
                                composerImpl.l0(onClick)
                            }
                            u0_2.j(
                                1572870,
                                62,
                                null,
                                composerImpl,
                                null,
                                null,
                                onClick as Function0<Unit>,
                                SellComponents.sheetSecondaryActionLabel,
                                false
                            )
                            composerImpl.q(false)
                        }
                    } else {
                        composerImpl.a0(1866076839)
                        var onClick = composerImpl.O()
                        if (onClick === empty) {
                            onClick = PrintStepAction(stepState, 0)
                            composerImpl.l0(onClick)
                        }
                        u0_2.j(
                            1572870,
                            62,
                            null,
                            composerImpl,
                            null,
                            null,
                            onClick as Function0<Unit>,
                            SellComponents.sheetPrimaryActionLabel,
                            false
                        )
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.U()
                }
            }

            1 -> {
                // Nothing is stored here. onResult and onClose are wrapped in
                // ResultCallbackContent and ClickCallbackContent under fixed keys through
                // v1.j_2.d, and passed to topBar after the title.
                val onResult = payload as Function1<Any?, Unit>
                val onClose = extra as Function0<Unit>
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    SharedComponents.topBar(
                        SellComponents.topBarTitle,
                        null,
                        v1.j_2.d(722431462, true, ResultCallbackContent(onResult, 0), composerImpl),
                        v1.j_2.d(-1156279729, true, ClickCallbackContent(onClose, 0), composerImpl),
                        0.0f,
                        null,
                        null,
                        composerImpl,
                        3462,
                        242
                    )
                } else {
                    composerImpl.U()
                }
            }

            2 -> {
                // The fields come in a fixed order: first name, last name, email, phone. Each
                // label is a resource from rd.k_2, and each value is read from formState's current
                // value on every pass.
                val formState = extra as f1_2<ContactFormState>
                val errorState = payload as f1_2<yd.c_2?>
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    val firstNameLabel = org.jetbrains.compose.resources.t_2.i(
                        rd.k_2.d.value as org.jetbrains.compose.resources.a0_2,
                        composerImpl,
                        0
                    )
                    val firstName = formState.value.firstName
                    // Each field's updater is built once, when O returns the marker, with no
                    // change check on formState or errorState.
                    var onFirstNameChange = composerImpl.O()
                    if (onFirstNameChange === empty) {
                        // The numbers 2, 3 and 4 passed to ContactFieldUpdate are the only
                        // difference between the first-name, last-name and phone updaters.
                        onFirstNameChange = ContactFieldUpdate(formState, 2)
                        composerImpl.l0(onFirstNameChange)
                    }
                    TextFields.labeledTextField(
                        null,
                        firstNameLabel,
                        firstName,
                        onFirstNameChange as Function1<androidx.compose.ui.text.input.a0_2, Unit>,
                        false,
                        null,
                        null,
                        null,
                        androidx.compose.foundation.text.c1_2(2, null, 0, 6, 118),
                        null,
                        false,
                        false,
                        false,
                        composerImpl,
                        100666368,
                        0,
                        16113
                    )
                    val lastNameLabel = org.jetbrains.compose.resources.t_2.i(
                        rd.k_2.f.value as org.jetbrains.compose.resources.a0_2,
                        composerImpl,
                        0
                    )
                    val lastName = formState.value.lastName
                    var onLastNameChange = composerImpl.O()
                    if (onLastNameChange === empty) {
                        onLastNameChange = ContactFieldUpdate(formState, 3)
                        composerImpl.l0(onLastNameChange)
                    }
                    TextFields.labeledTextField(
                        null,
                        lastNameLabel,
                        lastName,
                        onLastNameChange as Function1<androidx.compose.ui.text.input.a0_2, Unit>,
                        false,
                        null,
                        null,
                        null,
                        androidx.compose.foundation.text.c1_2(2, null, 0, 6, 118),
                        null,
                        false,
                        false,
                        false,
                        composerImpl,
                        100666368,
                        0,
                        16113
                    )
                    val emailLabel = org.jetbrains.compose.resources.t_2.i(
                        rd.k_2.c.value as org.jetbrains.compose.resources.a0_2,
                        composerImpl,
                        0
                    )
                    val email = formState.value.email
                    // Only the email field gets an error: errorState's current value, which may be
                    // null. It also gets the default keyboard options, true as its last flag, and
                    // a ValidatedFieldUpdate that receives errorState as well as formState.
                    val emailError = errorState.value
                    val keyboardOptions = TextFields.defaultKeyboardOptions
                    var onEmailChange = composerImpl.O()
                    if (onEmailChange === empty) {
                        onEmailChange = ValidatedFieldUpdate(formState, errorState, 2)
                        composerImpl.l0(onEmailChange)
                    }
                    TextFields.labeledTextField(
                        null,
                        emailLabel,
                        email,
                        onEmailChange as Function1<androidx.compose.ui.text.input.a0_2, Unit>,
                        false,
                        null,
                        null,
                        emailError,
                        keyboardOptions,
                        null,
                        false,
                        false,
                        true,
                        composerImpl,
                        100666368,
                        384,
                        11889
                    )
                    val phoneLabel = org.jetbrains.compose.resources.t_2.i(
                        rd.k_2.g.value as org.jetbrains.compose.resources.a0_2,
                        composerImpl,
                        0
                    )
                    val phone = formState.value.phone
                    var onPhoneChange = composerImpl.O()
                    if (onPhoneChange === empty) {
                        onPhoneChange = ContactFieldUpdate(formState, 4)
                        composerImpl.l0(onPhoneChange)
                    }
                    // Phone passes c1_2 the values 0, null, 4, 7, 115, where the name fields pass
                    // 2, null, 0, 6, 118.
                    TextFields.labeledTextField(
                        null,
                        phoneLabel,
                        phone,
                        onPhoneChange as Function1<androidx.compose.ui.text.input.a0_2, Unit>,
                        false,
                        null,
                        null,
                        null,
                        androidx.compose.foundation.text.c1_2(0, null, 4, 7, 115),
                        null,
                        false,
                        false,
                        false,
                        composerImpl,
                        100666368,
                        0,
                        16113
                    )
                } else {
                    composerImpl.U()
                }
            }

            3 -> {
                // There is no changed test here. printDestinationItem receives the raw composer
                // and j_2.C(1).
                val destination = payload as PrintDestination
                val onClick = extra as Function0<Unit>
                SellComponents.printDestinationItem(
                    destination,
                    onClick,
                    composer,
                    androidx.compose.runtime.j_2.C(1)
                )
            }

            4 -> {
                // The status is looked up by the destination's printer id. A missing id yields
                // null, which is passed on as is, so the indicator may get null, true or false.
                val printerStates = payload as Map<Any?, Boolean?>
                val destination = extra as PrintDestination
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    SellComponents.printerStatusIndicator(
                        printerStates[destination.printer.id],
                        null,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.U()
                }
            }

            5 -> {
                // The first text shows label, or the reader's serial number when label is null.
                val label = payload as String?
                val reader = extra as DiscoveredReader
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    cb_2.b(
                        label ?: reader.serialNumber,
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        u0_2.B(composerImpl).i,
                        composerImpl, 0, 0, 131070
                    )
                    // The node set up below receives rowPolicy, the local map, the key hash and
                    // rowModifier through the j_2 calls before any child is emitted. The texts and
                    // icon that follow, up to q(true), are emitted inside it.
                    val rowPolicy: q2_2 = o2_2.a(
                        androidx.compose.foundation.layout.m.a,
                        androidx.compose.ui.c_2.k,
                        composerImpl,
                        48
                    )
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion)
                    val nodeFactory = androidx.compose.ui.node.f_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, rowPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composerImpl, rowModifier, androidx.compose.ui.node.f_2.d)
                    // The serial shows exactly once either way. With a label, the second line
                    // reads "deviceType · serialNumber"; without one, the serial is already on the
                    // first line, so only deviceType appears here.
                    val subtitle = if (label != null) {
                        i0.d_2.s(reader.deviceType, " \u00b7 ", reader.serialNumber)
                    } else {
                        reader.deviceType
                    }
                    val subtitleStyle: p2.r0_2 = u0_2.B(composerImpl).k
                    wd.b_2.a(u0_2.A(composerImpl))
                    // This one colour is used for the subtitle, the separator, the icon tint and
                    // the percentage text.
                    val mutedColor = wd.d_2.b
                    cb_2.b(
                        subtitle,
                        null, mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle,
                        composerImpl, 0, 0, 131066
                    )
                    // With no battery level, the row ends after the subtitle. Otherwise a
                    // separator, a battery icon, a spacer and the percentage follow.
                    val batteryLevel = reader.batteryLevel
                    if (batteryLevel == null) {
                        composerImpl.a0(281292394)
                        composerImpl.q(false)
                    } else {
                        composerImpl.a0(281292395)
                        // The level is treated as a 0–1 fraction and truncated toward zero. For
                        // example, 0.62 gives 62 and 0.999 gives 99.
                        val percent = (batteryLevel.toFloat() * 100).toInt()
                        // The icon buckets are 75 and up, 50–74, 25–49, and below 25. So 62 picks
                        // rd.d_2.c, exactly 75 picks rd.d_2.b, and a negative value falls into the
                        // last bucket.
                        val batteryIcon: org.jetbrains.compose.resources.d_2 = if (percent >= 75) {
                            rd.d_2.b.value as org.jetbrains.compose.resources.d_2
                        } else if (percent >= 50) {
                            rd.d_2.c.value as org.jetbrains.compose.resources.d_2
                        } else if (percent >= 25) {
                            rd.d_2.e.value as org.jetbrains.compose.resources.d_2
                        } else {
                            rd.d_2.d.value as org.jetbrains.compose.resources.d_2
                        }
                        val separatorStyle: p2.r0_2 = u0_2.B(composerImpl).k
                        wd.b_2.a(u0_2.A(composerImpl))
                        cb_2.b(
                            " \u00b7 ",
                            null, mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            separatorStyle,
                            composerImpl, 6, 0, 131066
                        )
                        val painter = org.jetbrains.compose.resources.j_2.a(batteryIcon, composerImpl, 0)
                        val iconModifier = v2_2.m(modifierCompanion, 16)
                        wd.b_2.a(u0_2.A(composerImpl))
                        e6_2.a(
                            painter,
                            null,
                            iconModifier,
                            mutedColor,
                            composerImpl,
                            androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                            0
                        )
                        g_2.e(composerImpl, v2_2.q(modifierCompanion, 4))
                        // The percentage is printed as computed, for example "62%". Nothing limits
                        // it to 0–100.
                        val percentText = "$percent%"
                        val percentStyle: p2.r0_2 = u0_2.B(composerImpl).k
                        wd.b_2.a(u0_2.A(composerImpl))
                        cb_2.b(
                            percentText,
                            null, mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            percentStyle,
                            composerImpl, 0, 0, 131066
                        )
                        composerImpl.q(false)
                    }
                    // This q(true) comes after everything emitted since e0. The battery part's own
                    // a0/q(false) pair sits wholly inside it.
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
            }

            6 -> {
                val reader = payload as DiscoveredReader
                val onClick = extra as Function0<Unit>
                // As in branch 3, there is no changed test, and the raw composer goes straight to
                // readerItem.
                SellComponents.readerItem(reader, onClick, composer, androidx.compose.runtime.j_2.C(1))
            }

            7 -> {
                val model = payload as CheckoutModel
                val dispatcher = extra as ActionDispatcher
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // The checkout click is rebuilt whenever either i check on model or dispatcher
                    // is true, or O gives the marker. Otherwise the stored CheckoutActionClick is
                    // reused.
                    val invalid = composerImpl.i(model) or composerImpl.i(dispatcher)
                    var onClick = composerImpl.O()
                    if (invalid || onClick === empty) {
                        onClick = CheckoutActionClick(model, dispatcher)
                        composerImpl.l0(onClick)
                    }
                    u0_2.j(
                        1572864,
                        62,
                        null,
                        composerImpl,
                        null,
                        null,
                        onClick as Function0<Unit>,
                        SellComponents.checkoutActionLabel,
                        false
                    )
                } else {
                    composerImpl.U()
                }
            }

            8 -> {
                val item = payload as SummaryLineItem
                // onQuantityChange is passed straight to quantitySelector along with
                // item.quantity. This body never writes to item itself.
                val onQuantityChange = extra as Function1<Any?, Unit>
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    SharedComponents.quantitySelector(
                        item.quantity,
                        onQuantityChange,
                        1,
                        0,
                        1,
                        null,
                        false,
                        composerImpl,
                        28032,
                        96
                    )
                } else {
                    composerImpl.U()
                }
            }

            else -> {
                // Any kind outside 0–8 lands here, so an unknown kind is drawn as the close button
                // and expects a CoroutineScope payload and a jc extra.
                val scope = payload as CoroutineScope
                val sheetState = extra as jc
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    val buttonModifier = v2_2.m(modifierCompanion, 36)
                    // SheetDismissAction holds both scope and sheetState. It is rebuilt when
                    // either i check is true or O returns the marker.
                    val invalid = composerImpl.i(scope) or composerImpl.i(sheetState)
                    var onClick = composerImpl.O()
                    if (invalid || onClick === empty) {
                        onClick = SheetDismissAction(0, scope, sheetState)
                        composerImpl.l0(onClick)
                    }
                    u0_2.j(
                        1572912,
                        60,
                        null,
                        composerImpl,
                        buttonModifier,
                        null,
                        onClick as Function0<Unit>,
                        SellComponents.closeIcon,
                        false
                    )
                } else {
                    composerImpl.U()
                }
            }
        }
    }
}
