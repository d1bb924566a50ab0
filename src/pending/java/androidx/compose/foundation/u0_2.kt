/*
 * Dispatches a three-argument call to one of many bodies chosen by the selector a, and each body
 * works on the single value held in b. Most bodies draw Compose content through the composer
 * passed as p2: a login button that switches to a progress indicator, role and count labels, dot
 * badges, and a tray button with an icon and a label. Branch 1 builds a text-field minimum-size
 * modifier. Its measure step is a second instance of this class with selector 2, and the two share
 * one mutable b2_2 holder: branch 1 refreshes it and branch 2 reads it. Branch 3 handles selection
 * change requests against editor state. The remaining numbered branches forward their arguments to
 * Stripe screens, to coroutine mutex and semaphore helpers, and to screen navigation.
 */
package androidx.compose.foundation

import android.content.Context
import androidx.compose.foundation.layout.r2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.b2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.l8_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.e3_2
import androidx.compose.ui.unit.LayoutDirection
import com.ixrirel.hosts.models.LoginState
import com.ixrirel.hosts.services.AssumedUser
import com.ixrirel.hosts.ui.components.BadgeCount
import com.ixrirel.hosts.ui.components.BadgedItem
import com.ixrirel.hosts.ui.components.IdleState
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.ixrirel.hosts.util.NavigationEffects
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.link.ui.wallet.WalletUiState
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodRowButtonKt
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutKt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import p2.h0_2
import p2.h_2
import p2.r0_2
import resources.Drawables
import resources.Strings
import app.ticketing.SummaryTrayState
import theme.AppColors
import theme.ExtendedColors

