/*
 * Packs eight composable or callback bodies behind one Function3, where caseIndex picks the body
 * that invoke runs and the three constructor captures are cast to whatever that body needs. Cases
 * 0 to 3 build layouts directly: a login form, a tab bar row, a sheet column and an alert card.
 * Cases 4 to 7 forward the captures and the invoke arguments to library functions, and any other
 * index goes to a channel callback. In the layout cases arg1 is cast to the composer and arg2 to
 * an Int change mask. Each nested layout node is opened and closed with the same fixed sequence of
 * calls, so edits must keep those sequences intact and balanced.
 */
package com.ixrirel.hosts.screens

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.r_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.foundation.text.b1_2
import androidx.compose.foundation.v_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.q1_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.s1_2
import androidx.compose.runtime.f1_2
import androidx.compose.ui.platform.g2_2
import androidx.compose.ui.text.font.z_2
import com.ixrirel.hosts.db.MultiCaseFunction
import com.ixrirel.hosts.db.MiscHelpers
import com.ixrirel.hosts.models.ScreenMarker
import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.models.LoginState
import com.ixrirel.hosts.ui.components.AlertVariant
import com.ixrirel.hosts.ui.components.AmountInputFields
import com.ixrirel.hosts.ui.components.AppComponents
import com.ixrirel.hosts.ui.SharedComponents
import com.ixrirel.hosts.ui.UiMarker
import com.ixrirel.hosts.util.NavigationContext
import com.stripe.android.common.taptoadd.ui.SharedElementScope
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.link.ui.LinkContentKt
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.TextFieldController
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import org.jetbrains.compose.resources.a0_2
import org.jetbrains.compose.resources.t_2
import p2.r0_2
import app.resources.StringResourceKeys
import app.resources.StringResources2
import app.resources.StringResourcesExtra
import theme.AppColors
import theme.TextStyles
import theme.ThemeColors

/**
 * Composable content lambdas sharing one class; [caseIndex] selects which body runs.
 */
class ScreenContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts the captures and arguments with as, so a capture whose type does not match
     * its caseIndex fails with ClassCastException. A null value also fails unless the target type
     * is nullable. The layout cases 0 to 3 ignore arg0, cases 4 to 6 cast it to a layout scope
     * type, and the last case casts it to a Throwable.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // modifier and the two alignments are read before the when and shared by the layout cases,
        // though cases 4 and up never use them.
        val modifier = androidx.compose.ui.m.a
        val startAlignment = androidx.compose.ui.c_2.m
        val rowAlignment = androidx.compose.ui.c_2.j
        return when (caseIndex) {
            // Unlike cases 1 to 3, this branch never reads arg2 and has no R check with a U
            // fallback, so its whole body runs on every call.
            0 -> {
                // All three casts must match the caller's captures: LoginState for the screen
                // values, g2_2 for the handler passed into the done action, and ScreenMarker for
                // the model.
                val uiState = firstCapture as LoginState
                val uriHandler = secondCapture as g2_2
                val loginModel = thirdCapture as ScreenMarker
                val composer = arg1 as androidx.compose.runtime.m
                // The policy, keyHash, locals and materialized modifier are all obtained before e0
                // opens the node, and then applied in a fixed order. The same order repeats for
                // every nested node below.
                val columnPolicy = d0_2.a(androidx.compose.foundation.layout.m.c, startAlignment, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.r_2
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val createNode = androidx.compose.ui.node.f_2.b
                composerImpl.e0()
                // The S flag chooses between handing createNode to l and calling o0. Every node
                // opening in this file uses this same branch.
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                androidx.compose.runtime.j_2.x(composer, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.f_2.e
                androidx.compose.runtime.j_2.x(composer, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.f_2.g
                androidx.compose.runtime.j_2.m(composer, keyHash, setKeyHash)
                val applyKeyHash = androidx.compose.ui.node.f_2.h
                androidx.compose.runtime.j_2.t(composer, applyKeyHash)
                val setModifier = androidx.compose.ui.node.f_2.d
                androidx.compose.runtime.j_2.x(composer, materialized, setModifier)

                // Header Section
                val spaceBetween = androidx.compose.foundation.layout.m.g
                val fillWidth = v2_2.d(modifier, 1.0f)
                // spacing is also passed to the footer modifier, so changing it moves the header
                // and the footer together. There it sits in a different argument position with a
                // different mask.
                val spacing = 8f
                val headerModifier = androidx.compose.foundation.layout.g_2.D(fillWidth, 0.0f, 0.0f, 0.0f, spacing, 7)
                val headerPolicy = o2_2.a(spaceBetween, rowAlignment, composer, 6)
                val headerKeyHash = composerImpl.T.hashCode()
                val headerLocals = composerImpl.m()
                val headerMaterialized = androidx.compose.ui.a_2.c(composer, headerModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.j_2.x(composer, headerPolicy, setMeasurePolicy)
                androidx.compose.runtime.j_2.x(composer, headerLocals, setLocals)
                // MiscHelpers.setCompositeKeyHash stands in the slot where the outer column calls
                // j_2.m and then j_2.t, and it takes both key hash setters.
                MiscHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                androidx.compose.runtime.j_2.x(composer, headerMaterialized, setModifier)
                // The title is resolved through t_2.i and drawn with the i style from the
                // typography local, copied through r0_2.a.
                val titleText = t_2.i(StringResourcesExtra.titleResource(), composer, 0)
                val typographyLocal = rc_2.a
                cb_2.b(
                    titleText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    r0_2.a(
                        (composerImpl.k(typographyLocal) as pc_2).i, 0L, 0L, z_2.l, null, null, 0L, null, 0, 0L,
                        null, null, 16777211
                    ),
                    composer, 0, 0, 131070
                )
                val subtitleText = t_2.i(StringResources2.headerLinkResource.value as a0_2, composer, 0)
                val subtitleStyle = (composerImpl.k(typographyLocal) as pc_2).k
                ThemeColors.extendedColors(composerImpl.k(s1_2.a) as q1_2)
                val linkColor = AppColors.linkText
                // Caching rule: a new ScreenActionLambda is built and stored with l0 only when i
                // reports a change for loginModel or O returns the emptyValue sentinel. Otherwise
                // the value read by O is reused, so the click handler stays the same object across
                // passes with the same model.
                val modelChanged = composerImpl.i(loginModel)
                var onSubtitleClick = composerImpl.O()
                val emptyValue = androidx.compose.runtime.l.a
                if (modelChanged || onSubtitleClick === emptyValue) {
                    onSubtitleClick = ScreenActionLambda(loginModel, 3)
                    composerImpl.l0(onSubtitleClick)
                }
                // The subtitle is the clickable element, because v_2.c wraps modifier with
                // onSubtitleClick. Its color comes from AppColors.linkText.
                cb_2.b(
                    subtitleText, v_2.c(modifier, false, null, null, onSubtitleClick as Function0<*>, 15), linkColor,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064
                )
                // This q(true) closes the header row. Its text calls stay inside the row, and the
                // account label below falls back into the outer column.
                composerImpl.q(true)

                // The label is read directly from uiState.account.details.label, so every link in
                // that chain must be present in the captured state.
                cb_2.b(
                    uiState.account.details.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.k(typographyLocal) as pc_2).k, composer, 0, 0, 131070
                )

                // Input field
                val fieldModifier = androidx.compose.foundation.layout.g_2.D(modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                val fieldLabel = t_2.i(StringResourceKeys.fieldLabelResource.value as a0_2, composer, 0)
                val inputValue = uiState.inputValue
                val fieldPlaceholder = t_2.i(StringResourceKeys.fieldPlaceholderResource.value as a0_2, composer, 0)
                val inputStatus = uiState.inputStatus
                val keyboardOptions = AmountInputFields.keyboardOptions
                // The code uses or rather than ||, so both g(uriHandler) and i(loginModel) are
                // evaluated on every pass. With || the model check would be skipped whenever g
                // returned true.
                val doneChanged = composerImpl.g(uriHandler) or composerImpl.i(loginModel)
                var onDone = composerImpl.O()
                if (doneChanged || onDone === emptyValue) {
                    // MultiCaseFunction gets case 2 together with both the handler and the model.
                    // It becomes the first argument of b1_2 below, as the keyboard action.
                    onDone = MultiCaseFunction(2, uriHandler, loginModel)
                    composerImpl.l0(onDone)
                }
                val keyboardActions = b1_2(onDone as Function1<*, *>, null, null, 62)
                val inputChanged = composerImpl.i(loginModel)
                var onValueChange = composerImpl.O()
                if (inputChanged || onValueChange === emptyValue) {
                    // The value-change lambda depends only on loginModel, so unlike the done
                    // action it is rebuilt only when that model changes or nothing is stored yet.
                    onValueChange = ScreenInputLambda(loginModel, 2)
                    composerImpl.l0(onValueChange)
                }
                // The field receives inputValue and inputStatus straight from uiState, the cached
                // handlers, and ScreenComposableLambdas.inputFieldSlot as a slot.
                AmountInputFields.Text(
                    fieldModifier, fieldLabel, inputValue, onValueChange as Function1<*, *>, true, fieldPlaceholder,
                    ScreenComposableLambdas.inputFieldSlot, inputStatus, keyboardOptions, keyboardActions, true, false,
                    false, composer, 102260742, 6, 14336
                )

                // Forgot Password Link
                val footerModifier = androidx.compose.foundation.layout.g_2.D(
                    v2_2.d(modifier, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13
                )
                // The footer row uses arrangement m.b rather than the header's spaceBetween. It is
                // opened with the same sequence as the header.
                val footerPolicy = o2_2.a(androidx.compose.foundation.layout.m.b, rowAlignment, composer, 6)
                val footerKeyHash = composerImpl.T.hashCode()
                val footerLocals = composerImpl.m()
                val footerMaterialized = androidx.compose.ui.a_2.c(composer, footerModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.j_2.x(composer, footerPolicy, setMeasurePolicy)
                androidx.compose.runtime.j_2.x(composer, footerLocals, setLocals)
                MiscHelpers.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                androidx.compose.runtime.j_2.x(composer, footerMaterialized, setModifier)
                // The two a0 groups opened here are matched by the two q(false) calls after the
                // annotated text is built. Keep that pairing when moving these lines.
                composerImpl.a0(-1357324315)
                val builder = p2.e_2()
                composerImpl.a0(-1357322760)
                // The model is cast again, this time to LoginModel, so the captured value must be
                // both a ScreenMarker and a LoginModel. The link target is baseUrl with
                // /forgot-password appended as plain string concatenation.
                val linkIndex = builder.g(
                    p2.m((loginModel as LoginModel).baseUrl + "/forgot-password", TextStyles.linkStyles)
                )
                // The f(linkIndex) call sits in finally, so the index returned by g is passed to f
                // even if resolving or appending the text throws.
                try {
                    builder.b(t_2.i(StringResourcesExtra.forgotPasswordResource.value as a0_2, composer, 0))
                } finally {
                    builder.f(linkIndex)
                }
                composerImpl.q(false)
                // j builds the annotated text only after the link range is closed, and cb_2.c, not
                // cb_2.b, draws it.
                val annotatedText = builder.j()
                composerImpl.q(false)
                cb_2.c(
                    annotatedText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (composerImpl.k(typographyLocal) as pc_2).k, composer, 0, 0, 262142
                )
                // These two q(true) calls close the footer row and then the outer column. That
                // gives three q(true) calls for the three e0 openings in this branch.
                composerImpl.q(true)
                composerImpl.q(true)
                Unit
            }

            1 -> {
                val tabs = firstCapture as List<Any?>
                val navigator = secondCapture as cafe.adriel.voyager.navigator.b_2
                val navigationContext = thirdCapture as NavigationContext
                val composer = arg1 as androidx.compose.runtime.m
                val dirty = arg2 as Int
                // The check keeps only bits 0 and 4 of dirty. For example, dirty 16 gives 16 and
                // shouldCompose false, dirty 17 gives 17 and true, and dirty 0 gives 0 and true. R
                // receives this result along with bit 0.
                val shouldCompose = (dirty and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.r_2
                // When R returns false, the branch calls U and emits nothing new.
                if (composerImpl.R(dirty and 1, shouldCompose)) {
                    val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.a, rowAlignment, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
                    val createNode = androidx.compose.ui.node.f_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, rowPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composerImpl, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composerImpl, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composerImpl, materialized, androidx.compose.ui.node.f_2.d)
                    // The divider is emitted first inside the row, ahead of the tab navigation.
                    AppComponents.BarDivider(0L, 0, composerImpl, 1)
                    // The list passed on is tabs followed by the result of topBarActions. For
                    // example, three tabs and two actions give five items, with the tabs first.
                    // The original tabs list is not modified.
                    AppComponents.RoundedTabNav(
                        tabs + SharedComponents.topBarActions(navigator, navigationContext, composerImpl),
                        0L, 0L, false, SharedComponents.actionItemContent, composerImpl, 196608, 30
                    )
                    // This single q(true) closes the row opened by the single e0 above.
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                Unit
            }

            // The captures are used as the scaffold state and two Function0 values, which are
            // forwarded unchanged to SheetActions.
            2 -> {
                val scaffoldState = firstCapture as UiMarker
                val uriProvider = secondCapture as Function0<*>
                val onAction = thirdCapture as Function0<*>
                val composer = arg1 as androidx.compose.runtime.m
                // The dirty mask is handled exactly as in the tab bar case: with bits 0 and 4
                // giving 16, the body is skipped through U.
                val dirty = arg2 as Int
                val shouldCompose = (dirty and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(dirty and 1, shouldCompose)) {
                    // SheetSideEffects runs before the column node is opened, so it is not a child
                    // of the column.
                    SharedComponents.SheetSideEffects(scaffoldState, composerImpl, 0)
                    // The sheet modifier fills the width, paints the p color from the s1_2 local
                    // with the e0_2.b shape through i_2.f, and then passes through g_2.u.
                    val sheetModifier = androidx.compose.foundation.layout.g_2.u(
                        androidx.compose.foundation.i_2.f(
                            v2_2.d(modifier, 1.0f), (composerImpl.k(s1_2.a) as q1_2).p,
                            androidx.compose.ui.graphics.e0_2.b
                        )
                    )
                    val columnPolicy = d0_2.a(androidx.compose.foundation.layout.m.c, startAlignment, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, sheetModifier)
                    val createNode = androidx.compose.ui.node.f_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composerImpl, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composerImpl, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composerImpl, materialized, androidx.compose.ui.node.f_2.d)
                    // The header comes before the actions, so it is emitted above them in the
                    // column.
                    SharedComponents.SheetHeader(scaffoldState, composerImpl, 0)
                    SharedComponents.SheetActions(scaffoldState, uriProvider, onAction, composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                Unit
            }

            3 -> {
                val alertVariant = firstCapture as AlertVariant
                // The String capture is what the card shows as its message text, styled by
                // TextStyles.alertText.
                val defaultAction = secondCapture as String
                val uriIntercept = thirdCapture as androidx.compose.runtime.internal.a_2
                val composer = arg1 as androidx.compose.runtime.m
                val dirty = arg2 as Int
                val shouldCompose = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(skipFlag, shouldCompose)) {
                    // cardPadding feeds both arguments of g_2.A and the gap of the m.g
                    // arrangement, so changing it changes the padding and the spacing between icon
                    // and text together.
                    val cardPadding = 12f
                    val rowModifier = androidx.compose.foundation.layout.g_2.A(cardPadding, cardPadding, modifier)
                    val rowPolicy = o2_2.a(
                        androidx.compose.foundation.layout.m.g(cardPadding), rowAlignment, composerImpl, 6
                    )
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
                    val createNode = androidx.compose.ui.node.f_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composerImpl, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composerImpl, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composerImpl, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composerImpl, materialized, setModifier)
                    // Icon for the alert variant
                    AppComponents.AlertIcon(alertVariant, composerImpl, 0)

                    val columnPolicy = d0_2.a(androidx.compose.foundation.layout.m.c, startAlignment, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composerImpl, columnLocals, setLocals)
                    // This call takes the same five arguments as MiscHelpers.setCompositeKeyHash
                    // in the login case, in the slot where the key hash setters are applied.
                    com.stripe.bbpos.sdk.a_2.q(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                    androidx.compose.runtime.j_2.x(composerImpl, columnMaterialized, setModifier)
                    val messageStyle = TextStyles.alertText(composerImpl.k(rc_2.a) as pc_2)
                    // The message has a bottom inset of 4f, which separates it from the slot
                    // content invoked below.
                    cb_2.b(
                        defaultAction, androidx.compose.foundation.layout.g_2.D(modifier, 0.0f, 0.0f, 0.0f, 4f, 7),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 48, 0,
                        131068
                    )
                    // The captured a_2 is invoked with the composer and 0 as the last child of the
                    // text column, so its content appears under the message.
                    uriIntercept.invoke(composerImpl, 0)
                    // The two q(true) calls close the text column and then the row, matching the
                    // two e0 openings in this branch.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                Unit
            }

            // This case and the three after it only cast and forward. The three captures come
            // first and the three invoke arguments follow, in the same order.
            4 -> TapToAddLayoutKt.e(
                firstCapture as SharedElementScope,
                secondCapture as TapToAddNavigator.Screen, thirdCapture as Function1<*, *>, arg0 as b0_2,
                arg1 as androidx.compose.runtime.m, arg2 as Int
            )

            5 -> LinkContentKt.q(
                firstCapture as Function1<*, *>,
                secondCapture as Function1<*, *>, thirdCapture as Function1<*, *>,
                arg0 as y_2, arg1 as androidx.compose.runtime.m, arg2 as Int
            )

            // arg0 here is cast to the r_2 imported from the animation package, not to the runtime
            // r_2 used as the composer type in the layout cases.
            6 -> SignUpScreenKt.v(
                firstCapture as PhoneNumberController,
                secondCapture as TextFieldController,
                thirdCapture as SignUpScreenState,
                arg0 as r_2, arg1 as androidx.compose.runtime.m,
                arg2 as Int
            )

            // This case takes no composer. arg0 to arg2 are cast to LayoutInflater, ViewGroup and
            // Boolean, and the result of p is returned as is.
            7 -> PaymentSheetScreenKt.p(
                firstCapture as Context, secondCapture as BaseSheetViewModel,
                thirdCapture as f1_2, arg0 as LayoutInflater, arg1 as ViewGroup, arg2 as Boolean
            )

            else -> {
                // Every caseIndex outside 0 to 7, negatives included, lands here. firstCapture and
                // arg1 are passed on uncast, and only the other values are checked by casts.
                val channel = secondCapture as BufferedChannel<*>
                val instance = thirdCapture as SelectInstance<*>
                val error = arg0 as Throwable
                val context = arg2 as CoroutineContext
                BufferedChannel.a(firstCapture, channel, instance, error, arg1, context)
            }
        }
    }
}
