/*
 * Implements a three-argument function object that renders one of two screens, depending on which
 * constructor built it. The event-list constructor sets kind to 0. In that case invoke lays out a
 * column with a search text field, an upcoming/past tab selector and one more element, then a box
 * that hands the flow, the SyncState (imported as EventDao) and the callbacks to
 * EventComposables.EventsList. The sign-up constructor sets kind to 1, and invoke then passes
 * every stored value plus its three arguments straight to SignUpScreenKt.n. The fields are typed
 * Any so both constructors can share them, and invoke casts them back to the types its branch
 * expects.
 */
package com.ixrirel.hosts.screens.eventlist

import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.d2_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.u0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.m
import androidx.compose.runtime.r_2
import androidx.compose.ui.focus.y_2
import androidx.compose.ui.platform.g2_2

import com.ixrirel.hosts.models.EventTabValue
import com.ixrirel.hosts.models.EventListState
import com.ixrirel.hosts.services.SyncState as EventDao
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.ui.components.TabValue
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.ui.EventComposables
import com.ixrirel.hosts.util.AppUtils
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.TextFieldController

import kotlinx.coroutines.flow.MutableStateFlow

import org.jetbrains.compose.resources.t_2

import app.resources.StringResourcesExtra
import app.resources.StringResources3

/**
 * The three invoke arguments are cast per branch: f0_2, m and Int for sign-up, and d2_2, m and Int
 * for the event list.
 */
class EventListContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the value 0 selects the event-list branch; any other value, including the 1 set by the
     * sign-up constructor, goes to SignUpScreenKt.n.
     */
    val kind: Int
    val enabled: Boolean
    val onBack: Function0<Unit>
    val onTabSelected: Function1<Any?, Unit>
    /**
     * These six fields hold values of different types depending on kind, so a value cast with the
     * other branch's type throws ClassCastException inside invoke.
     */
    val state: Any
    val onSignUpAction: Any
    val fieldController: Any
    val stateFlow: Any
    val viewModelState: Any
    val secondaryController: Any

    /**
     * Field names do not match the event-list roles: onTabSelected becomes the search field's
     * change callback, onSignUpAction the tab-change callback, fieldController the event click
     * callback and secondaryController the refresh callback.
     */
    constructor(
        state: EventListState,
        onTabSelected: Function1<Any?, Unit>,
        onSignUpAction: Function1<Any?, Unit>,
        stateFlow: MutableStateFlow<*>,
        viewModelState: EventDao,
        enabled: Boolean,
        onBack: Function0<Unit>,
        fieldController: Function1<Any?, Unit>,
        secondaryController: Function0<Unit>
    ) {
        this.kind = 0
        this.state = state
        this.onTabSelected = onTabSelected
        this.onSignUpAction = onSignUpAction
        this.stateFlow = stateFlow
        this.viewModelState = viewModelState
        this.enabled = enabled
        this.onBack = onBack
        this.fieldController = fieldController
        this.secondaryController = secondaryController
    }

    /**
     * Each parameter is stored in the field of the same name, and invoke later passes them to
     * SignUpScreenKt.n in this same order.
     */
    constructor(
        state: SignUpScreenState,
        enabled: Boolean,
        onBack: Function0<Unit>,
        onSignUpAction: g2_2,
        fieldController: TextFieldController,
        stateFlow: y_2,
        onTabSelected: Function1<Any?, Unit>,
        viewModelState: PhoneNumberController,
        secondaryController: TextFieldController
    ) {
        this.kind = 1
        this.state = state
        this.enabled = enabled
        this.onBack = onBack
        this.onSignUpAction = onSignUpAction
        this.fieldController = fieldController
        this.stateFlow = stateFlow
        this.onTabSelected = onTabSelected
        this.viewModelState = viewModelState
        this.secondaryController = secondaryController
    }

    /**
     * Needed because invoke casts Any fields back to generic function types, which the runtime
     * cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind != 0) {
            return SignUpScreenKt.n(
                state as SignUpScreenState,
                enabled,
                onBack,
                onSignUpAction as g2_2,
                fieldController as TextFieldController,
                stateFlow as y_2,
                onTabSelected,
                viewModelState as PhoneNumberController,
                secondaryController as TextFieldController,
                p1 as f0_2,
                p2 as m,
                p3 as Int
            )
        }
        val eventListState = state as EventListState
        val onTabChange = onSignUpAction as Function1<Any?, Unit>
        val eventsFlow = stateFlow as MutableStateFlow<*>
        val eventDao = viewModelState as EventDao
        val onEventClick = fieldController as Function1<Any?, Unit>
        val onRefresh = secondaryController as Function0<Unit>
        val innerPadding = p1 as d2_2
        val composer = p2 as m
        // dirty starts from the incoming Int and may gain bit 4 or bit 2 below.
        var dirty = p3 as Int
        // Composer g is consulted about innerPadding only when neither bit 2 nor bit 4 is already
        // set; true ORs in 4 and false ORs in 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as r_2).g(innerPadding)) 4 else 2
        }
        // The mask 0x13 keeps bits 1, 2 and 16, so this is false only when bits 2 and 16 are set
        // and bit 1 is clear. For example, p3 = 16 with g false gives dirty 18, and 18 and 19 is
        // 18, so false; p3 = 0 gives dirty 2, and 2 and 19 is 2, so true.
        val shouldCompose = (dirty and 0x13) != 18
        val composer2 = composer as r_2
        // When R returns false the whole layout is skipped and only U is called.
        if (composer2.R(dirty and 1, shouldCompose)) {
            // Column: search field, tab selector and divider above the events box
            val modifier = androidx.compose.foundation.layout.g_2.D(v2_2.c, 0.0f, innerPadding.d(), 0.0f, 0.0f, 13)
            val columnPolicy = d0_2.a(androidx.compose.foundation.layout.m.c, androidx.compose.ui.c_2.m, composer2, 0)
            val columnKeyHash = composer2.T.hashCode()
            val localMap = composer2.m()
            val modifierMaterialized = androidx.compose.ui.a_2.c(composer2, modifier)
            // createNode and the four setters read below are reused for the box, so both nodes go
            // through the same sequence of calls.
            val createNode = androidx.compose.ui.node.f_2.b
            composer2.e0()
            if (composer2.S) {
                composer2.l(createNode)
            } else {
                composer2.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.f_2.f
            j_2.x(composer2, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.f_2.e
            j_2.x(composer2, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.f_2.g
            j_2.m(composer2, columnKeyHash, setKeyHash)
            val applyScope = androidx.compose.ui.node.f_2.h
            j_2.t(composer2, applyScope)
            val setModifier = androidx.compose.ui.node.f_2.d
            j_2.x(composer2, modifierMaterialized, setModifier)
            // searchQuery is read from the state on every invoke; edits reach the state only
            // through the onTabSelected callback.
            val searchQuery = eventListState.searchQuery
            val placeholder = StringResources3.searchPlaceholder.value as org.jetbrains.compose.resources.a0_2
            val baseModifier = androidx.compose.ui.m.a
            // spacing is the fourth numeric argument of the search modifier and the second of the
            // modifier passed to u0_2.i, so changing it moves both.
            val spacing = 8f
            val searchModifier = AppUtils.withDefaultPadding(
                v2_2.d(androidx.compose.foundation.layout.g_2.D(baseModifier, 0.0f, 0.0f, 0.0f, spacing, 7), 1.0f)
            )
            SellComponents.PlaceholderTextField(searchQuery, placeholder, onTabSelected, searchModifier, 0L, composer2, 0, 16)
            // Tab labels are resolved through t_2.i, whereas the search placeholder is passed to
            // PlaceholderTextField as the resource itself.
            val labelNameUpcoming = t_2.i(
                StringResourcesExtra.upcomingTabLabel.value as org.jetbrains.compose.resources.a0_2, composer2, 0
            )
            val upcomingTab = TabValue(labelNameUpcoming, EventTabValue.Upcoming)
            val labelNamePast = t_2.i(
                StringResourcesExtra.pastTabLabel.value as org.jetbrains.compose.resources.a0_2, composer2, 0
            )
            // Kept as a named value because the isPastTab check further down compares selectedTab
            // against this same object.
            val eventTabValuePast = EventTabValue.Past
            val pastTab = TabValue(labelNamePast, eventTabValuePast)
            // The list order sets the tab order: Upcoming first, Past second.
            val tabs = listOf(upcomingTab, pastTab)
            // onTabChange here is the value the event-list constructor stored in onSignUpAction.
            TagComponents.TabSelector(tabs, onTabChange, eventListState.selectedTab, AppUtils.withDefaultPadding(baseModifier), null, composer2, 0, 16)
            u0_2.i(androidx.compose.foundation.layout.g_2.D(v2_2.d(baseModifier, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13), 0.0f, 0L, composer2, 6, 6)
            // Box holding the events list, centered when loading is set
            val boxPolicy = u_2.d(
                if (eventListState.loading) androidx.compose.ui.c_2.e else androidx.compose.ui.c_2.a,
                false
            )
            val boxKeyHash = composer2.T.hashCode()
            val boxLocalMap = composer2.m()
            val boxModifierMaterialized = androidx.compose.ui.a_2.c(composer2, baseModifier)
            composer2.e0()
            if (composer2.S) {
                composer2.l(createNode)
            } else {
                composer2.o0()
            }
            j_2.x(composer2, boxPolicy, setMeasurePolicy)
            j_2.x(composer2, boxLocalMap, setLocalMap)
            // Takes the box key hash together with the same key-hash setter and scope value that
            // the column passed to j_2.m and j_2.t.
            com.stripe.bbpos.sdk.a_2.q(boxKeyHash, composer2, setKeyHash, composer2, applyScope)
            j_2.x(composer2, boxModifierMaterialized, setModifier)
            // True only when the Past tab is selected; Upcoming gives false.
            val isPastTab = eventListState.selectedTab == eventTabValuePast
            // loading is read both for the alignment choice above and here, so the two always
            // agree within one invoke.
            val loading = eventListState.loading
            // enabled and onBack are passed through unchanged, and the fifth argument is null in
            // this call.
            EventComposables.EventsList(eventsFlow, eventDao, enabled, onBack, null, isPastTab, onEventClick, onRefresh, loading, composer2, 0, 16)
            // Called twice, once for each of the two nodes started above with e0.
            composer2.q(true)
            composer2.q(true)
        } else {
            composer2.U()
        }
        // The event-list branch always returns Unit, while the sign-up branch returns whatever
        // SignUpScreenKt.n returns.
        return Unit
    }
}
