/*
 * Packs many separate lambda bodies into one Function2. Each instance keeps three captured values
 * and a case index fixed at construction, and every invoke call runs the body that index selects,
 * with p1 and p2 as that body's own two arguments. Most bodies are composable: they test the
 * change flags in p2, then either emit layout nodes through the composer in p1 in one repeated
 * order or call U. Those bodies build an environment picker, a back-and-search header, a
 * question-and-answer card for several answer types, a tag row and a text with an embedded link.
 * Other cases pass their values unchanged to app, Stripe and Intercom functions, and case 0 feeds
 * a drag amount through r1_2 while adding what was consumed to a caller-owned FloatRef. Case 7
 * builds another instance with index 6 for its image content, and apart from that FloatRef no case
 * keeps mutable state of its own.
 */
package androidx.compose.foundation.gestures

import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.text.selection.z1_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.o8_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.z9_2
import answers.AdditionalFieldAnswer
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.db.DeviceTotal
import com.ixrirel.hosts.models.EnvironmentPickerModel
import com.ixrirel.hosts.models.EnvironmentPickerState
import com.ixrirel.hosts.screens.EnvironmentOptionClick
import com.ixrirel.hosts.screens.EnvironmentPickerSingletons
import com.ixrirel.hosts.screens.admin.AdminUsersContent
import com.ixrirel.hosts.screens.admin.DebugPanelContent
import com.ixrirel.hosts.screens.eventlist.LinkClickListener
import com.ixrirel.hosts.services.MultiCaseFunction
import com.ixrirel.hosts.ui.AdditionalFieldImageContent
import com.ixrirel.hosts.ui.AdditionalFieldsKt
import com.ixrirel.hosts.ui.AdditionalQuestionSwitchMap
import com.ixrirel.hosts.ui.EventComposables
import com.ixrirel.hosts.ui.UiMarker
import com.ixrirel.hosts.ui.components.Buttons
import com.ixrirel.hosts.ui.components.CommonComponents
import com.ixrirel.hosts.ui.components.TagStyle
import com.ixrirel.hosts.ui.components.TextInputs
import com.ixrirel.hosts.util.ImageUrls
import com.ixrirel.hosts.util.ImageViewer
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.verification.VerificationBodyKt
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext
import com.stripe.android.paymentsheet.addresselement.AutocompleteContract
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState
import com.stripe.android.shoppay.ShopPayActivity
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.OTPElement
import com.stripe.android.uicore.elements.SameAsShippingElement
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData
import java.util.Arrays
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import p2.e_2
import p2.l
import p2.o_2
import resources.StringResourceHolder
import theme.AppColors
import theme.AppTypography
import theme.ColorSchemeExt

/**
 * Several composable and callback lambdas merged into one class; [caseIndex] selects which body runs.
 */
