/*
 * Runs one of thirty bodies, picked by the integer fixed at construction, each time the object is
 * called with two arguments. Some bodies take part in layout: one accumulates a float delta, one
 * measures with padding-aware content, one resolves a lazy item's index by key, and one splits a
 * staggered grid's width into three lanes. Others gate composable content on a changed-flags test,
 * release remembered objects by their type, route a paging hint, or draw a user row with an action
 * button. The remaining bodies pass the two captured values, the composer and the flags on to
 * composable functions from navigation, paging, the app's screens and the Stripe Android SDK. Case
 * 1 creates a case-2 instance, and state is shared only through mutable objects held in first or
 * second.
 */
package androidx.compose.foundation.gestures

import actions.OnClickAction
import android.content.Context
import androidx.compose.foundation.layout.h2_2
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.r2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.b2_2
import androidx.compose.runtime.e3_2
import androidx.compose.runtime.j2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.u2_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadType
import androidx.paging.m2
import com.ixrirel.hosts.db.SearchListingSqlOrder
import com.ixrirel.hosts.services.AssumedUser
import com.ixrirel.hosts.screens.admin.AdminUsersContent
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.ui.components.ClickActionCallback
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.stripe.android.common.taptoadd.TapToAddImageRepository
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedInteractor
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedScreenKt
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.common.taptoadd.ui.TapToAddThemeKt
import com.stripe.android.link.LinkActivity
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.ui.LinkAppBarKt
import com.stripe.android.link.ui.LinkAppBarState
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionInteractor
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.uicore.elements.TextFieldController
import kotlin.jvm.internal.Ref
import kotlin.ranges.coerceAtMost
import kotlin.text.isBlank
import pairs.TaggedPair
import preconditions.GridPreconditions
import saveable.StateHolder
import sizing.MeasureConstraints
import sizing.PixelDensity
import theme.TypeStyles
import trailing.TrailingContent
import v1.ComposableLambdas
import v1.ReleaseDispatcher
import validation.WeightValidation

/**
 * Several two-argument lambdas merged into one class; [caseIndex] selects the body
 * and [first] and [second] hold its captured values.
 */
