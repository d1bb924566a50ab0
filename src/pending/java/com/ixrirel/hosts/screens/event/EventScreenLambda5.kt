/*
 * Packs several screen-body renderers behind one three-argument function, chosen by the branch
 * value given at construction. Each branch reinterprets the five stored captures and the three
 * call arguments with unchecked casts, so the captures must match the branch they were built for.
 * Branches 0 to 2 lay out event screen bodies: an attendee ticket list with a check-in result
 * banner, a share-access screen gated on authorisation state, and a box office payment method
 * picker filtered by supported codes. Branch 3 forwards to a Stripe card update screen, and any
 * other value forwards to the Stripe QR code web view.
 */
package com.ixrirel.hosts.screens.event

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.AttendeeDetailsModel
import com.ixrirel.hosts.models.CheckInResultModel
import com.ixrirel.hosts.models.ShareEventAccessState
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.screens.event.sell.BoxOfficePaymentComponents
import com.ixrirel.hosts.screens.event.sell.PaymentMethodCallback
import com.ixrirel.hosts.ui.CheckInUi
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.util.AppUtils
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt
import com.stripe.android.link.ui.updatecard.UpdateCardScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import payments.CardPaymentSupport
import payments.TillTerminalSupport
import resources.CommonStrings
import resources.SellStrings

/**
 * The five captures have no fixed type. For example, primary is a TicketEntity in branch 0, a
 * ShareEventAccessState in branch 1, a String in branch 2 and a MutableStateFlow in the default
 * branch. A mismatch surfaces only as a ClassCastException when invoke runs.
 */
