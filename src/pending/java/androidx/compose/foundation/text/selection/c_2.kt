/*
 * Bundles up to two object arguments, a boolean and an int into one function object, so a
 * composable call can be run again later with the same inputs. The tag in a picks which body
 * invoke runs. Each constructor fixes a field order for a group of call sites and either
 * hard-codes the tag (1, 2 or 5) or takes it as kind. invoke casts d and e back to the types its
 * branch expects, so a tag paired with the wrong objects fails with a ClassCastException. Branches
 * 7 and up also take the caller's second argument and return whatever the callee returns; the
 * others return Unit.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.yb_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.screens.event.sell.SellScreenComposables
import com.ixrirel.hosts.ui.DisplayItem
import com.ixrirel.hosts.ui.ExpandedStateAction
import com.ixrirel.hosts.ui.LineItem
import com.ixrirel.hosts.ui.LineItemContent
import com.ixrirel.hosts.ui.UiComposables
import com.ixrirel.hosts.ui.components.ExpandToggle
import com.ixrirel.hosts.ui.components.StatusLabel
import com.ixrirel.hosts.util.CurrencyFormat
import com.stripe.android.link.ui.verification.VerificationBodyKt
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt
import com.stripe.android.uicore.elements.SelectorKt
import com.stripe.android.uicore.elements.TextFieldIcon
import io.intercom.android.sdk.m5.home.ui.components.LegacyMessengerAppCardKt
import io.intercom.android.sdk.ui.component.IntercomCardStyle
import navbar.NavBarComposables
import resources.StringResourceHolder
import theme.ColorSchemeMapper
import theme.ThemeColors
import theme.ThemeTypography
import v1.ComposableLambdas
import validation.Validation

// Composable lambda bodies shared by several call sites; [a] selects which one runs.
class c_2 : (Any?, Any?) -> Any? {
    /**
     * Tag read by invoke. Values 0 to 13 each have their own branch, and any other value,
     * including a negative one, runs the final branch.
     */
    @JvmField val a: Int
    /**
     * Int argument. In branch 5 it is the count shown in the heading; elsewhere it is handed to
     * the callee, sometimes with its lowest bit set first.
     */
    @JvmField val c: Int
    /**
     * First object argument, cast in invoke to whatever its branch needs, such as a Modifier, a
     * list, a String or a callback.
     */
    @JvmField val d: Any?
    @JvmField val b: Boolean
    /**
     * Second object argument, usually the callback or the data that goes with d.
     */
    @JvmField val e: Any?

    constructor(count: Int, 
        lineItems: List<*>, 
        flag: Boolean, 
        order: OrderEntity) {
        // Tag 5 is fixed here: lineItems drives one row per entry, order supplies the currency for
        // prices, and count ends up in the heading.
        this.a = 5
        this.c = count
        this.d = lineItems
        this.b = flag
        this.e = order
    }

    constructor(modifier: Modifier, 
        colors: androidx.compose.material3.j_2, 
        changed: Int, 
        flag: Boolean, 
        extra: Int) {
        // Tag 2 is fixed. extra is not stored, and the modifier and colors go in d and e for
        // yb_2.d.
        this.a = 2
        this.d = modifier
        this.e = colors
        this.c = changed
        this.b = flag
    }

    constructor(first: Any?, 
        second: Any?, 
        flag: Boolean, 
        changed: Int, 
        kind: Int) {
        // Generic form: kind becomes the tag and first and second land in d and e in argument
        // order.
        this.a = kind
        this.d = first
        this.e = second
        this.b = flag
        this.c = changed
    }

    constructor(second: Any?, 
        flag: Boolean, 
        modifier: Modifier, 
        changed: Int, 
        kind: Int) {
        // Same fields as the other generic forms. The Boolean comes second here, so the compiler
        // picks this overload from the argument positions alone.
        this.a = kind
        this.e = second
        this.b = flag
        this.d = modifier
        this.c = changed
    }

    constructor(first: Any?, 
        flag: Boolean, 
        second: Any?, 
        changed: Int, 
        kind: Int) {
        // Variant with the Boolean between the two objects; first still goes to d and second to e.
        this.a = kind
        this.d = first
        this.b = flag
        this.e = second
        this.c = changed
    }

    constructor(flag: Boolean, 
        direction: ResolvedTextDirection, 
        provider: z1_2, 
        changed: Int) {
        // Tag 1 is fixed: flag, direction and provider are later passed on to h_2.d.
        this.a = 1
        this.b = flag
        this.d = direction
        this.e = provider
        this.c = changed
    }

    constructor(flag: Boolean, 
        action: Function0<*>, 
        content: Function<*>, 
        changed: Int, 
        kind: Int) {
        // Stores content in d and action in e, the reverse of the argument order. Branch 8 relies
        // on this, reading content from d and the callback from e.
        this.a = kind
        this.b = flag
        this.e = action
        this.d = content
        this.c = changed
    }

    /**
     * composerArg must always be a Composer. changedArg is read only by branch 5 and by branches 7
     * and up, and there it must be an Int.
     */
    override operator fun invoke(composerArg: Any?, 
        changedArg: Any?): Any? {
        val kind = this.a
        val changed = this.c
        val flag = this.b
        val second = this.e
        val first = this.d
        when (kind) {
            0 -> {
                val modifier = first as Modifier
                val onClick = second as Function0<*>
                val composer = composerArg as Composer
                // The stored int gets its lowest bit set before the call, e.g. 4 becomes 5.
                // Branches 1, 3, 4 and 6 do the same.
                NavBarComposables.navBarItem(modifier, onClick, flag, composer, j_2.C(changed or 1))
                return Unit
            }
            1 -> {
                val direction = first as ResolvedTextDirection
                val provider = second as z1_2
                val composer = composerArg as Composer
                org.slf4j.helpers.h_2.d(flag, direction, provider, composer, j_2.C(changed or 1))
                return Unit
            }
            2 -> {
                val modifier = first as Modifier
                val colors = second as androidx.compose.material3.j_2
                val composer = composerArg as Composer
                // Unlike the neighbouring branches, the flags here come from a constant, while c
                // travels as an ordinary argument beside b.
                val updatedFlags = j_2.C(1)
                yb_2.d(modifier, colors, this.c, this.b, composer, updatedFlags)
                return Unit
            }
            3 -> {
                // Here e is the leading action and d the trailing one. This matches the
                // constructor that stores content in d and action in e.
                val leadingAction = second as Function0<*>
                val trailingAction = first as Function0<*>
                val composer = composerArg as Composer
                SellScreenComposables.sellActions(flag, leadingAction, trailingAction, composer, 
                    j_2.C(changed or 1))
                return Unit
            }
            4 -> {
                val item = second as DisplayItem
                val modifier = first as Modifier
                val composer = composerArg as Composer
                // displayItemRow takes the flags and composer first, then the modifier, the item
                // and the flag.
                UiComposables.displayItemRow(j_2.C(changed or 1), composer, modifier, item, flag)
                return Unit
            }
            5 -> {
                // Heading with the item count, then one expandable row per line item.
                val lineItems = first as List<*>
                val order = second as OrderEntity
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                // shouldRender is false only when the low two bits of changedArg equal 2. For
                // example, 6 (binary 110) masks to 2 and skips the body, while 7 masks to 3 and
                // renders; forceFlag is just the lowest bit.
                val shouldRender = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.r_2
                // Both values go to R. When R returns false, the else branch calls U instead of
                // emitting the heading and rows.
                if (composerImpl.R(forceFlag, shouldRender)) {
                    val initialResource = StringResourceHolder.initialResource
                    // Heading is the resolved string resource followed by the count in
                    // parentheses, e.g. a count of 3 appends " (3)".
                    val heading = org.jetbrains.compose.resources.t_2.i(
                        StringResourceHolder.headingResource.value as org.jetbrains.compose.resources.a0_2, 
                        composerImpl, 0) + " (" + changed + ")"
                    val headingStyle = (composerImpl.k(rc_2.a) as pc_2).m
                    ColorSchemeMapper.map(composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2)
                    cb_2.b(heading, null, ThemeColors.headingColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, 
                        headingStyle, composerImpl, 0, 0, 131066)
                    // Each entry is cast to LineItem, so a list holding anything else fails here.
                    // An empty list leaves just the heading.
                    for (entry in lineItems) {
                        val lineItem = entry as LineItem
                        // Items with no details get no click handler and no toggle, and their
                        // details area never shows.
                        val noDetails = lineItem.details.isEmpty()
                        // Per-item expanded state. When the slot value is the empty marker, a new
                        // boolean state starting at false is built and passed to l0. Otherwise the
                        // existing object is reused, so the row keeps its expanded value from one
                        // pass to the next.
                        var expandedSlot: Any? = composerImpl.O()
                        val emptySlot = androidx.compose.runtime.l.a
                        if (expandedSlot === emptySlot) {
                            expandedSlot = j_2.n(false)
                            composerImpl.l0(expandedSlot)
                        }
                        val expanded = expandedSlot as androidx.compose.runtime.f1_2
                        // Column for one item. Its measure policy, locals, key hash and modifier
                        // are applied in this order before any children are emitted, and the row
                        // below repeats the same sequence.
                        val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                            androidx.compose.foundation.layout.m.c, 
                            androidx.compose.ui.c_2.m, composerImpl, 0)
                        val columnKeyHash = java.lang.Long.hashCode(composerImpl.T)
                        val columnLocals = composerImpl.m()
                        val modifierCompanion = androidx.compose.ui.m.a
                        val columnModifier = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion)
                        val nodeFactory = androidx.compose.ui.node.f_2.b
                        composerImpl.e0()
                        // S chooses between l with the node factory and o0. The same choice is
                        // made again for the row.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.o0()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                        j_2.x(composerImpl, columnPolicy, setMeasurePolicy)
                        val setLocals = androidx.compose.ui.node.f_2.e
                        j_2.x(composerImpl, columnLocals, setLocals)
                        val boxedKeyHash: Int? = columnKeyHash
                        val setKeyHash = androidx.compose.ui.node.f_2.g
                        j_2.m(composerImpl, boxedKeyHash, setKeyHash)
                        val applyKeyHash = androidx.compose.ui.node.f_2.h
                        j_2.t(composerImpl, applyKeyHash)
                        val setModifier = androidx.compose.ui.node.f_2.d
                        j_2.x(composerImpl, columnModifier, setModifier)
                        composerImpl.a0(1304234831)
                        // Full-width row modifier; it is extended with a click action only when
                        // the item has details.
                        var rowModifier = v2_2.d(modifierCompanion, 1.0f)
                        if (!noDetails) {
                            composerImpl.a0(-1854697647)
                            var toggleSlot: Any? = composerImpl.O()
                            if (toggleSlot === emptySlot) {
                                // Row action of kind 3 over the expanded state. It is created
                                // once, cached the same way as the state, and then attached to the
                                // row modifier.
                                toggleSlot = ExpandedStateAction(expanded, 3)
                                composerImpl.l0(toggleSlot)
                            }
                            rowModifier = androidx.compose.foundation.v_2.c(rowModifier, false, null, null, 
                                toggleSlot as Function0<*>, 15)
                            composerImpl.q(false)
                        } else {
                            composerImpl.a0(-1854574732)
                            composerImpl.q(false)
                        }
                        // Closes the group opened before the row modifier was built. Both detail
                        // branches already closed their own inner group.
                        composerImpl.q(false)
                        val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.a, 
                            androidx.compose.ui.c_2.j, composerImpl, 0)
                        val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
                        val rowLocals = composerImpl.m()
                        val materializedRow = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
                        composerImpl.e0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.o0()
                        }
                        j_2.x(composerImpl, rowPolicy, setMeasurePolicy)
                        j_2.x(composerImpl, rowLocals, setLocals)
                        com.stripe.bbpos.sdk.a_2.q(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                        j_2.x(composerImpl, materializedRow, setModifier)
                        // Items with details show an ExpandToggle bound to the same state through
                        // an action of kind 4. Items without details get a fixed leading gap
                        // instead, 28 when flag is set and 16 otherwise.
                        if (!noDetails) {
                            composerImpl.a0(277562256)
                            val isExpanded = expanded.getValue() as Boolean
                            var indicatorSlot: Any? = composerImpl.O()
                            if (indicatorSlot === emptySlot) {
                                indicatorSlot = ExpandedStateAction(expanded, 4)
                                composerImpl.l0(indicatorSlot)
                            }
                            ExpandToggle.expandToggle(isExpanded, indicatorSlot as Function0<*>, 
                                androidx.compose.foundation.layout.g_2.D(modifierCompanion, 0.0f, 0.0f, 8f, 0.0f, 11), 
                                composerImpl, 432, 0)
                            composerImpl.q(false)
                        } else {
                            composerImpl.a0(277892468)
                            androidx.compose.foundation.layout.g_2.e(composerImpl, 
                                androidx.compose.foundation.layout.g_2.D(modifierCompanion, if (flag) 28f else 16f, 
                                    0.0f, 0.0f, 0.0f, 14))
                            composerImpl.q(false)
                        }
                        // Label combines quantity and name, e.g. quantity 2 and name Tea give "2 x
                        // Tea".
                        val quantityLabel = "${lineItem.quantity} x ${lineItem.name}"
                        val typographyLocal = rc_2.a
                        val itemStyle = ThemeTypography.itemStyle(composerImpl.k(typographyLocal) as pc_2)
                        if (!(1.0f > 0.0)) {
                            Validation.fail("invalid weight; must be greater than zero")
                        }
                        cb_2.b(quantityLabel, 
                            androidx.compose.foundation.layout.g_2.D(
                                androidx.compose.foundation.layout.w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true), 
                                0.0f, 0.0f, 16f, 0.0f, 11), 
                            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemStyle, composerImpl, 0, 0, 131068)
                        // Every price is formatted with the currency from order.pricing, so all
                        // rows drawn in one call share that order's currency.
                        val price = lineItem.price
                        cb_2.b(CurrencyFormat.formatAmount(order.pricing.currency, price, true), null, 0L, 0L, null, 0L, 
                            null, null, 0L, 0, false, 0, 0, null, 
                            (composerImpl.k(typographyLocal) as pc_2).k.d(ThemeTypography.priceStyle), 
                            composerImpl, 0, 0, 131070)
                        // Closes the row node; the next close after the details area ends the
                        // item's column.
                        composerImpl.q(true)
                        // Details are visible only when the item has some and its expanded state
                        // is true; with empty details this stays false regardless of the state.
                        val detailsVisible = !noDetails && (expanded.getValue() as Boolean)
                        val detailsModifier = v2_2.d(modifierCompanion, 1.0f)
                        // Content lambda for the details area: LineItemContent of kind 2 over this
                        // item. It is passed to q_2.d together with the visibility flag and a
                        // full-width modifier.
                        val detailsContent = ComposableLambdas.composableLambda(85771904, true, 
                            LineItemContent(lineItem, 2), composerImpl)
                        androidx.compose.animation.q_2.d(androidx.compose.foundation.layout.g0_2.a, detailsVisible, 
                            detailsModifier, null, null, null, detailsContent, composerImpl, 1573254, 28)
                        composerImpl.q(true)
                    }
                } else {
                    // Runs when R returned false, in place of the whole heading and list.
                    composerImpl.U()
                }
                return Unit
            }
            6 -> {
                val text = second as String
                val modifier = first as Modifier
                val composer = composerArg as Composer
                StatusLabel.statusLabel(flag, text, modifier, composer, j_2.C(changed or 1))
                return Unit
            }
            7 -> {
                val text = first as String
                val onClick = second as Function0<*>
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                // From here on, each branch passes b and c beside its two objects, hands
                // changedArg through untouched and returns the callee's result rather than Unit.
                return VerificationBodyKt.h(text, this.b, onClick, this.c, composer, changedFlags)
            }
            8 -> {
                val onClick = second as Function0<*>
                val content = first as Function3<*, *, *, *>
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                return VerificationBodyKt.k(this.b, onClick, content, this.c, composer, changedFlags)
            }
            9 -> {
                val link = first as AutocompleteAppearanceContext.Link
                val onClick = second as Function0<*>
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                return AutocompleteAppearanceContext.Link.b(link, this.b, onClick, this.c, composer, changedFlags)
            }
            10 -> {
                val element = first as AutocompleteAppearanceContext.PaymentElement
                val onClick = second as Function0<*>
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                return AutocompleteAppearanceContext.PaymentElement.d(element, this.b, onClick, this.c, composer, changedFlags)
            }
            11 -> {
                val state = first as PrimaryButtonProcessingState
                val content = second as Function3<*, *, *, *>
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                return PrimaryButtonNewKt.g(state, this.b, content, this.c, composer, changedFlags)
            }
            12 -> {
                val interactor = first as UpdatePaymentMethodInteractor
                val context = second as Context
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                return UpdatePaymentMethodUIKt.n(interactor, this.b, context, this.c, composer, changedFlags)
            }
            13 -> {
                // Selector item plus a callback of one argument; b and c go between them in the
                // call to SelectorKt.g.
                val item = first as TextFieldIcon.Selector.Item
                val onSelect = second as Function1<*, *>
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                return SelectorKt.g(item, this.b, onSelect, this.c, composer, changedFlags)
            }
            else -> {
                // Every tag not matched above lands here, so the objects must be a String and an
                // IntercomCardStyle.Style.
                val text = first as String
                val style = second as IntercomCardStyle.Style
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                return LegacyMessengerAppCardKt.a(text, style, this.b, this.c, composer, changedFlags)
            }
        }
    }
}