class i1_2(val firstArg: Any?, val caseIndex: Int, val secondArg: Any?, val thirdArg: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Takes an extra leading Int and the case index ahead of the captured values, then hands
     * firstArg, caseIndex, secondArg and thirdArg on to the primary constructor in that
     * constructor's order, so both forms produce the same instance.
     */
    constructor(flags: Int, caseIndex: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) :
        this(firstArg, caseIndex, secondArg, thirdArg)

    /**
     * What p1 and p2 hold depends on caseIndex. In case 0, p1 is the drag amount as a Float. In
     * case 22 they are a nullable String and a nullable List, and in case 23 two nullable Bitmaps.
     * In every other case p1 is the composer and p2, where it is read, is the Int of change flags.
     * Every cast is an ordinary as cast, so a value of the wrong type throws ClassCastException at
     * that point.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Used as the fallback string in the address and link cases.
        val null_ish = ""
        // c_2.m and c_2.k are read on every call, but only the column cases 3, 5 and 7 pass the
        // first, and only cases 3, 5 and 12 pass the second.
        val startAlignment = androidx.compose.ui.c_2.m
        // The base that every locally built modifier chain below starts from when the caller does
        // not hand one in.
        val modifierCompanion = androidx.compose.ui.m.a
        val centerVertically = androidx.compose.ui.c_2.k
        // Each cached value below is read from the composer with O and compared by identity with
        // this object. Only on a match, or when a key check reports a change, is a new callback or
        // transform built and stored with l0, so the stored object is kept on passes where neither
        // holds.
        val emptyValue = androidx.compose.runtime.l.a
        // Cases 13 to 23 return whatever their callee returns; all the others return Unit. Any
        // index outside 0 to 24 falls into the else branch.
        return when (caseIndex) {
            0 -> {
                // The FloatRef is read and increased on every call, and the subtraction below
                // relies on it holding the total consumed by earlier calls for the same drag.
                val ref = firstArg as Ref.FloatRef
                // The r1_2 object supplies d, h and g, which wrap both the value sent out and the
                // value that comes back.
                val scrollLogic = secondArg as r1_2
                val scope = thirdArg as x0_2
                val dragAmount = p1 as Float
                // Only the part not yet covered by ref is sent on. With ref at 3 and an incoming
                // 10, the value 7 goes through d and then h of r1_2.
                val offset = scrollLogic.h(scrollLogic.d(dragAmount - ref.element))
                val logic = (scope as q1_2).a
                // The offset is passed to c of the object held in q1_2.a, together with that
                // object's k and the constant 1. The result goes through g and then d before being
                // added to ref, so the next call subtracts it as well. If 4 comes back, ref moves
                // from 3 to 7.
                val consumed = scrollLogic.d(scrollLogic.g(logic.c(logic.k, offset, 1)))
                ref.element += consumed
                Unit
            }
            1 -> {
                val modifier = firstArg as androidx.compose.ui.p_2
                val selectionState = secondArg as z1_2
                val content = thirdArg as androidx.compose.runtime.internal.a_2
                val composer = p1 as androidx.compose.runtime.m
                // Forwards the modifier, selection state and content together with the composer.
                // The last argument is j_2.C applied to a fixed number, so p2 is never read in
                // this case.
                androidx.compose.foundation.text.x_2.h(
                    modifier, selectionState, content, composer, androidx.compose.runtime.j_2.C(385)
                )
                Unit
            }
            2 -> {
                val modifier = firstArg as androidx.compose.ui.p_2
                val state = secondArg as androidx.compose.runtime.f1_2
                val content = thirdArg as androidx.compose.runtime.internal.a_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                // The body runs only when R returns true for the low bit of changed and the test
                // that its two low bits are not 2. For changed 2 that test is false; for 3 it is
                // true. When R returns false, U runs instead and nothing else happens. Cases 3, 5,
                // 6, 7, 12, 24 and the else branch open with the same check.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The layout callback is built from state only while the slot holds the empty
                    // marker, and is then stored. No key is compared, so a later change to
                    // modifier or content does not rebuild it.
                    var layoutCallback = composer.O()
                    if (layoutCallback === emptyValue) {
                        layoutCallback = androidx.compose.foundation.text.q_2(state, 3)
                        composer.l0(layoutCallback)
                    }
                    val layoutModifier =
                        androidx.compose.ui.layout.b0_2.n(modifier, layoutCallback as Function1<*, *>)
                    val measurePolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.a, true)
                    // The composer's T hash, the result of m and the materialized modifier are all
                    // gathered before e0, and are written onto the node only after the S test
                    // below.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, layoutModifier)
                    val factory = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    // When S is true the factory is handed to l; otherwise o0 runs. The same test
                    // comes before every node emitted in this class.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    // The five writes pair each gathered value with one of f_2's members: the
                    // measure policy with f, the locals with e, the hash with g, then h on its
                    // own, and the materialized modifier with d. Every node in this class repeats
                    // this order.
                    androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                    // The content lambda runs only after all of the node's properties have been
                    // written.
                    a3.a_2.x(0, content, composer, true)
                } else {
                    composer.U()
                }
                Unit
            }
            3 -> {
                // This is the entry shown as selected: it is compared with each entry and with
                // BRANCH. The apply button's enabled check reads the picker state's own
                // environment instead.
                val prod = firstArg as Environment
                val environmentPickerState = secondArg as EnvironmentPickerState
                val environmentPickerModel = thirdArg as EnvironmentPickerModel
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // A column with 8f spacing holds the rows, the optional PR field and the
                    // button.
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.g(8f), startAlignment, composer, 6
                    )
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifierCompanion)
                    val factory = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                    // The a0 group opened here wraps the whole loop and is closed by the q(false)
                    // just after it.
                    composer.a0(-578452534)
                    // One selectable row with a radio button per environment
                    for (environment in Environment.entries) {
                        // The row modifier starts from the companion through v2_2.d with 1.0f,
                        // then goes through v_2.c with the cached row callback.
                        val rowModifier = v2_2.d(modifierCompanion, 1.0f)
                        // The non-short-circuit or is used instead of ||, so both i on the model
                        // and e on the ordinal are called on every pass. The row callback is
                        // rebuilt when either reports a change or when the slot is still empty.
                        val rowInputsChanged = composer.i(environmentPickerModel) or composer.e(environment.ordinal)
                        var onRowClick = composer.O()
                        if (rowInputsChanged || onRowClick === emptyValue) {
                            // The final 0 marks the row callback and the 1 further down marks the
                            // radio callback; both carry the model and the current entry.
                            onRowClick = EnvironmentOptionClick(environmentPickerModel, environment, 0)
                            composer.l0(onRowClick)
                        }
                        val clickableModifier = androidx.compose.foundation.v_2.c(
                            rowModifier, false, null, null, onRowClick as Function0<*>, 15
                        )
                        val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowMaterialized = androidx.compose.ui.a_2.c(composer, clickableModifier)
                        val rowFactory = androidx.compose.ui.node.f_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.l(rowFactory)
                        } else {
                            composer.o0()
                        }
                        androidx.compose.runtime.j_2.x(composer, rowPolicy, androidx.compose.ui.node.f_2.f)
                        androidx.compose.runtime.j_2.x(composer, rowLocals, androidx.compose.ui.node.f_2.e)
                        androidx.compose.runtime.j_2.m(composer, rowKeyHash, androidx.compose.ui.node.f_2.g)
                        androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                        androidx.compose.runtime.j_2.x(composer, rowMaterialized, androidx.compose.ui.node.f_2.d)
                        // Environment entries are distinct, so exactly one row's radio is selected
                        // when prod is one of them.
                        val isSelected = environment == prod
                        val radioInputsChanged = composer.i(environmentPickerModel) or composer.e(environment.ordinal)
                        var onRadioClick = composer.O()
                        if (radioInputsChanged || onRadioClick === emptyValue) {
                            // Cached under its own slot with the same two key checks as the row
                            // callback, so the row and the radio each keep their own object.
                            onRadioClick = EnvironmentOptionClick(environmentPickerModel, environment, 1)
                            composer.l0(onRadioClick)
                        }
                        o8_2.a(isSelected, onRadioClick as Function0<*>, null, false, null, composer, 0)
                        // Each row's label is prettyName() of the entry, passed to cb_2.b with the
                        // k style read from rc_2.a.
                        cb_2.b(
                            environment.prettyName(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.k(rc_2.a) as pc_2).k, composer, 0, 0, 131070
                        )
                        // Pairs with this iteration's e0, so every pass through the loop ends at
                        // the same nesting it started from.
                        composer.q(true)
                    }
                    composer.q(false)
                    val branch = Environment.BRANCH
                    // The PR number field is emitted only when prod is BRANCH. Each path opens its
                    // own a0 key and closes it with q(false), so both paths leave the same nesting
                    // behind.
                    if (prod == branch) {
                        composer.a0(-751040268)
                        // The field shows the state's stored prNumber, and edits go to the
                        // callback cached below.
                        val prNumber = environmentPickerState.prNumber
                        val keyboardOptions = androidx.compose.foundation.text.c1_2.a(3, 0, 123)
                        val fieldModifier = androidx.compose.foundation.layout.g_2.D(
                            modifierCompanion, 16f, 0.0f, 0.0f, 0.0f, 14
                        )
                        val modelChanged = composer.i(environmentPickerModel)
                        var onPrNumberChange = composer.O()
                        if (modelChanged || onPrNumberChange === emptyValue) {
                            // The change callback comes from b_2 with the model and 9, and is
                            // rebuilt only when i reports that the model changed.
                            onPrNumberChange = androidx.paging.b_2(environmentPickerModel, 9)
                            composer.l0(onPrNumberChange)
                        }
                        // The field gets the "PR Number" label and the "e.g. 10000" placeholder,
                        // and the keyboard options come from c1_2.a.
                        TextInputs.labeledTextField(
                            fieldModifier, "PR Number", prNumber, onPrNumberChange as Function1<*, *>, false,
                            "e.g. 10000", null, null, keyboardOptions, null, false, false, false, composer, 196662, 0,
                            16080
                        )
                        composer.q(false)
                    } else {
                        composer.a0(-750412890)
                        composer.q(false)
                    }
                    // The branch environment needs a PR number before it can be applied
                    var enabled = false
                    if (environmentPickerState.environment != branch ||
                        !environmentPickerState.prNumber.a.b.isBlank()
                    ) {
                        enabled = true
                    }
                    val buttonModifier = v2_2.e(
                        androidx.compose.foundation.layout.g_2.D(modifierCompanion, 16f, 0.0f, 0.0f, 0.0f, 14),
                        Buttons.buttonHeight
                    )
                    val buttonModelChanged = composer.i(environmentPickerModel)
                    var onApply = composer.O()
                    if (buttonModelChanged || onApply === emptyValue) {
                        // The apply callback comes from n_2 with the model and 9, and is rebuilt
                        // only when i reports that the model changed.
                        onApply = androidx.room.coroutines.n_2(environmentPickerModel, 9)
                        composer.l0(onApply)
                    }
                    // The button content is the shared EnvironmentPickerSingletons.buttonContent,
                    // and the enabled flag computed above is passed as the third argument.
                    Buttons.primaryButton(
                        onApply as Function0<*>, buttonModifier, enabled, null, null,
                        EnvironmentPickerSingletons.buttonContent, composer, 196656, 24
                    )
                    // Closes the column opened at the start of this case.
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            4 -> {
                val users = firstArg as List<*>
                val onToggleBanned = secondArg as Function1<*, *>
                val modifier = thirdArg as androidx.compose.ui.p_2
                val composer = p1 as androidx.compose.runtime.m
                // Forwards the user list, the toggle callback and the modifier. As in case 1, the
                // final Int is j_2.C of a constant rather than p2.
                AdminUsersContent.usersList(
                    users, onToggleBanned, modifier, composer, androidx.compose.runtime.j_2.C(1)
                )
                Unit
            }
            5 -> {
                val onBack = firstArg as Function0<*>
                // The text value and onTextChange are passed straight through to the input, so the
                // caller holds the text state.
                val textValue = secondArg as androidx.compose.ui.text.input.a0_2
                val onTextChange = thirdArg as Function1<*, *>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c, startAlignment, composer, 0
                    )
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifierCompanion)
                    val factory = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    // The f_2 members are kept in locals because the inner row node writes through
                    // the same ones.
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composer, keyHash, setKeyHash)
                    val nodeUpdate = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composer, nodeUpdate)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composer, materialized, setModifier)
                    // The row modifier starts from the companion through v2_2.d with 1.0f, then
                    // goes through g_2.D with 8f in its fourth position.
                    val rowModifier = androidx.compose.foundation.layout.g_2.D(
                        v2_2.d(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7
                    )
                    // The row uses 4f spacing from m.g together with the c_2.k value read at the
                    // top.
                    val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.g(4f), centerVertically, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, rowLocals, setLocals)
                    // For this row, a_2.q takes the hash, the composer, and f_2's g and h members
                    // together, where the other nodes call j_2.m and j_2.t separately.
                    com.stripe.bbpos.sdk.a_2.q(rowKeyHash, composer, setKeyHash, composer, nodeUpdate)
                    androidx.compose.runtime.j_2.x(composer, rowMaterialized, setModifier)
                    // The first child of the row: u0_2.j receives onBack and
                    // DebugPanelContent.iconButtonContent.
                    androidx.compose.material3.u0_2.j(
                        1572864, 62, null, composer, null, null, onBack, DebugPanelContent.iconButtonContent, false
                    )
                    if (!(1.0f > 0.0)) {
                        g1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // coerceAtMost leaves 1.0f unchanged because it is below Float.MAX_VALUE; a
                    // larger value would be cut down to that bound. The w1_2 modifier built here
                    // goes to the text input.
                    val weightModifier = androidx.compose.foundation.layout.w1_2(
                        1.0f.coerceAtMost(Float.MAX_VALUE), true
                    )
                    // The hint comes from StringResourceHolder.searchHint.
                    CommonComponents.textInput(
                        textValue,
                        StringResourceHolder.searchHint.value as org.jetbrains.compose.resources.a0_2,
                        onTextChange, weightModifier, 0L, composer, 0, 16
                    )
                    // The two q(true) calls pair with the two e0 calls, ending the row first and
                    // then the column.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            6 -> {
                // Case 7 builds this case with the resized image URL as both firstArg and
                // thirdArg, and the question text as secondArg.
                val imageUrl = firstArg as String
                val label = secondArg as String
                val fallbackUrl = thirdArg as String
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Loads imageUrl through coil3's m.b, with a content description built from
                    // "Image for " and label. The size comes from AdditionalFieldsKt.imageSize,
                    // passed through draw.f_2.b with i1.g_2.b(4f). The fallback content is
                    // AdditionalFieldImageContent wrapping fallbackUrl.
                    coil3.compose.m.b(
                        imageUrl,
                        i0.d_2.r("Image for ", label),
                        androidx.compose.ui.draw.f_2.b(
                            v2_2.e(modifierCompanion, AdditionalFieldsKt.imageSize), i1.g_2.b(4f)
                        ),
                        EventComposables.imageContentScale,
                        v1.j_2.d(1376664917, true, AdditionalFieldImageContent(fallbackUrl), composer),
                        composer,
                        1597440
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            7 -> {
                // The question label is shown above the answer, and it is also one of the keys for
                // the image click callback.
                val text = firstArg as String
                val answer = secondArg as AdditionalFieldAnswer
                val imageViewer = thirdArg as ImageViewer
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c, startAlignment, composer, 0
                    )
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifierCompanion)
                    val factory = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                    val typographyLocal = rc_2.a
                    val titleStyle = (composer.k(typographyLocal) as pc_2).k
                    ColorSchemeExt.extended(
                        composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2
                    )
                    // The title uses AppColors.mutedText and the k style from the typography
                    // local, with g_2.D given 16f in its fourth position.
                    val titleColor = AppColors.mutedText
                    cb_2.b(
                        text, androidx.compose.foundation.layout.g_2.D(modifierCompanion, 0.0f, 0.0f, 0.0f, 16f, 7),
                        titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                        131064
                    )
                    val questionType = answer.type
                    var value = answer.value
                    // A null question type maps to -1, which matches none of the branches below
                    // and so falls through to plain text. Otherwise the type's ordinal indexes the
                    // switch map, and the value found picks the branch: 1 multiple choice, 2
                    // address, 3 or 4 check indicator, 5 image, and anything else plain text.
                    val typeCase = if (questionType == null) {
                        -1
                    } else {
                        AdditionalQuestionSwitchMap.`$SwitchMap$com$ixrirel$hosts$sync$schemas$AdditionalQuestionType`[questionType.ordinal]
                    }
                    if (typeCase != 1) {
                        if (typeCase != 2) {
                            if (typeCase != 3 && typeCase != 4) {
                                if (typeCase != 5) {
                                    // Plain text: a null or blank value shows "-". For example, "
                                    // " becomes null and then "-", while "Blue" is passed on
                                    // unchanged.
                                    composer.a0(-911219200)
                                    var shownText = value
                                    if (shownText != null) {
                                        if (shownText.isBlank()) {
                                            shownText = null
                                        }
                                        if (shownText == null) {
                                            shownText = "-"
                                        }
                                    } else {
                                        shownText = "-"
                                    }
                                    cb_2.b(
                                        shownText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        AppTypography.valueStyle(composer.k(typographyLocal) as pc_2), composer, 0, 0,
                                        131070
                                    )
                                    composer.q(false)
                                } else {
                                    composer.a0(-914627898)
                                    // The stored value goes to ImageUrls.resized with
                                    // "responsive-500.webp", and a null result means no image card
                                    // is emitted.
                                    val imageUrl = ImageUrls.resized(value, "responsive-500.webp")
                                    // shownImage stays null unless the image path runs, and that
                                    // null is what brings up the "-" text below.
                                    var shownImage: Any? = null
                                    if (imageUrl == null) {
                                        composer.a0(-914459476)
                                        composer.q(false)
                                    } else {
                                        composer.a0(-914459475)
                                        // The click callback is rebuilt when the answer, the
                                        // viewer or the question text changes; each of the three
                                        // checks runs every time because or does not
                                        // short-circuit.
                                        val clickInputsChanged =
                                            composer.i(answer) or composer.i(imageViewer) or composer.g(text)
                                        var onImageClick = composer.O()
                                        if (clickInputsChanged || onImageClick === emptyValue) {
                                            // The callback is i_2 built with the answer, index 7,
                                            // the viewer and the text. The card's content is this
                                            // same class at case 6, with the resized URL as both
                                            // image and fallback and the text as label.
                                            onImageClick = i_2(answer, 7, imageViewer, text)
                                            composer.l0(onImageClick)
                                        }
                                        z9_2.c(
                                            onImageClick as Function0<*>, null, false, null, 0L, 0L, 0.0f, 0.0f,
                                            null, null,
                                            v1.j_2.d(737514418, true, i1_2(imageUrl, 6, text, imageUrl), composer),
                                            composer, 0, 1022
                                        )
                                        composer.q(false)
                                        shownImage = Unit
                                    }
                                    if (shownImage == null) {
                                        composer.a0(1910260709)
                                        // Reached when there is no resized URL, so an image answer
                                        // with no usable URL still shows a placeholder instead of
                                        // nothing.
                                        cb_2.b(
                                            "-", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            AppTypography.valueStyle(composer.k(typographyLocal) as pc_2), composer,
                                            6, 0, 131070
                                        )
                                        composer.q(false)
                                    } else {
                                        composer.a0(1910163648)
                                        composer.q(false)
                                    }
                                    composer.q(false)
                                }
                            } else {
                                composer.a0(-914908324)
                                // The indicator is checked only when the stored value equals
                                // "true" exactly: "true" checks it, while "True", "1" or null
                                // leave it unchecked.
                                CommonComponents.checkIndicator(
                                    value == "true", null, null, false, null, composer, 48, 28
                                )
                                composer.q(false)
                            }
                        } else {
                            composer.a0(-916530895)
                            // Address answers: street, then the joined locality parts, then the country
                            val builder = StringBuilder()
                            // A null address skips every line and leaves the builder empty, which
                            // leads to the fallback further down.
                            val address = answer.address
                            if (address != null) {
                                // A null or blank street adds no line; otherwise the street is
                                // followed by a newline.
                                var street = address.street
                                if (street != null) {
                                    if (street.isBlank()) {
                                        street = null
                                    }
                                    if (street != null) {
                                        builder.append(street)
                                        builder.append('\n')
                                    }
                                }
                                val suburb = address.suburb
                                val suburbPart = if (suburb == null || suburb.isBlank()) null else suburb
                                val city = address.city
                                val cityPart = if (city == null || city.isBlank()) null else city
                                val state = address.state
                                val statePart = if (state == null || state.isBlank()) null else state
                                val postcode = address.postcode
                                // Null or blank parts are dropped and the rest are joined with ",
                                // ". For example, a blank suburb, city "Northside", a null state
                                // and postcode "1000" give "Northside, 1000".
                                var parts: List<String>? = listOfNotNull(
                                    suburbPart, cityPart, statePart,
                                    if (postcode == null || postcode.isBlank()) null else postcode
                                )
                                // When every part is dropped, the empty list is set to null so
                                // that no empty line is appended.
                                if (parts!!.isEmpty()) {
                                    parts = null
                                }
                                if (parts != null) {
                                    builder.append(parts.joinToString(", "))
                                    builder.append('\n')
                                }
                                // The country follows the same rule as the street: it is added on
                                // its own line only when it is not blank.
                                val country = address.country
                                if (country != null) {
                                    var countryLine: String? = null
                                    if (!country.isBlank()) {
                                        countryLine = country
                                    }
                                    if (countryLine != null) {
                                        builder.append(countryLine)
                                        builder.append('\n')
                                    }
                                }
                            }
                            // Each appended line keeps its trailing newline. If the builder yields
                            // only blank text, the raw answer value is used instead, and a blank
                            // result is then replaced by "-" when passed to cb_2.b.
                            var addressText = builder.toString()
                            if (addressText.isBlank()) {
                                addressText = value ?: null_ish
                            }
                            cb_2.b(
                                if (addressText.isBlank()) "-" else addressText, null, 0L, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, null,
                                AppTypography.valueStyle(composer.k(typographyLocal) as pc_2), composer, 0, 0, 131070
                            )
                            composer.q(false)
                        }
                    } else {
                        composer.a0(-917039822)
                        // Multiple-choice answers are stored with "{|}" between the options
                        val options: List<String>?
                        if (value != null) {
                            if (value.isBlank()) {
                                value = null
                            }
                            // A value of "Red{|}Blue" splits into "Red" and "Blue", which are
                            // mapped through the cached transform and joined with newlines. A null
                            // or blank value gives no list, so "-" is shown.
                            options = if (value != null) value.split("{|}") else null
                        } else {
                            options = null
                        }
                        var joined: String? = null
                        if (options == null) {
                            composer.a0(-916810888)
                        } else {
                            composer.a0(1910088105)
                            // The transform is MultiCaseFunction(3). It is built once, while the
                            // slot holds the empty marker, and then kept, since no key is compared
                            // against it.
                            var transform = composer.O()
                            if (transform === emptyValue) {
                                transform = MultiCaseFunction(3)
                                composer.l0(transform)
                            }
                            @Suppress("UNCHECKED_CAST")
                            joined = options.joinToString("\n", transform = transform as (String) -> CharSequence)
                        }
                        // Closes whichever of the two a0 groups was opened just above, so both
                        // paths leave the same nesting.
                        composer.q(false)
                        cb_2.b(
                            joined ?: "-", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTypography.valueStyle(composer.k(typographyLocal) as pc_2), composer, 0, 0, 131070
                        )
                        composer.q(false)
                    }
                    // Closes the column opened at the start of this case.
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.m
                // Passes the DeviceTotal and the two lists to deviceTotalCard. The final Int is
                // j_2.C(1) rather than p2.
                EventComposables.deviceTotalCard(
                    firstArg as DeviceTotal, secondArg as List<*>, thirdArg as List<*>, composer,
                    androidx.compose.runtime.j_2.C(1)
                )
                Unit
            }
            9 -> {
                val marker = firstArg as UiMarker
                val onDelete = secondArg as Function0<*>
                val onBack = thirdArg as Function0<*>
                val composer = p1 as androidx.compose.runtime.m
                // Forwards the marker and both callbacks to markerDetails, with j_2.C(1) as the
                // final Int.
                EventComposables.markerDetails(marker, onDelete, onBack, composer, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            10 -> {
                val modifier = firstArg as androidx.compose.ui.p_2
                val value = secondArg as String
                val content = thirdArg as androidx.compose.runtime.internal.a_2
                val composer = p1 as androidx.compose.runtime.m
                // The section receives value as its second argument and the captured content as
                // its body, with j_2.C(391) as the final Int.
                CommonComponents.section(modifier, value, content, composer, androidx.compose.runtime.j_2.C(391))
                Unit
            }
            11 -> {
                val label = firstArg as String
                val value = secondArg as String
                val modifier = thirdArg as androidx.compose.ui.p_2
                val composer = p1 as androidx.compose.runtime.m
                // Forwards label, value and modifier to labeledValue, with j_2.C(1) as the final
                // Int.
                CommonComponents.labeledValue(label, value, modifier, composer, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val leadingIcon = firstArg as Function2<Any?, Any?, Any?>?
                val tagStyle = secondArg as TagStyle
                val text = thirdArg as String
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The row uses the modifier from g_2.B with 8f, together with the c_2.k value
                    // read at the top.
                    val rowModifier = androidx.compose.foundation.layout.g_2.B(modifierCompanion, 8f, 0.0f, 2)
                    val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val factory = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                    if (leadingIcon != null) {
                        composer.a0(1828441793)
                        // A non-null icon is invoked with the composer and 0, and then g_2.e runs
                        // with a v2_2.q(4f) modifier before the text.
                        leadingIcon.invoke(composer, 0)
                        androidx.compose.foundation.layout.g_2.e(composer, v2_2.q(modifierCompanion, 4f))
                        composer.q(false)
                    } else {
                        composer.a0(1828521556)
                        composer.q(false)
                    }
                    // The tag text takes its colour from tagStyle.textColor and the m style from
                    // the typography local.
                    val textStyle = (composer.k(rc_2.a) as pc_2).m
                    cb_2.b(
                        text, null, tagStyle.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        composer, 0, 0, 131066
                    )
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            // Cases 13 to 21 pass the captured values, the composer and p2 unchanged to Stripe
            // functions and return their result. This differs from cases 1, 4 and 8 to 11, which
            // replace p2 with j_2.C of a constant.
            13 -> PaymentMethodScreenKt.g(
                firstArg as String, secondArg as PaymentMethodState, thirdArg as Function1<*, *>,
                p1 as androidx.compose.runtime.m, p2 as Int
            )
            14 -> SignUpScreenKt.m(
                firstArg as SignUpScreenState, secondArg as TextFieldController,
                thirdArg as androidx.compose.ui.focus.y_2, p1 as androidx.compose.runtime.m, p2 as Int
            )
            15 -> VerificationBodyKt.i(
                firstArg as VerificationViewState, secondArg as OTPElement,
                thirdArg as androidx.compose.ui.focus.y_2, p1 as androidx.compose.runtime.m, p2 as Int
            )
            16 -> ManageActivity.h(
                firstArg as ManageNavigator.Screen, secondArg as ManageNavigator, thirdArg as ManageActivity,
                p1 as androidx.compose.runtime.m, p2 as Int
            )
            17 -> AddressElementActivity.h(
                firstArg as StripeBottomSheetState, secondArg as AddressElementActivity, thirdArg as e7.h0_2,
                p1 as androidx.compose.runtime.m, p2 as Int
            )
            18 -> AutocompleteActivity.h(
                firstArg as AutocompleteActivity, secondArg as AutocompleteContract.Args,
                thirdArg as AutocompleteAppearanceContext, p1 as androidx.compose.runtime.m, p2 as Int
            )
            19 -> AutocompleteActivity.i(
                firstArg as StripeBottomSheetState, secondArg as AutocompleteActivity,
                thirdArg as AutocompleteAppearanceContext, p1 as androidx.compose.runtime.m, p2 as Int
            )
            20 -> GooglePayButtonKt.g(
                firstArg as androidx.compose.ui.p_2, secondArg as PrimaryButtonProcessingState,
                thirdArg as PrimaryButton.State, p1 as androidx.compose.runtime.m, p2 as Int
            )
            21 -> ShopPayActivity.i(
                firstArg as StripeBottomSheetState, secondArg as CoroutineScope, thirdArg as ShopPayActivity,
                p1 as androidx.compose.runtime.m, p2 as Int
            )
            // Here p1 and p2 are a nullable String and a nullable List, not a composer and flags,
            // and the callee's result is returned.
            22 -> AddressElement.d(
                firstArg as AddressElement, secondArg as SameAsShippingElement, thirdArg as Map<*, *>,
                p1 as String?, p2 as List<*>?
            )
            // Here p1 and p2 are two nullable Bitmaps, handed to IntercomNotificationHandler.d
            // along with the context, the push data and the task stack builder.
            23 -> IntercomNotificationHandler.d(
                firstArg as Context, secondArg as IntercomPushData.DeepLinkPushData, thirdArg as TaskStackBuilder,
                p1 as Bitmap?, p2 as Bitmap?
            )
            24 -> {
                val linkTexts = firstArg as List<*>
                val text = secondArg as String
                val onClick = thirdArg as Function0<*>?
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only texts contained in linkTexts get the link; any other text goes plainly
                    // to cb_2.b with the k style.
                    if (linkTexts.contains(text)) {
                        composer.a0(-119217438)
                        // The link label is read from StringResourceHolder.terminalSettingsLabel
                        // through resources.t_2.i.
                        val linkLabel = org.jetbrains.compose.resources.t_2.i(
                            StringResourceHolder.terminalSettingsLabel.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0
                        )
                        // The "%1$s" placeholder is replaced by the clickable link label
                        val components = text.split("%1\$s", limit = 2)
                        composer.a0(-387510061)
                        val builder = e_2()
                        // For "Open %1$s to pair" the parts are "Open " and " to pair", and the
                        // builder receives "Open ", then the label, then " to pair". Because of
                        // limit 2, a second placeholder stays in the trailing part as literal
                        // text.
                        builder.b(if (components.size > 0) components.get(0) else "")
                        // With a non-null onClick, the label is wrapped in an l annotation tagged
                        // "terminalSettings" that carries AppTypography.linkSpanStyle and a
                        // LinkClickListener. With a null onClick, the label is appended with no
                        // annotation.
                        if (onClick != null) {
                            composer.a0(1745821984)
                            val linkStyle = AppTypography.linkSpanStyle
                            val clickChanged = composer.g(onClick)
                            var linkListener = composer.O()
                            // The listener is rebuilt only when g reports that onClick changed, or
                            // when the slot is still empty.
                            if (clickChanged || linkListener === emptyValue) {
                                linkListener = LinkClickListener(onClick, 1)
                                composer.l0(linkListener)
                            }
                            val linkIndex = builder.g(l("terminalSettings", linkStyle, linkListener as o_2))
                            try {
                                builder.b(linkLabel)
                            } finally {
                                // f receives the index that g returned. Because it sits in
                                // finally, it runs even if appending the label throws, so every g
                                // call is matched.
                                builder.f(linkIndex)
                            }
                            composer.q(false)
                        } else {
                            composer.a0(1746130930)
                            composer.q(false)
                            builder.b(linkLabel)
                        }
                        builder.b(if (1 < components.size) components.get(1) else null_ish)
                        // j builds the annotated result, which goes to cb_2.c instead of the
                        // cb_2.b used for plain strings elsewhere.
                        val annotated = builder.j()
                        composer.q(false)
                        cb_2.c(
                            annotated, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            (composer.k(rc_2.a) as pc_2).k, composer, 0, 0, 262142
                        )
                        composer.q(false)
                    } else {
                        composer.a0(-118840230)
                        cb_2.b(
                            text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(rc_2.a) as pc_2).k, composer, 0, 0, 131070
                        )
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
                Unit
            }
            else -> {
                // Reached for any caseIndex other than 0 to 24. The captured values must be two
                // Strings and an Array, or these casts throw ClassCastException.
                val className = firstArg as String
                val methodName = secondArg as String
                @Suppress("UNCHECKED_CAST")
                val parameters = thirdArg as Array<Any?>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Arrays.copyOf with the full length spreads a copy, so all of the elements
                    // of parameters are passed on.
                    a.a_2.s(className, methodName, composer, *Arrays.copyOf(parameters, parameters.size))
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