class EventScreenLambda5(
    val primary: Any?,
    val navigator: Any?,
    val items: Any?,
    val viewModel: Any?,
    val callback: Any?,
    val branch: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branches 0 to 2 return Unit after emitting. Branch 3 and the default branch return whatever
     * the delegated function returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (branch) {
            0 -> {
                // In this branch items is the ticket list handed with ticket and nav to
                // TicketListContent. callback holds the check-in mode, which is read through
                // .value for the banner.
                val ticket = primary as TicketEntity
                val nav = navigator as cafe.adriel.voyager.navigator.b_2
                val list = items as List<TicketEntity?>
                val model = viewModel as AttendeeDetailsModel
                val checkInMode = callback as androidx.compose.runtime.e3_2
                val padding = p1 as androidx.compose.foundation.layout.d2_2
                val composer = p2 as androidx.compose.runtime.r_2
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // composer.g(padding): 4 when it returns true, 2 when it returns false. So changed
                // = 0 with g true becomes 4, while 18 already has bit 1 set (18 and 6 = 2) and is
                // left as is.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(padding)) 4 else 2
                }
                // The second argument is false only when changed and 0x13 equals 18. For changed =
                // 4 that is 4, giving true; for 18 it is 18, giving false, and only U runs.
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val baseModifier = androidx.compose.foundation.layout.v2_2.c
                    val measurePolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, baseModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    // Emit the layout node that hosts the list and the check-in result
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    // The five j_2 calls attach measurePolicy, localMap, keyHash, the h entry and
                    // materialized in one fixed order. Every node block in this file repeats that
                    // order after the S check.
                    androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                    // Only padding.d() and padding.a() from the incoming padding reach the list;
                    // the other two positions get 0f before AppUtils.limitContentWidth wraps the
                    // modifier.
                    val listModifier = AppUtils.limitContentWidth(
                        androidx.compose.foundation.layout.g_2.D(baseModifier, 0f, padding.d(), 0f, padding.a(), 5)
                    )
                    val spacing = androidx.compose.foundation.layout.m.g(24f)
                    val contentPadding = androidx.compose.foundation.layout.g_2.d(0f, 0f, 0f, 8f, 7)
                    // Kotlin's or does not short-circuit, so all three i checks run every time. A
                    // new TicketListContent is built and stored with l0 only when one check
                    // reports true or O returns l.a; otherwise the object from O is reused.
                    val invalid = composer.i(ticket) or composer.i(nav) or composer.i(list)
                    var content = composer.O()
                    if (invalid || content === androidx.compose.runtime.l.a) {
                        content = TicketListContent(ticket, list, nav)
                        composer.l0(content)
                    }
                    androidx.compose.foundation.lazy.r_2.a(
                        listModifier, null, contentPadding, spacing, null, null, false, null,
                        content as Function1<Any?, Unit>, composer, 24960, 490
                    )
                    val checkInResult = model.checkInResult.value as CheckInResultModel
                    val showCheckInResult = model.showCheckInResult.value as Boolean
                    val modelChanged = composer.i(model)
                    var onDismiss = composer.O()
                    // The dismiss action is AttendeeModelAction with kind 3, rebuilt only when
                    // composer.i(model) is true or O returns l.a.
                    if (modelChanged || onDismiss === androidx.compose.runtime.l.a) {
                        onDismiss = AttendeeModelAction(model, 3)
                        composer.l0(onDismiss)
                    }
                    // The banner is emitted inside the same node as the list, after it. It reads
                    // the check-in mode through .value at this point rather than holding a copied
                    // value.
                    CheckInUi.CheckInResultBanner(
                        checkInResult,
                        showCheckInResult,
                        onDismiss as () -> Unit,
                        checkInMode.value as CheckInMode,
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.foundation.layout.g_2.D(
                            androidx.compose.foundation.layout.g_2.p(androidx.compose.ui.m.a, padding),
                            0f, 0f, 0f, padding.a(), 7
                        ),
                        composer,
                        0,
                        240
                    )
                    // This q(true) matches the e0 before the list, as in every node block in this
                    // file; the a0 blocks in branches 1 and 2 end with q(false) instead.
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }

            1 -> {
                // The string is not read here; it and the three callbacks go unchanged, in order,
                // to ShareEventAccessContent.
                val accessState = primary as ShareEventAccessState
                val text = navigator as String
                val onFirst = items as () -> Unit
                val onSecond = viewModel as () -> Unit
                val onThird = callback as () -> Unit
                val padding = p1 as androidx.compose.foundation.layout.d2_2
                val composer = p2 as androidx.compose.runtime.r_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(padding)) 4 else 2
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val center = androidx.compose.ui.c_2.e
                    // authChecked is tested before isAuthorisedToShare. While the check is
                    // pending, the loading indicator shows even if the authorisation flag is still
                    // false; testing in the other order would show the denied state in that case.
                    if (!accessState.authChecked) {
                        // Each of the three outcomes passes its own constant to a0 and ends with
                        // q(false). The two boxed outcomes also call q(true) to match their e0
                        // first.
                        composer.a0(-124415064)
                        // The loading and denied boxes are built identically: v2_2.c combined with
                        // the whole padding through g_2.y, and a measure policy using the center
                        // value.
                        val boxModifier = androidx.compose.foundation.layout.g_2.y(
                            androidx.compose.foundation.layout.v2_2.c,
                            padding
                        )
                        val measurePolicy = androidx.compose.foundation.layout.u_2.d(center, false)
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.m()
                        val materialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                        val constructor = androidx.compose.ui.node.f_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.l(constructor)
                        } else {
                            composer.o0()
                        }
                        androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                        androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
                        androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                        androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                        androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                        SellComponents.LoadingIndicator(
                            null,
                            0,
                            composer,
                            1
                        )
                        composer.q(true)
                        composer.q(false)
                    } else if (!accessState.isAuthorisedToShare) {
                        composer.a0(-124405668)
                        val boxModifier = androidx.compose.foundation.layout.g_2.y(
                            androidx.compose.foundation.layout.v2_2.c,
                            padding
                        )
                        val measurePolicy = androidx.compose.foundation.layout.u_2.d(center, false)
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.m()
                        val materialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                        val constructor = androidx.compose.ui.node.f_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.l(constructor)
                        } else {
                            composer.o0()
                        }
                        androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                        androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
                        androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                        androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                        androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                        // The empty state shows the shared accessDeniedIcon with the
                        // not-authorised title and message resources; the first and fifth
                        // arguments stay null.
                        TagComponents.EmptyState(
                            null,
                            EventScreenSingletons.accessDeniedIcon,
                            CommonStrings.notAuthorisedTitle.value as org.jetbrains.compose.resources.a0_2,
                            CommonStrings.notAuthorisedMessage.value as org.jetbrains.compose.resources.a0_2,
                            null,
                            composer,
                            48,
                            17
                        )
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.a0(-124381797)
                        // Only the authorised case reaches ShareEventAccessContent, which gets the
                        // padding directly rather than a padded box. (changed shl 15) and 0x70000
                        // moves bits 1 to 3 of changed into bits 16 to 18 and drops bit 0, so
                        // changed = 4 becomes 0x20000.
                        EventComposables.ShareEventAccessContent(
                            accessState, text, onFirst, onSecond, onThird, padding,
                            composer,
                            (changed shl 15) and 0x70000
                        )
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
                Unit
            }

            2 -> {
                // text is the code checked against the support sets below. method and method1
                // reach both groups unchanged, while onSelect and onSelect1 are wrapped separately
                // for each group.
                val text = primary as String
                val method = navigator as BoxOfficePaymentMethod?
                val method1 = items as BoxOfficePaymentMethod?
                val onSelect = viewModel as (BoxOfficePaymentMethod) -> Unit
                val onSelect1 = callback as (BoxOfficePaymentMethod) -> Unit
                val padding = p1 as androidx.compose.foundation.layout.d2_2
                val composer = p2 as androidx.compose.runtime.r_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(padding)) 4 else 2
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val columnModifier = androidx.compose.foundation.layout.g_2.B(
                        AppUtils.limitContentWidth(
                            androidx.compose.foundation.layout.g_2.D(
                                androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1f),
                                0f, padding.d(), 0f, padding.a(), 5
                            )
                        ),
                        0f, 16f, 1
                    )
                    val measurePolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.g(24f),
                        androidx.compose.ui.c_2.m, composer, 6
                    )
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)

                    // Card-based methods are only offered where the code is supported
                    val code = text.uppercase(Locale.ROOT)
                    val cardSupported = CardPaymentSupport.codes.contains(code)
                    val primaryMethods = ArrayList<BoxOfficePaymentMethod>()
                    for (candidate in BoxOfficePaymentComponents.primaryMethods) {
                        // TAP_TO_PAY, CARD_INPUT and STRIPE_TERMINAL are kept only when
                        // cardSupported is true; every other primary method is kept. With an
                        // unsupported code the non-card methods remain, still in the order of
                        // BoxOfficePaymentComponents.primaryMethods.
                        val include = when (candidate as BoxOfficePaymentMethod) {
                            BoxOfficePaymentMethod.TAP_TO_PAY,
                            BoxOfficePaymentMethod.CARD_INPUT,
                            BoxOfficePaymentMethod.STRIPE_TERMINAL -> cardSupported

                            else -> true
                        }
                        if (include) {
                            primaryMethods.add(candidate)
                        }
                    }

                    // Terminal methods depend on their own supported codes
                    val code1 = text.uppercase(Locale.ROOT)
                    // STRIPE_TERMINAL is checked against CardPaymentSupport.codes, the same set
                    // behind cardSupported, while TILL_TERMINAL uses TillTerminalSupport.codes. A
                    // code found only in the first set keeps STRIPE_TERMINAL and drops
                    // TILL_TERMINAL.
                    val stripeTerminalSupported = CardPaymentSupport.codes.contains(code1)
                    val tillTerminalSupported = TillTerminalSupport.codes.contains(code1)
                    // Nothing removes a method that appears in both source lists, so such a method
                    // is listed in both groups.
                    val secondaryMethods = ArrayList<BoxOfficePaymentMethod>()
                    for (candidate in BoxOfficePaymentComponents.secondaryMethods) {
                        val include = when (candidate as BoxOfficePaymentMethod) {
                            BoxOfficePaymentMethod.STRIPE_TERMINAL -> stripeTerminalSupported
                            BoxOfficePaymentMethod.TILL_TERMINAL -> tillTerminalSupported
                            else -> true
                        }
                        if (include) {
                            secondaryMethods.add(candidate)
                        }
                    }

                    // An empty filtered list skips the title and group entirely but still makes an
                    // a0 and q(false) call pair with a constant of its own. Each section therefore
                    // uses one of two constants on every run.
                    if (!primaryMethods.isEmpty()) {
                        composer.a0(558259449)
                        val title = org.jetbrains.compose.resources.t_2.i(
                            SellStrings.primaryMethodsTitle.value as org.jetbrains.compose.resources.a0_2,
                            composer,
                            0
                        )
                        // The primary group wraps onSelect as PaymentMethodCallback kind 2 and
                        // onSelect1 as kind 3. Each wrapper is rebuilt only when composer.g
                        // reports its callback as changed or O returns l.a.
                        val onSelectChanged = composer.g(onSelect)
                        var selectCallback = composer.O()
                        if (onSelectChanged || selectCallback === androidx.compose.runtime.l.a) {
                            selectCallback = PaymentMethodCallback(onSelect, 2)
                            composer.l0(selectCallback)
                        }
                        val onSelect1Changed = composer.g(onSelect1)
                        var selectCallback1 = composer.O()
                        if (onSelect1Changed || selectCallback1 === androidx.compose.runtime.l.a) {
                            selectCallback1 = PaymentMethodCallback(onSelect1, 3)
                            composer.l0(selectCallback1)
                        }
                        BoxOfficePaymentComponents.PaymentMethodGroup(
                            title, primaryMethods, method, method1,
                            selectCallback as Function1<Any?, Unit>,
                            selectCallback1 as Function1<Any?, Unit>,
                            composer,
                            0
                        )
                        composer.q(false)
                    } else {
                        composer.a0(558664991)
                        composer.q(false)
                    }
                    if (!secondaryMethods.isEmpty()) {
                        composer.a0(558768593)
                        val title = org.jetbrains.compose.resources.t_2.i(
                            SellStrings.secondaryMethodsTitle.value as org.jetbrains.compose.resources.a0_2,
                            composer,
                            0
                        )
                        val onSelectChanged = composer.g(onSelect)
                        var selectCallback = composer.O()
                        if (onSelectChanged || selectCallback === androidx.compose.runtime.l.a) {
                            // The secondary group wraps the same two callbacks with kinds 0 and 1,
                            // so its wrappers are separate objects from the primary group's.
                            selectCallback = PaymentMethodCallback(onSelect, 0)
                            composer.l0(selectCallback)
                        }
                        val onSelect1Changed = composer.g(onSelect1)
                        var selectCallback1 = composer.O()
                        if (onSelect1Changed || selectCallback1 === androidx.compose.runtime.l.a) {
                            selectCallback1 = PaymentMethodCallback(onSelect1, 1)
                            composer.l0(selectCallback1)
                        }
                        BoxOfficePaymentComponents.PaymentMethodGroup(
                            title, secondaryMethods, method, method1,
                            selectCallback as Function1<Any?, Unit>,
                            selectCallback1 as Function1<Any?, Unit>,
                            composer,
                            0
                        )
                        composer.q(false)
                    } else {
                        composer.a0(559181823)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }

            // Branch 3 casts all eight values to the parameter types of UpdateCardScreenKt.d and
            // returns its result. Any other branch value does the same with QrCodeWebViewKt.d,
            // whose three call arguments are a LayoutInflater, a ViewGroup and a Boolean. In both
            // cases the roles follow those functions' parameters, not the capture names here.
            3 -> UpdateCardScreenKt.d(
                primary as UpdateCardScreenState,
                navigator as androidx.compose.ui.focus.m,
                items as () -> Unit,
                viewModel as () -> Unit,
                callback as EditCardDetailsInteractor,
                p1 as androidx.compose.foundation.layout.f0_2,
                p2 as androidx.compose.runtime.m,
                p3 as Int
            )

            else -> QrCodeWebViewKt.d(
                primary as MutableStateFlow<String?>,
                navigator as String,
                items as String,
                viewModel as Ref.ObjectRef<WebView?>,
                callback as () -> Unit,
                p1 as LayoutInflater,
                p2 as ViewGroup,
                p3 as Boolean
            )
        }
    }
}