// Several lambdas merged into one class; [a] selects the body, [b] is the captured value.
class u0_2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only values 0 through 22 have their own branch in invoke; every other value, including a
     * negative one, falls through to the tray button branch.
     */
    @JvmField val a: Int
    @JvmField val b: Any?

    constructor(b: t0_2, interactionSource: androidx.compose.foundation.interaction.k_2) {
        // Always routes to branch 0. The interaction source argument is not stored, and b keeps
        // the t0_2 value, which branch 0 never reads.
        a = 0
        this.b = b
    }

    /**
     * Branch 1 uses this form to build the measure function with selector 2 around the shared
     * field-size holder.
     */
    constructor(b: Any?, a: Int) {
        this.a = a
        this.b = b
    }

    /**
     * Each branch casts b and p1 to p3 to the types it expects, so a caller that passes other
     * types gets a ClassCastException. Drawing branches read p2 as the composer and p3 as its
     * change flags, and they ignore p1 unless they name it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each value returned by composer.O() is compared against this sentinel; a match means no
        // value was stored yet, so the branch builds one and passes it to composer.l0.
        val empty = androidx.compose.runtime.l.a
        val modifier = androidx.compose.ui.m.a
        when (a) {

            0 -> {
                val composer = p2 as androidx.compose.runtime.r_2
                composer.a0(-353972293)
                composer.a0(1257603829)
                composer.q(false)
                val changed = composer.g(g1_2.a)
                var remembered = composer.O()
                // A new w0_2 is built only when g reports a change for g1_2.a or when nothing is
                // stored yet; otherwise the earlier instance is returned unchanged.
                if (changed || remembered === empty) {
                    remembered = w0_2()
                    composer.l0(remembered)
                }
                val result = remembered as w0_2
                composer.q(false)
                return result
            }

            // Minimum size of a text field for the given style
            1 -> {
                // The style comes from the captured value b, while density, font resolver and
                // direction come from composer.k lookups, so the result reacts to changes in
                // either source.
                val style = b as r0_2
                val composer = p2 as androidx.compose.runtime.r_2
                composer.a0(1582736677)
                val density = composer.k(androidx.compose.ui.platform.d1_2.h) as a3.d_2
                val fontFamilyResolver = composer.k(androidx.compose.ui.platform.d1_2.k) as androidx.compose.ui.text.font.l
                val direction = composer.k(androidx.compose.ui.platform.d1_2.n) as LayoutDirection
                // This is a two-stage cache. The h0_2.j result is rebuilt when the style or the
                // direction ordinal changes, and the typeface state is rebuilt when the resolver
                // or that result changes.
                val styleChanged = composer.g(style) or composer.e(direction.ordinal)
                var resolved = composer.O()
                if (styleChanged || resolved === empty) {
                    resolved = h0_2.j(style, direction)
                    composer.l0(resolved)
                }
                val resolvedStyle = resolved as r0_2

                val resolverChanged = composer.g(fontFamilyResolver) or composer.g(resolvedStyle)
                var typefaceState = composer.O()
                if (resolverChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // An absent weight falls back to z_2.i, an absent style to 0 and an absent
                    // synthesis to 65535 before they reach the resolver's b call.
                    val fontWeight = spanStyle.c ?: androidx.compose.ui.text.font.z_2.i
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                    typefaceState = (fontFamilyResolver as androidx.compose.ui.text.font.o_2).b(
                        fontFamily, fontWeight, fontStyleValue, fontSynthesisValue
                    )
                    composer.l0(typefaceState)
                }
                val typeface = typefaceState as e3_2

                // The holder is built only once per slot, because this check looks at the empty
                // sentinel alone; later calls update the same instance in place instead of
                // replacing it.
                var sizeState = composer.O()
                if (sizeState === empty) {
                    val value = typeface.getValue()
                    val size = b2_2()
                    sizeState = size
                    size.a = direction
                    size.b = density
                    size.c = fontFamilyResolver
                    size.d = style
                    size.e = value
                    size.f = androidx.compose.foundation.text.p1_2.b(style, density, fontFamilyResolver)
                    composer.l0(sizeState)
                }
                val fieldSize = sizeState as b2_2
                val value = typeface.getValue()

                // If any one of the five inputs differs (for example, only the density changes),
                // all five fields are rewritten and f is recomputed with p1_2.b; when every input
                // matches, f is left as it was.
                if (direction != fieldSize.a || density != fieldSize.b || fontFamilyResolver != fieldSize.c ||
                    resolvedStyle != fieldSize.d || value != fieldSize.e
                ) {
                    fieldSize.a = direction
                    fieldSize.b = density
                    fieldSize.c = fontFamilyResolver
                    fieldSize.d = resolvedStyle
                    fieldSize.e = value
                    fieldSize.f = androidx.compose.foundation.text.p1_2.b(resolvedStyle, density, fontFamilyResolver)
                }

                // The measure function is keyed on the holder instance, which stays the same
                // across in-place updates. The same u0_2(fieldSize, 2) is therefore reused, and it
                // still sees the newest f because branch 2 reads that field at measure time.
                val sizeChanged = composer.i(fieldSize)
                var measure = composer.O()
                if (sizeChanged || measure === empty) {
                    measure = u0_2(fieldSize, 2)
                    composer.l0(measure)
                }
                val result = androidx.compose.ui.layout.b0_2.k(modifier, measure as Function3<*, *, *, *>)
                composer.q(false)
                return result
            }

            // Measures the field with its minimum size coerced into the constraints
            2 -> {
                // Invoked through the measure function that branch 1 builds, with p1 as the scope,
                // p2 as the measurable and p3 as the constraints.
                val fieldSize = b as b2_2
                val scope = p1 as androidx.compose.ui.layout.w0_2
                val measurable = p2 as androidx.compose.ui.layout.t0_2
                val constraints = p3 as a3.b_2

                // f packs two ints. The upper 32 bits are coerced between k(value) and i(value),
                // and the lower 32 bits between j(value) and h(value). For example, upper 100 and
                // lower 20 with bounds 0..80 and 0..50 give 80 and 20.
                val minSize = fieldSize.f
                val value = constraints.a
                val minWidth = a3.b_2.k(value)
                val placeable = measurable.P(
                    a3.b_2.b(
                        (minSize shr 32).toInt().coerceIn(minWidth, a3.b_2.i(value)), 0,
                        (minSize and 0xFFFFFFFFL).toInt().coerceIn(a3.b_2.j(value), a3.b_2.h(value)),
                        0, 10, value
                    )
                )

                // The placeable's a and b fields are passed as the first two size arguments,
                // together with o_2(placeable, 7).
                return androidx.compose.ui.layout.w0_2.j0(
                    scope, placeable.a, placeable.b,
                    androidx.compose.foundation.layout.o_2(placeable, 7)
                )
            }

            // Selection change request
            3 -> {
                // Returns true only when state.u is set, the new range differs from the current
                // one and both ends lie within the text; every other path returns false.
                val state = b as androidx.compose.foundation.text.input.internal.g_2
                var start = p1 as Int
                var end = p2 as Int
                val relativeToOriginal = p3 as Boolean

                // When the indices are not relative to the original text, both ends are mapped
                // through transformedToOriginal before any comparison, so the checks below always
                // use original-text offsets.
                if (!relativeToOriginal) {
                    start = state.w.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = state.w.transformedToOriginal(end)
                }
                val result: Boolean
                if (state.u) {
                    val selection = state.r.b
                    // The current selection packs the start in the upper 32 bits and the end in
                    // the lower 32 bits; a request equal to it returns false without touching the
                    // manager.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xFFFFFFFFL).toInt()) {
                        // The check uses min and max, so reversed ranges are accepted. For
                        // example, start 5 and end 2 on text of length 4 fail because 5 exceeds 4,
                        // and the manager then gets u(false) and r(HandleState.None).
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= state.r.a.b.length) {
                            // A non-empty range given in transformed offsets calls h(true) on the
                            // manager; collapsed or original-relative ranges get the same u(false)
                            // and r(HandleState.None) calls as an out-of-range request.
                            if (!relativeToOriginal && start != end) {
                                state.x.h(true)
                            } else {
                                val manager = state.x
                                manager.u(false)
                                manager.r(HandleState.None)
                            }
                            val onValueChange = state.s.v
                            val text = state.r.a
                            val range = h0_2.b(start, end)
                            // The new value keeps the current text, carries h0_2.b(start, end) as
                            // its second argument and passes null as its third.
                            onValueChange.invoke(androidx.compose.ui.text.input.a0_2(text, range, null))
                            result = true
                        } else {
                            val manager = state.x
                            manager.u(false)
                            manager.r(HandleState.None)
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
                return result
            }

            // Login button content: progress indicator while loading, label otherwise
            4 -> {
                val loginState = b as LoginState
                val composer = p2 as androidx.compose.runtime.r_2
                val changed = p3 as Int
                // Content is emitted only when composer.R accepts bit 1 and the 0x11 bits not
                // being 16; otherwise composer.U runs and nothing is drawn.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    if (loginState.isLoading) {
                        composer.a0(1241755084)
                        val rowModifier = v2_2.c(modifier, 1.0f)
                        val measurePolicy = androidx.compose.foundation.layout.d0_2.a(
                            androidx.compose.foundation.layout.m.e,
                            androidx.compose.ui.c_2.n, composer, 54
                        )
                        val compositeKeyHash = composer.T.hashCode()
                        val localMap = composer.m()
                        val materialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                        val constructor = androidx.compose.ui.node.f_2.b
                        // In the loading case a node is emitted by hand. First e0 runs, then
                        // l(constructor) when composer.S is true or o0 when it is false. The j_2
                        // calls then pass the measure policy, local map, key hash and modifier
                        // with their matching f_2 fields, and q(true) follows.
                        composer.e0()
                        if (composer.S) {
                            composer.l(constructor)
                        } else {
                            composer.o0()
                        }
                        androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                        androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
                        androidx.compose.runtime.j_2.m(composer, compositeKeyHash, androidx.compose.ui.node.f_2.g)
                        androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                        androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                        val color = (composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).b
                        l8_2.a(v2_2.m(modifier, 16f), color, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.a0(1242254928)
                        // The label text comes from loginState.message and is drawn with
                        // typography.m.
                        val text = org.jetbrains.compose.resources.t_2.i(loginState.message.resource(), composer, 0)
                        val typography = composer.k(rc_2.a) as pc_2
                        cb_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.m, composer, 0, 0, 131070)
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }

            5 -> {
                // Draws on every call without consulting p3. The text is drawn in
                // AppColors.textColor with a copy of typography.k built by r0_2.a.
                val text = b as h_2
                val composer = p2 as androidx.compose.runtime.r_2
                val typography = composer.k(rc_2.a) as pc_2
                val style = r0_2.a(typography.k, 0L, 0L, null, null, null, 0L, null, 3, 0L, null, null, 16744447)
                ExtendedColors.of(composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2)
                cb_2.c(text, null, AppColors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 262138)
                return Unit
            }

            6 -> {
                val user = b as AssumedUser
                val composer = p2 as androidx.compose.runtime.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The role comparison is exact and case-sensitive: "admin" shows "Admin",
                    // while "Admin", null or any other value shows "Assume".
                    val label = if (user.role == "admin") "Admin" else "Assume"
                    val typography = composer.k(rc_2.a) as pc_2
                    cb_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.m, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }

            7 -> {
                val content = b as androidx.compose.runtime.internal.a_2
                val rowScope = p1 as r2_2
                val composer = p2 as androidx.compose.runtime.r_2
                var changed = p3 as Int
                // When the 6 bits of the incoming flags are clear, the row scope is checked with
                // g, and 4 is ORed in if it changed or 2 if not. For example, flags 0 with a
                // changed scope give 4, so the 0x13 test sees 0 rather than 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(rowScope)) 4 else 2)
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val typography = composer.k(rc_2.a) as pc_2
                    // The content and row scope are captured in a1_2 with selector 13, wrapped by
                    // j_2.d under a fixed key, and then passed to cb_2.a together with
                    // typography.m.
                    cb_2.a(
                        typography.m,
                        v1.j_2.d(50990134, true, androidx.compose.foundation.gestures.a1_2(13, content, rowScope), composer),
                        composer, 48
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            // Dot badge when any item carries an idle or count badge
            8 -> {
                val items = b as List<*>
                val composer = p2 as androidx.compose.runtime.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Items that are not BadgedItem are skipped, as are BadgedItems whose badge is
                    // neither IdleState nor BadgeCount. The first match draws a single dot and
                    // returns at once, so several matches still give one dot. An empty list, or a
                    // list of plain items only, reaches the empty group below.
                    for (item in items) {
                        if (item is BadgedItem) {
                            val badge = item.badge
                            if (badge !is IdleState && badge !is BadgeCount) {
                                continue
                            }
                            composer.a0(2041859070)
                            androidx.compose.material3.f0_2.a(v2_2.m(modifier, 12f), 0L, 0L, null, composer, 6, 14)
                            composer.q(false)
                            return Unit
                        }
                    }
                    composer.a0(2041926340)
                    composer.q(false)
                } else {
                    composer.U()
                }
                return Unit
            }

            9 -> {
                val badgedItem = b as BadgedItem
                val composer = p2 as androidx.compose.runtime.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The badge must be a BadgeCount, otherwise the cast throws
                    // ClassCastException; a count of 3 is drawn as "3" with bodySmall and padding
                    // from g_2.B.
                    val countText = (badgedItem.badge as BadgeCount).count.toString()
                    val bodySmall = (composer.k(rc_2.a) as pc_2).l
                    val padding = androidx.compose.foundation.layout.g_2.B(modifier, 4f, 0.0f, 2)
                    cb_2.b(countText, padding, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 131068)
                } else {
                    composer.U()
                }
                return Unit
            }

            10 -> {
                val badgeCount = b as e3_2
                val composer = p2 as androidx.compose.runtime.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Any Number is accepted and truncated by toInt. For example, 2.7 gives 2 and
                    // shows the dot, while 0.5 gives 0 and, like a negative value, emits only an
                    // empty group.
                    if ((badgeCount.getValue() as Number).toInt() > 0) {
                        composer.a0(-1174025904)
                        androidx.compose.material3.f0_2.a(v2_2.m(modifier, 12f), 0L, 0L, null, composer, 6, 14)
                        composer.q(false)
                    } else {
                        composer.a0(-1173958634)
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }

            11 -> {
                // Branches 11 to 21 add no logic of their own: each casts b and p1 to p3 and
                // returns whatever the named function returns.
                return PaymentMethodScreenKt.c(
                    b as PaymentMethodState, p1 as androidx.compose.animation.r_2,
                    p2 as androidx.compose.runtime.m, p3 as Int
                )
            }

            12 -> {
                return WalletScreenKt.u(
                    b as WalletUiState, p1 as androidx.compose.animation.r_2,
                    p2 as androidx.compose.runtime.m, p3 as Int
                )
            }

            13 -> {
                return WalletScreenKt.s(b as Context, p1 as r2_2, p2 as androidx.compose.runtime.m, p3 as Int)
            }

            14 -> {
                return WalletScreenKt.r(
                    b as ResolvableString, p1 as androidx.compose.animation.r_2,
                    p2 as androidx.compose.runtime.m, p3 as Int
                )
            }

            15 -> {
                return USBankAccountFormViewModel.j(
                    b as USBankAccountFormViewModel, p1 as BankFormScreenState,
                    p2 as PaymentMethod.BillingDetails?, p3 as Boolean
                )
            }

            16 -> {
                return DefaultVerticalModeFormInteractor.b(
                    b as DefaultVerticalModeFormInteractor, p1 as Boolean,
                    p2 as PaymentMethodIncentive?, p3 as Boolean
                )
            }

            17 -> {
                return PaymentMethodRowButtonKt.o(
                    b as PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure,
                    p1 as r2_2, p2 as androidx.compose.runtime.m, p3 as Int
                )
            }

            18 -> {
                return SavedPaymentMethodRowButtonKt.a(
                    b as DisplayableSavedPaymentMethod, p1 as r2_2,
                    p2 as androidx.compose.runtime.m, p3 as Int
                )
            }

            19 -> {
                // The Function2 in b is cast with star projections, so its parameter types are not
                // checked at this point.
                return StripeBottomSheetLayoutKt.b(
                    b as Function2<*, *, *>, p1 as androidx.compose.foundation.layout.f0_2,
                    p2 as androidx.compose.runtime.m, p3 as Int
                )
            }

            20 -> {
                // For the mutex call, p2 and p3 are passed through without any cast.
                return MutexImpl.c(b as MutexImpl, p1 as SelectInstance<*>, p2, p3)
            }

            21 -> {
                // The Unit cast on p2 means that any other argument there throws
                // ClassCastException before the call is made.
                return SemaphoreAndMutexImpl.a(
                    b as SemaphoreAndMutexImpl, p1 as Throwable, p2 as Unit, p3 as CoroutineContext
                )
            }

            22 -> {
                val consumer = b as BottomSheetNavigator
                val navigator = p1 as cafe.adriel.voyager.navigator.b_2
                val composer = p2 as androidx.compose.runtime.r_2
                var changed = p3 as Int
                // The navigator is checked with g when bit 8 is clear and with i when it is set.
                // The flags then keep the 0xe bits and add 8. For example, incoming 0 with g
                // reporting a change gives 4, and flags becomes 12 for both calls below.
                if ((changed and 6) == 0) {
                    val navigatorChanged = if ((changed and 8) == 0) composer.g(navigator) else composer.i(navigator)
                    changed = changed or (if (navigatorChanged) 4 else 2)
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val flags = (changed and 0xe) or 8
                    // observe receives the BottomSheetNavigator as the consumer, while d_2.c
                    // receives only the navigator, null for the next four arguments and 30 as its
                    // last argument.
                    NavigationEffects.observe(navigator, consumer, composer, flags)
                    cafe.adriel.voyager.transitions.d_2.c(navigator, null, null, null, null, composer, flags, 30)
                } else {
                    composer.U()
                }
                return Unit
            }

            // Outlined button with icon, label and an optional dot badge
            else -> {
                // Reached for selector 23 and above and for any negative selector.
                val trayState = b as SummaryTrayState
                val composer = p2 as androidx.compose.runtime.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val painter = org.jetbrains.compose.resources.j_2.a(
                        Drawables.buttonIcon.value as org.jetbrains.compose.resources.d_2, composer, 0
                    )
                    val iconModifier = v2_2.m(modifier, 22f)
                    // The same 8f is the third argument of g_2.D for the icon, and for the badge
                    // it is both the first argument of g_2.D and the second argument of v2_2.m.
                    val spacing = 8f
                    e6_2.a(
                        painter, null,
                        androidx.compose.foundation.layout.g_2.D(iconModifier, 0.0f, 0.0f, spacing, 0.0f, 11),
                        0L, composer, androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0, 8
                    )
                    val label = org.jetbrains.compose.resources.t_2.i(
                        Strings.buttonLabel.value as org.jetbrains.compose.resources.a0_2, composer, 0
                    )
                    cb_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                    // With showBadge false, only an empty group is emitted after the label, so
                    // just the icon and the label are drawn.
                    if (trayState.showBadge) {
                        composer.a0(-1435794199)
                        val badgeModifier = v2_2.m(
                            androidx.compose.foundation.layout.g_2.D(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), spacing
                        )
                        // The badge color is field a of the q1_2 read from s1_2.a, whereas the
                        // loading indicator in branch 4 uses field b.
                        val color = (composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).a
                        androidx.compose.material3.f0_2.a(badgeModifier, color, 0L, null, composer, 6, 12)
                        composer.q(false)
                    } else {
                        composer.a0(-1435542417)
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
