/*
 * One composable body for two unrelated screens: the constructor that runs fixes mode, and invoke
 * branches on it. The order-history constructor sets mode 0 and stores its state and three
 * handlers. The other constructor sets mode 1 and stores a text field controller, focus requester,
 * state holder and index in the same fields, which invoke casts back. Mode 0 builds a box inside
 * the padding that holds either a placeholder EmptyState when showContent is false, or a column
 * with a search row, a Device/All tab selector, a separator and a loadable list whose rows come
 * from EventScreenLambda3. Mode 1 passes everything to AutocompleteScreenKt.c.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.models.OrderHistoryState
import com.ixrirel.hosts.models.OrderHistoryTab
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.ui.components.TabValue
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.util.AppUtils
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt
import com.stripe.android.uicore.elements.TextFieldController
import app.resources.StringResourceKeys
import app.resources.StringResources3

/**
 * Shared composable lambda: mode 0 renders the order history content,
 * mode 1 renders the address autocomplete content.
 */
class EventScreenLambda2 : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only the constructors set this, to 0 or 1; invoke sends every value other than 0 down the
     * autocomplete path.
     */
    @JvmField val mode: Int
    @JvmField val showContent: Boolean
    @JvmField val items: List<*>
    /**
     * These four fields change meaning with mode. In mode 1 they hold the controller, focus
     * requester, state holder and index, so their names describe only mode 0.
     */
    @JvmField val onTextChanged: Any?
    @JvmField val onFocusChange: Any?
    @JvmField val onItemClick: Any?
    @JvmField val model: Any?
    @JvmField val onTabChange: Function1<*, *>

    /**
     * Sets mode 1. The nullable parameters are stored as given, but invoke casts the controller,
     * focus requester and state holder to non-null types, so a null in any of them fails when the
     * lambda is invoked.
     */
    constructor(
        showContent: Boolean,
        items: List<*>,
        controller: TextFieldController?,
        focusRequester: androidx.compose.ui.focus.y_2?,
        state: androidx.compose.runtime.e3_2<*>?,
        index: Int?,
        onTabChange: Function1<*, *>,
    ) {
        mode = 1
        this.showContent = showContent
        this.items = items
        onTextChanged = controller
        onFocusChange = focusRequester
        onItemClick = state
        model = index
        this.onTabChange = onTabChange
    }

    /**
     * Sets mode 0. model and the three handlers are nullable here, but invoke casts each to a
     * non-null type, so all four must be non-null before invocation.
     */
    constructor(
        showContent: Boolean,
        onTabChange: Function1<*, *>,
        model: OrderHistoryState?,
        items: List<*>,
        onTextChanged: Function1<*, *>?,
        onFocusChange: Function1<*, *>?,
        onItemClick: Function1<*, *>?,
    ) {
        mode = 0
        this.showContent = showContent
        this.onTabChange = onTabChange
        this.model = model
        this.items = items
        this.onTextChanged = onTextChanged
        this.onFocusChange = onFocusChange
        this.onItemClick = onItemClick
    }

    /**
     * Each branch casts p1 and p2 to different types. Mode 0 expects padding and an r_2 composer;
     * mode 1 expects a column scope and an m composer.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (mode) {
            0 -> {
                val state = model as OrderHistoryState
                val textChangedHandler = onTextChanged as (Any?) -> Unit
                val focusChangeHandler = onFocusChange as (Any?) -> Unit
                val itemClickHandler = onItemClick as (Any?) -> Unit
                val paddingValues = p1 as androidx.compose.foundation.layout.d2_2
                val composer = p2 as androidx.compose.runtime.r_2
                var changed = p3 as Int
                // Group to close when only the placeholder is shown
                val marker = if (composer.S) -composer.I.v else composer.G.i
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(paddingValues)) 4 else 2
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val fillMaxSize = androidx.compose.foundation.layout.v2_2.c
                    // Only the second of the four offsets comes from paddingValues (through d());
                    // the other three are 0.
                    val boxModifier = androidx.compose.foundation.layout.g_2.D(
                        fillMaxSize, 0.0f, paddingValues.d(), 0.0f, 0.0f, 13
                    )
                    val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.a, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxMaterialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composer, boxLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composer, boxKeyHash, setKeyHash)
                    val applyOnAttach = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composer, applyOnAttach)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composer, boxMaterialized, setModifier)
                    composer.a0(-230917673)
                    // When showContent is false, only the placeholder is emitted, and the search
                    // field, tabs and list are never composed.
                    if (!showContent) {
                        composer.a0(-230972017)
                        TagComponents.EmptyState(
                            fillMaxSize,
                            EventScreenComposables.placeholderContent,
                            StringResources3.placeholderTitle.value as org.jetbrains.compose.resources.a0_2,
                            StringResources3.placeholderMessage.value as org.jetbrains.compose.resources.a0_2,
                            null,
                            composer,
                            54,
                            16
                        )
                        // The early return skips every q call below, so the box and the groups
                        // opened by a0 are closed together through w(marker) instead.
                        composer.w(marker)
                        return Unit
                    }
                    // The shown-content path opens its own keyed group and closes it at once, so
                    // each branch starts with a different a0 key.
                    composer.a0(-230399261)
                    composer.q(false)
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c, androidx.compose.ui.c_2.m, composer, 0
                    )
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, fillMaxSize)
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, columnLocals, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(columnKeyHash, composer, setKeyHash, composer, applyOnAttach)
                    androidx.compose.runtime.j_2.x(composer, columnMaterialized, setModifier)
                    val modifier = androidx.compose.ui.m.a
                    // The row spaces its children by 16 units and spans the full width through
                    // v2_2.d(modifier, 1.0f).
                    val rowModifier = AppUtils.contentModifier(
                        androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f)
                    )
                    val rowPolicy = androidx.compose.foundation.layout.o2_2.a(
                        androidx.compose.foundation.layout.m.g(16f), androidx.compose.ui.c_2.k, composer, 54
                    )
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, rowLocals, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(rowKeyHash, composer, setKeyHash, composer, applyOnAttach)
                    androidx.compose.runtime.j_2.x(composer, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        g1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight is the constant 1.0, which coerceAtMost leaves unchanged.
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val weightModifier = androidx.compose.foundation.layout.w1_2(weight, true)
                    val query = state.query
                    val selectedTab = state.selectedTab
                    // The search field shows state.query and reports edits through the mode-0
                    // onTextChanged handler.
                    SellComponents.SearchField(
                        query,
                        StringResourceKeys.searchPlaceholder.value as org.jetbrains.compose.resources.a0_2,
                        textChangedHandler,
                        weightModifier,
                        0L,
                        composer,
                        0,
                        16
                    )
                    OrderHistoryControls.FocusControl(state.focusState, focusChangeHandler, composer, 0)
                    // Closes the row, so the tab selector and everything after it are placed in
                    // the column.
                    composer.q(true)
                    val deviceLabel = org.jetbrains.compose.resources.t_2.i(
                        StringResourceKeys.deviceTabLabel.value as org.jetbrains.compose.resources.a0_2,
                        composer,
                        0
                    )
                    // deviceTab is kept so that the empty-state texts below can compare the
                    // selected tab with it.
                    val deviceTab = OrderHistoryTab.Device
                    val deviceValue = TabValue(deviceLabel, deviceTab)
                    val allLabel = org.jetbrains.compose.resources.t_2.i(
                        StringResourceKeys.allTabLabel.value as org.jetbrains.compose.resources.a0_2,
                        composer,
                        0
                    )
                    // The tab order is fixed: Device first, then All. The selector gets
                    // state.selectedTab as the current choice and onTabChange for changes.
                    val tabs = listOf(deviceValue, TabValue(allLabel, OrderHistoryTab.All))
                    val spacing = 8f
                    // The 8-unit spacing is passed as the second offset to both the tabs and the
                    // separator below, with the other offsets at 0.
                    val tabsModifier = androidx.compose.foundation.layout.g_2.D(
                        AppUtils.contentModifier(modifier), 0.0f, spacing, 0.0f, 0.0f, 13
                    )
                    TagComponents.TabSelector(
                        tabs,
                        onTabChange as (Any?) -> Unit,
                        state.selectedTab,
                        tabsModifier,
                        null,
                        composer,
                        0,
                        16
                    )
                    androidx.compose.material3.u0_2.i(
                        androidx.compose.foundation.layout.g_2.D(
                            androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13
                        ),
                        0.0f,
                        0L,
                        composer,
                        6,
                        6
                    )
                    // isEmpty comes from the items list passed to the constructor, not from the
                    // state. Only isLoading and the selected tab are read from state here.
                    val isLoading = state.isLoading
                    val orders = items
                    val isEmpty = orders.isEmpty()
                    val emptyContent = EventScreenComposables.emptyListContent
                    // Any selected tab other than Device, including All, gets the "all" title and
                    // message. For example, with selectedTab = Device the list shows
                    // deviceEmptyTitle and deviceEmptyMessage.
                    val emptyTitle =
                        if (selectedTab == deviceTab) StringResourceKeys.deviceEmptyTitle.value as org.jetbrains.compose.resources.a0_2
                        else StringResourceKeys.allEmptyTitle.value as org.jetbrains.compose.resources.a0_2
                    val emptyMessage =
                        if (selectedTab == deviceTab) StringResourceKeys.deviceEmptyMessage.value as org.jetbrains.compose.resources.a0_2
                        else StringResourceKeys.allEmptyMessage.value as org.jetbrains.compose.resources.a0_2
                    // Each row is drawn by EventScreenLambda3, which gets the same orders list,
                    // the value 2, the state and the item-click handler.
                    SellComponents.LoadableList(
                        isLoading,
                        isEmpty,
                        emptyContent,
                        emptyTitle,
                        emptyMessage,
                        null,
                        v1.j_2.d(328225711, true, EventScreenLambda3(orders, 2, state, itemClickHandler), composer),
                        composer,
                        1573248,
                        32
                    )
                    androidx.compose.material.ripple.h_2.v(composer, true, false, true)
                } else {
                    // When composer.R returns false, only composer.U() runs and nothing in the box
                    // is built.
                    composer.U()
                }
                return Unit
            }
            else -> {
                // The index is cast to Int? and may be null. The controller, focus requester and
                // state holder are cast to non-null types and throw on null.
                val controller = onTextChanged as TextFieldController
                val focusRequester = onFocusChange as androidx.compose.ui.focus.y_2
                val state = onItemClick as androidx.compose.runtime.e3_2<*>
                val index = model as Int?
                val columnScope = p1 as androidx.compose.foundation.layout.f0_2
                val composer = p2 as androidx.compose.runtime.m
                // Unlike mode 0, the flag word is not merged here; it is passed on to the
                // autocomplete content unchanged.
                val changed = p3 as Int
                // Mode 1 returns whatever AutocompleteScreenKt.c returns, while mode 0 always
                // returns Unit.
                return AutocompleteScreenKt.c(
                    showContent,
                    items,
                    controller,
                    focusRequester,
                    state,
                    index,
                    onTabChange as (Any?) -> Unit,
                    columnScope,
                    composer,
                    changed
                )
            }
        }
    }
}