@Suppress("UNCHECKED_CAST")
class a1_2(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The staggered grid state is accepted but not kept.
    constructor(
        contentPadding: h2_2,
        gridState: androidx.compose.foundation.lazy.staggeredgrid.z_2,
        slotPolicy: androidx.compose.foundation.layout.j_2,
    ) : this(6, contentPadding, slotPolicy)

    /**
     * Takes the captured values first and the case number last, ignoring the third Int, so callers
     * that pass arguments in this order reach the same three fields as the primary constructor.
     */
    constructor(first: Any?, second: Any?, unused: Int, caseIndex: Int) : this(caseIndex, first, second)

    /**
     * The meaning of lhs and rhs depends on the case: in composable cases lhs is the composer and
     * rhs the changed flags, in layout cases lhs is the measure scope or density and rhs the
     * constraints, and in case 7 lhs is an Int and rhs the object being released. A wrong type in
     * any slot fails with ClassCastException.
     */
    override fun invoke(lhs: Any?, rhs: Any?): Any? {
        return when (this.caseIndex) {
            // Moves the shared FloatRef toward the incoming value by whatever strategy.a returns
            // for the gap; for example, with element 10 and lhs 15 the strategy receives 5 and its
            // result is added to 10. The FloatRef is captured, so successive calls accumulate into
            // the same value.
            0 -> {
                val ref = this.first as Ref.FloatRef
                val strategy = this.second as c1_2
                ref.element +=
                    strategy.a((lhs as Float) - ref.element)
                Unit
            }
            // Derives a c0_2 from the scope and raw constraints, then measures with the content
            // returned by scope.k, which wraps a case-2 instance that carries the inner lambda and
            // that padding value.
            1 -> {
                val measure = this.first as androidx.compose.ui.layout.u0_2
                val inner = this.second as Function3<*, *, *, *>
                val scope = lhs as androidx.compose.ui.layout.w1_2
                val constraints = rhs as MeasureConstraints
                val paddingSize = androidx.compose.foundation.layout.c0_2(scope, constraints.value)
                // The same constraints value is passed to both c0_2 and the measure call, so the
                // padding-aware content and the measurement see identical bounds.
                measure.measure_3p2s80s(
                    scope,
                    scope.k(
                        Unit,
                        androidx.compose.runtime.internal.a_2(
                            a1_2(2, inner, paddingSize),
                            true,
                            -431986394,
                        ),
                    ),
                    constraints.value,
                )
            }
            // Invokes the inner three-argument lambda with the c0_2 built in case 1 when
            // composer.R accepts the flags; otherwise calls composer.U instead of the body.
            2 -> {
                val inner = this.first as Function3<Any?, Any?, Any?, Any?>
                val paddingSize = this.second as androidx.compose.foundation.layout.c0_2
                val changedFlags = rhs as Int
                val composer = lhs as r_2
                // composer.R receives bit 0 of the flags and whether the low two bits differ from
                // 2; for example, flags 2 give bit 0 and false, and flags 3 give bit 1 and true.
                if (composer.R(changedFlags and 1, (changedFlags and 3) != 2)) {
                    inner.invoke(paddingSize, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            // Renders a lazy layout item whose stored index may have gone stale, using the item's
            // key to find where it now sits.
            3 -> {
                val state = this.first as androidx.compose.foundation.lazy.layout.k0_2
                val itemProvider = this.second as androidx.compose.foundation.lazy.layout.j0_2
                val changedFlags = rhs as Int
                val composer = lhs as r_2
                if (composer.R(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val lambdaProvider = state.b.invoke() as androidx.compose.foundation.lazy.layout.m0_2
                    var restoredIndex = itemProvider.c
                    val key = itemProvider.a
                    // The stored index is trusted only while it is below lambdaProvider.a() and
                    // the key at that position still matches; for example, stored index 5 with a
                    // count of 4 forces a key lookup, and if the key is now at 2 the index becomes
                    // 2.
                    if (restoredIndex >= lambdaProvider.a() ||
                        lambdaProvider.getKey(restoredIndex) != key) {
                        restoredIndex = lambdaProvider.c(key)
                        // A lookup result of -1 is not written back, so itemProvider.c keeps its
                        // old value, while the local index stays -1 and the item body below is not
                        // composed.
                        if (restoredIndex != -1) {
                            itemProvider.c = restoredIndex
                        }
                    }
                    if (restoredIndex != -1) {
                        composer.a0(-1664741271)
                        androidx.compose.foundation.lazy.layout.p_2.f(
                            lambdaProvider,
                            state.a,
                            restoredIndex,
                            itemProvider.a,
                            composer,
                            0,
                        )
                    } else {
                        composer.a0(-1668376610)
                    }
                    composer.q(false)
                    // The stored value from composer.O is replaced through composer.l0 when
                    // composer.i reports a change for itemProvider or when O returns the
                    // runtime.l.a marker; otherwise the earlier q_2 built for the same
                    // itemProvider is reused.
                    val changed = composer.i(itemProvider)
                    var effect = composer.O()
                    if (changed || effect == androidx.compose.runtime.l.a) {
                        effect = androidx.compose.foundation.lazy.layout.q_2(itemProvider, 1)
                        composer.l0(effect)
                    }
                    // The effect is keyed on the item's key, so it is tied to that key rather than
                    // to the index found above.
                    androidx.compose.runtime.m0_2.b(key, effect as Function1<Any?, Any?>, composer)
                } else {
                    composer.U()
                }
                Unit
            }
            // Wraps the state and the measure scope in an r0_2 and hands it, together with the raw
            // constraints value, to factory.a, whose result is returned as the measure result.
            4 -> {
                val state = this.first as androidx.compose.foundation.lazy.layout.k0_2
                val factory = this.second as androidx.compose.foundation.lazy.layout.q0_2
                factory.a(
                    androidx.compose.foundation.lazy.layout.r0_2(state, lhs as androidx.compose.ui.layout.w1_2),
                    (rhs as MeasureConstraints).value,
                )
            }
            // Gates the inner content on the same flags test as case 2 and passes it the captured
            // l1_2 value.
            5 -> {
                val inner = this.first as androidx.compose.runtime.internal.a_2
                val items = this.second as androidx.compose.foundation.lazy.layout.l1_2
                val changedFlags = rhs as Int
                val composer = lhs as r_2
                if (composer.R(changedFlags and 1, (changedFlags and 3) != 2)) {
                    inner.invoke(items, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            // Splits the grid's available width into three lane widths and returns them, together
            // with the array that slotPolicy.a fills, inside a TaggedPair tagged 5.
            6 -> {
                val contentPadding = this.first as h2_2
                val slotPolicy = this.second as androidx.compose.foundation.layout.j_2
                val density = lhs as PixelDensity
                val measurement = rhs as MeasureConstraints
                // An unbounded maximum width, Int.MAX_VALUE, cannot be divided into lanes, so this
                // is reported through GridPreconditions.fail with the message below.
                if (MeasureConstraints.maxWidth(measurement.value) == Int.MAX_VALUE) {
                    GridPreconditions.fail(
                        "LazyVerticalStaggeredGrid's width should be bound by parent."
                    )
                }
                // Both padding reads use LayoutDirection.Ltr whatever the real direction is, so
                // the horizontal total is the sum of g_2.l and g_2.m under that direction.
                val direction = LayoutDirection.Ltr
                val startPadding = androidx.compose.foundation.layout.g_2.m(contentPadding, direction)
                val totalHorizontalPadding =
                    androidx.compose.foundation.layout.g_2.l(contentPadding, direction) + startPadding
                val width = MeasureConstraints.maxWidth(measurement.value)
                val paddingAwareWidth = width - density.roundToPx(totalHorizontalPadding)
                // Two gaps are subtracted because three lanes have two spaces between them; for
                // example, width 1000 with 40 px of padding gives 960, and a spacing that rounds
                // to 20 px leaves 920.
                val totalSpacing =
                    paddingAwareWidth -
                        density.roundToPx(slotPolicy.getSpacing_D9Ej5fM()) * 2
                // The remainder goes one pixel each to the first lanes; for 920 the base is 306
                // and the remainder 2, giving lanes of 307, 307 and 306, which add back to 920.
                val baseSize = totalSpacing / 3
                val remainingSize = totalSpacing % 3
                // When the space left after padding and gaps is negative enough to make the base
                // below zero, every lane is 0; for example, -5 gives base -1 and lanes of 0. With
                // -1 the base is 0 and the remainder -1, so no lane gets the extra pixel and all
                // stay 0 as well.
                val counts = IntArray(3) { i ->
                    if (baseSize < 0) 0 else
                        baseSize + (if (i < remainingSize) 1 else 0)
                }
                val sizes = IntArray(3)
                // slotPolicy.a receives the density, the padding-aware width and the lane widths,
                // and writes into the empty sizes array; only after this call does sizes hold its
                // values.
                slotPolicy.a(density, paddingAwareWidth, counts, LayoutDirection.Ltr, sizes)
                TaggedPair(5, sizes, counts)
            }
            // Dispatches on the runtime type of rhs: a k_2 is queued on node.releasedNodes, an
            // n2_2 ends the call at once, and j2 and b2_2 are each first passed with the slot and
            // lhs to s.d. Only then is a j2 forgotten by the dispatcher or a b2_2 given its e
            // call, and any other type is left untouched.
            7 -> {
                val node = this.first as ReleaseDispatcher
                val slot = this.second as u2_2
                val reason = lhs as Int
                val composer = rhs
                if (composer is androidx.compose.runtime.k_2) {
                    node.releasedNodes.add(composer)
                } else {
                    if (composer is n2_2) {
                        return Unit
                    }
                    if (composer is j2) {
                        androidx.compose.runtime.s.d(slot, reason, composer)
                        node.forget(composer)
                    } else if (composer is b2_2) {
                        androidx.compose.runtime.s.d(slot, reason, composer)
                        composer.e()
                    }
                }
                Unit
            }
            // Forwards both entry collections and the composer to navigation's m.b with flags from
            // j_2.C(1); rhs is not read, so the caller's flags are replaced by that fixed value.
            8 -> {
                val inputEntries = this.first as List<Nothing>
                val visibleEntries = this.second as Collection<Nothing>
                androidx.navigation.compose.m.b(
                    inputEntries,
                    visibleEntries,
                    lhs as androidx.compose.runtime.m,
                    androidx.compose.runtime.j_2.C(1),
                )
                Unit
            }
            // Same pattern as case 8, passing the state holder and the captured content to x_2.d
            // with j_2.C(1) and ignoring rhs.
            9 -> {
                val delegate = this.first as StateHolder
                val entry = this.second as androidx.compose.runtime.internal.a_2
                androidx.navigation.compose.x_2.d(
                    delegate,
                    entry,
                    lhs as androidx.compose.runtime.m,
                    androidx.compose.runtime.j_2.C(1),
                )
                Unit
            }
            // Publishes the captured paging state to the prepend hint holder for LoadType.PREPEND
            // and to the append holder for every other load type, including REFRESH.
            10 -> {
                val loadType = this.first as LoadType
                val state = this.second as m2?
                val prependHint = lhs as androidx.paging.s
                val appendHint = rhs as androidx.paging.s
                if (loadType == LoadType.PREPEND) {
                    // The field is written even when the state is null, which clears it, but only
                    // a non-null state is offered to the flow through tryEmit, whose Boolean
                    // result is discarded.
                    prependHint.a = state
                    if (state != null) {
                        prependHint.b.tryEmit(state)
                    }
                } else {
                    appendHint.a = state
                    if (state != null) {
                        appendHint.b.tryEmit(state)
                    }
                }
                Unit
            }
            // Shows the admin users list with the captured list and edit callback when the flags
            // test passes, with null as the third argument.
            11 -> {
                val editableUsers = this.first as List<Nothing>
                val onEditUser = this.second as Function1<Any?, Unit>
                val changedFlags = rhs as Int
                val composer = lhs as r_2
                if (composer.R(changedFlags and 1, (changedFlags and 3) != 2)) {
                    AdminUsersContent.UsersList(editableUsers, onEditUser, null, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            // Builds a user row: an outer container, an inner block with weight 1 holding the
            // user's name and detail lines, and an action button at the end.
            12 -> {
                val user = this.first as AssumedUser
                val onDismiss = this.second as Function1<Any?, Unit>
                val changedFlags = rhs as Int
                val composer = lhs as r_2
                if (composer.R(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The outer node is created through composer.l when composer.S is set and
                    // reused through composer.o0 otherwise; then its policy, locals, hash and
                    // modifier are applied through the f_2 setters in this order.
                    val scope = o2_2.a(
                        androidx.compose.foundation.layout.m.a,
                        androidx.compose.ui.c_2.j,
                        composer,
                        0,
                    )
                    val g = composer.T.hashCode()
                    val localMap = composer.m()
                    val scopeModifier = androidx.compose.ui.a_2.c(composer, androidx.compose.ui.m.a)
                    val creator = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(creator)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composer, scope, setPolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composer, localMap, setLocals)
                    val setHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composer, g, setHash)
                    val onAttach = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composer, onAttach)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composer, scopeModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        WeightValidation.fail("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 is already below Float.MAX_VALUE, so the coercion leaves it
                    // at 1.0, and the true flag is passed along with it to w1_2.
                    val coerced = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val weighted = androidx.compose.foundation.layout.w1_2(coerced, true)
                    // The inner block repeats the node creation and setter steps for the outer
                    // node, reusing the same creator and setters but its own hash, locals and
                    // weighted modifier.
                    val scope2 = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c,
                        androidx.compose.ui.c_2.m,
                        composer,
                        0,
                    )
                    val g2 = composer.T.hashCode()
                    val localMap2 = composer.m()
                    val scopeModifier2 = androidx.compose.ui.a_2.c(composer, weighted)
                    composer.e0()
                    if (composer.S) {
                        composer.l(creator)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, scope2, setPolicy)
                    androidx.compose.runtime.j_2.x(composer, localMap2, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(g2, composer, setHash, composer, onAttach)
                    androidx.compose.runtime.j_2.x(composer, scopeModifier2, setModifier)
                    // The name is built from first and last name with one space between them, so
                    // an empty first name still leaves a leading space.
                    val name = "${user.firstName} ${user.lastName}"
                    val typography = rc_2.a
                    cb_2.b(
                        name,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypeStyles.primaryStyle(composer.k(typography) as pc_2),
                        composer,
                        0,
                        0,
                        131070,
                    )
                    cb_2.b(
                        user.subtitle,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(typography) as pc_2).k,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    cb_2.b(
                        user.detail,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(typography) as pc_2).k,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    // The extra line appears only when extraInfo is non-null and not blank; null
                    // and blank both open group 1831130811 and close it at once, leaving no text.
                    val group = user.extraInfo
                    if (group != null) {
                        if (!group.isBlank()) {
                            composer.a0(1831020296)
                            cb_2.b(
                                user.extraInfo,
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                (composer.k(typography) as pc_2).k,
                                composer,
                                0,
                                0,
                                131070,
                            )
                            composer.q(false)
                        } else {
                            composer.a0(1831130811)
                            composer.q(false)
                        }
                    } else {
                        composer.a0(1831130811)
                        composer.q(false)
                    }
                    // This first q(true) closes the inner weighted block, so the button below sits
                    // beside it in the outer container, which the second q(true) closes.
                    composer.q(true)
                    // Users whose role is exactly "admin", compared case-sensitively, get a
                    // disabled button; every other role, including "Admin", leaves it enabled.
                    val canUpdate = user.role != "admin"
                    val buttonModifier = androidx.compose.foundation.layout.g_2.D(
                        v2_2.e(androidx.compose.ui.m.a, ButtonComponents.buttonSize)
                            .j(androidx.compose.foundation.layout.f3_2(androidx.compose.ui.c_2.k)),
                        6F,
                        0F,
                        0F,
                        0F,
                        14,
                    )
                    // The click action is rebuilt when composer.g reports a change for either
                    // onDismiss or user, or when no value has been stored yet, so a new user never
                    // reuses a handler that captured the previous one.
                    val changed = composer.g(onDismiss) or composer.g(user)
                    var onClick = composer.O()
                    if (changed || onClick == androidx.compose.runtime.l.a) {
                        onClick = OnClickAction(19, onDismiss, user)
                        composer.l0(onClick)
                    }
                    // The button's content is a remembered composable lambda built from u0_2
                    // around the same user, so its label follows the user shown in the row.
                    val buttonContent = ComposableLambdas.remember(
                        1083408925,
                        true,
                        androidx.compose.foundation.u0_2(user, 6),
                        composer,
                    )
                    ButtonComponents.ActionButton(
                        onClick as Function0<Unit>,
                        buttonModifier,
                        canUpdate,
                        null,
                        null,
                        buttonContent,
                        composer,
                        196608,
                        24,
                    )
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            // Gates the captured content on the flags test and supplies the row scope it was
            // captured with.
            13 -> {
                val inner = this.first as androidx.compose.runtime.internal.a_2
                val rowScope = this.second as r2_2
                val changedFlags = rhs as Int
                val composer = lhs as r_2
                if (composer.R(changedFlags and 1, (changedFlags and 3) != 2)) {
                    inner.invoke(rowScope, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            // Shows a trailing clear-style icon button while the text field's text is non-empty
            // and a placeholder while it is empty; each branch opens its own group and closes it
            // with q(false).
            14 -> {
                val value = this.first as androidx.compose.ui.text.input.a0_2
                val callback = this.second as Function1<Any?, Unit>
                val changedFlags = rhs as Int
                val composer = lhs as r_2
                if (composer.R(changedFlags and 1, (changedFlags and 3) != 2)) {
                    if (value.a.b.length > 0) {
                        composer.a0(933020304)
                        // The click action wrapping the callback is rebuilt only when composer.g
                        // reports the callback changed or nothing is stored yet, so the icon keeps
                        // one handler across recompositions.
                        val changed = composer.g(callback)
                        var onClick = composer.O()
                        if (changed || onClick == androidx.compose.runtime.l.a) {
                            onClick = ClickActionCallback(callback, 0)
                            composer.l0(onClick)
                        }
                        androidx.compose.material3.u0_2.j(
                            1572864,
                            62,
                            null,
                            composer,
                            null,
                            null,
                            onClick as Function0<Unit>,
                            SellComponents.trailingIcon,
                            false,
                        )
                        composer.q(false)
                    } else {
                        composer.a0(933221029)
                        TrailingContent.Placeholder(composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
                Unit
            }
            // Draws the sort order picker with the captured order and change callback, using flags
            // from j_2.C(1) and not reading rhs.
            15 -> {
                val order = this.first as SearchListingSqlOrder
                val callback = this.second as Function1<Any?, Unit>
                TagComponents.SortOrderPicker(
                    order,
                    callback,
                    lhs as androidx.compose.runtime.m,
                    androidx.compose.runtime.j_2.C(1),
                )
                Unit
            }
            // Passes the bottom sheet navigator to the captured three-argument content when the
            // flags test passes.
            16 -> {
                val inner = this.first as Function3<Any?, Any?, Any?, Any?>
                val navigator = this.second as BottomSheetNavigator
                val changedFlags = rhs as Int
                val composer = lhs as r_2
                if (composer.R(changedFlags and 1, (changedFlags and 3) != 2)) {
                    inner.invoke(navigator, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            // Cases 17 through 28 and the else branch forward first, second, the composer and the
            // caller's own flags unchanged to one composable function each, and return that
            // function's result.
            17 -> {
                val result = this.first as TapToAddCardAddedInteractor.State
                val closeSheet = this.second as Function0<Unit>
                TapToAddCardAddedScreenKt.b(result, closeSheet, lhs as androidx.compose.runtime.m,
                    rhs as Int)
            }
            18 -> {
                val view = this.first as TapToAddNavigator.Screen
                val push = this.second as Function1<Any?, Unit>
                TapToAddLayoutKt.b(view, push, lhs as androidx.compose.runtime.m,
                    rhs as Int)
            }
            19 -> {
                val view = this.first as TapToAddImageRepository
                val block = this.second as Function2<Any?, Any?, Unit>
                TapToAddThemeKt.c(view, block, lhs as androidx.compose.runtime.m,
                    rhs as Int)
            }
            20 -> {
                val factory = this.first as LinkActivityViewModel
                val caller = this.second as LinkActivity
                LinkActivity.i(factory, caller, lhs as androidx.compose.runtime.m,
                    rhs as Int)
            }
            21 -> {
                val state = this.first as LinkAppBarState
                val onBackClicked = this.second as Function0<Unit>
                LinkAppBarKt.c(state, onBackClicked,
                    lhs as androidx.compose.runtime.m, rhs as Int)
            }
            22 -> {
                val state = this.first as SignUpScreenState
                val fieldController = this.second as TextFieldController
                SignUpScreenKt.k(state, fieldController,
                    lhs as androidx.compose.runtime.m, rhs as Int)
            }
            23 -> {
                val block = this.first as Function0<Unit>
                val result = this.second as Context
                WalletScreenKt.x(block, result,
                    lhs as androidx.compose.runtime.m, rhs as Int)
            }
            24 -> {
                val interactor = this.first as DefaultVerticalModeFormInteractor
                val proceedToNextStep = this.second as Function0<Unit>
                FormActivityUIKt.d(interactor, proceedToNextStep,
                    lhs as androidx.compose.runtime.m, rhs as Int)
            }
            25 -> {
                val viewModel = this.first as ManageActivity
                val navController = this.second as e3_2
                ManageActivity.r(viewModel, navController,
                    lhs as androidx.compose.runtime.m, rhs as Int)
            }
            26 -> {
                val craftManager = this.first as androidx.compose.ui.focus.y_2
                val stateKey = this.second as TextFieldController
                AutocompleteScreenKt.n(craftManager, stateKey,
                    lhs as androidx.compose.runtime.m, rhs as Int)
            }
            27 -> {
                val observer = this.first as androidx.compose.ui.focus.m
                val stateKey = this.second as Function0<Unit>
                InputAddressScreenKt.g(observer, stateKey,
                    lhs as androidx.compose.runtime.m, rhs as Int)
            }
            28 -> {
                val viewModel = this.first as CvcRecollectionActivity
                val navController = this.second as e3_2
                CvcRecollectionActivity.g(viewModel, navController,
                    lhs as androidx.compose.runtime.m, rhs as Int)
            }
            else -> {
                val interactor = this.first as CvcRecollectionInteractor
                val proceedToNextStep = this.second as e3_2
                CvcRecollectionScreenKt.g(interactor, proceedToNextStep,
                    lhs as androidx.compose.runtime.m, rhs as Int)
            }
        }
    }
}
