/*
 * Renders the status area of a sale as a Compose content lambda that receives padding values. The
 * column fills the padded area, and its weighted box holds a view chosen by the runtime type of
 * status. Every node here is emitted in one fixed order: e0, l(nodeFactory) or o0, then the
 * measure policy, local map, compound key, apply step and modifier. Each node is closed later by a
 * q(true). The branches are tried in the order loading, ready, success, error. Any other state
 * throws, so a new state type needs its own branch. The ready and success views also read
 * hostName, amount, currencyCode and note.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.l8_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.m
import androidx.compose.runtime.r_2

import com.ixrirel.hosts.models.ErrorResult
import com.ixrirel.hosts.models.LoadingState
import com.ixrirel.hosts.models.ReadyState
import com.ixrirel.hosts.models.StateMarker
import com.ixrirel.hosts.models.SuccessState
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.util.AppUtils
import app.resources.DrawableResources
import app.resources.StringResources
import app.resources.StringResources3
import app.compose.support.ComposeHelpers

/**
 * Content below the scaffold padding: a centered column whose weighted box shows
 * the progress, amount, success or error view for [status].
 */
class SellStatusContent(
    val status: StateMarker,
    val hostName: String,
    val amount: Double,
    val currencyCode: String,
    val note: String?,
) : Function3<androidx.compose.foundation.layout.d2_2, m, Int, Unit> {
    override fun invoke(
        paddingValues: androidx.compose.foundation.layout.d2_2,
        composer: m,
        changed: Int,
    ) {
        // If bits 1-2 of changed are clear, the padding's status is not yet known. In that case it
        // is filled in as 4 when composer's g returns true for paddingValues and as 2 otherwise.
        // For example, changed = 0 becomes 2 or 4.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as r_2).g(paddingValues)) 4 else 2)
        }
        // The mask 0x13 adds the padding bits to bit 4. For example, dirty = 0x12 gives 18, so
        // there are no changes, while dirty = 0x14 gives 0x10, so hasChanges is true.
        val hasChanges = (dirty and 0x13) != 18
        val forceFlag = dirty and 1
        val composerImpl = composer as r_2
        if (composerImpl.R(forceFlag, hasChanges)) {
            val paddedModifier = androidx.compose.foundation.layout.g_2.y(v2_2.c, paddingValues)
            // This 16f is used both for the outer padding and for the gap under the indicator in
            // the loading and ready views.
            val padding = 16f
            val contentModifier = androidx.compose.foundation.layout.g_2.z(paddedModifier, padding)
            val verticalArrangement = androidx.compose.foundation.layout.m.c
            val horizontalAlignment = androidx.compose.ui.c_2.n
            // The inner columns rebuild their policy from the same verticalArrangement and
            // horizontalAlignment, so changing these two values moves both levels.
            val columnPolicy =
                androidx.compose.foundation.layout.d0_2.a(verticalArrangement, horizontalAlignment, composerImpl, 48)
            val columnKey = composerImpl.T.hashCode()
            val columnLocalMap = composerImpl.m()
            val columnModifier = androidx.compose.ui.a_2.c(composerImpl, contentModifier)
            val nodeFactory = androidx.compose.ui.node.f_2.b
            composerImpl.e0()
            // When S is true, nodeFactory is passed to l, and otherwise o0 is called. The box and
            // each inner column repeat this same branch.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            // The setters are read into locals once and reused for the box and inner columns. The
            // box and inner columns combine the key and apply steps into one a_2.q call.
            val setMeasurePolicy = androidx.compose.ui.node.f_2.f
            androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.f_2.e
            androidx.compose.runtime.j_2.x(composerImpl, columnLocalMap, setLocalMap)
            val setCompoundKey = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.j_2.m(composerImpl, columnKey, setCompoundKey)
            val applyOnNode = androidx.compose.ui.node.f_2.h
            androidx.compose.runtime.j_2.t(composerImpl, applyOnNode)
            val setModifier = androidx.compose.ui.node.f_2.d
            androidx.compose.runtime.j_2.x(composerImpl, columnModifier, setModifier)
            if (!(1.0f > 0.0)) {
                g1.a_2.a("invalid weight; must be greater than zero")
            }
            // The 1.0f weight checked above goes through coerceAtMost(Float.MAX_VALUE), which
            // leaves it at 1.0.
            val boxModifier =
                v2_2.d(
                    androidx.compose.foundation.layout.w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    1.0f,
                )
            val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
            val boxKey = composerImpl.T.hashCode()
            val boxLocalMap = composerImpl.m()
            val boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, boxModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.j_2.x(composerImpl, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.j_2.x(composerImpl, boxLocalMap, setLocalMap)
            com.stripe.bbpos.sdk.a_2.q(boxKey, composerImpl, setCompoundKey, composerImpl, applyOnNode)
            androidx.compose.runtime.j_2.x(composerImpl, boxMaterialized, setModifier)
            // Copying status into a local lets each is check smart-cast it, which is what allows
            // the error branch to read state.message.
            val state = status
            val modifier = androidx.compose.ui.m.a
            // Each branch opens with its own a0 constant and ends with q(false). The three
            // branches that build an inner column also close it with q(true) first.
            if (state is LoadingState) {
                composerImpl.a0(-438952492)
                val innerPolicy =
                    androidx.compose.foundation.layout.d0_2.a(verticalArrangement, horizontalAlignment, composerImpl, 48)
                val innerKey = composerImpl.T.hashCode()
                val innerLocalMap = composerImpl.m()
                val innerModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.j_2.x(composerImpl, innerPolicy, setMeasurePolicy)
                androidx.compose.runtime.j_2.x(composerImpl, innerLocalMap, setLocalMap)
                com.stripe.bbpos.sdk.a_2.q(innerKey, composerImpl, setCompoundKey, composerImpl, applyOnNode)
                androidx.compose.runtime.j_2.x(composerImpl, innerModifier, setModifier)
                l8_2.a(
                    null,
                    (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).q,
                    0.0f, 0L, 0, 0.0f, composerImpl, 0, 61,
                )
                // The 16f gap is placed between the indicator and the message.
                androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, padding))
                val text =
                    org.jetbrains.compose.resources.t_2.i(
                        StringResources.loadingMessage.value as org.jetbrains.compose.resources.a0_2,
                        composerImpl,
                        0,
                    )
                val style = ComposeHelpers.messageStyle(composerImpl.k(rc_2.a) as pc_2)
                cb_2.b(
                    text, null, 0L, 0L, null, 0L, null, y2.j_2(3), 0L, 0, false, 0, 0, null, style,
                    composerImpl, 0, 0, 130046,
                )
                // q(true) pairs with the inner column's e0, and q(false) pairs with the a0 at the
                // start of the branch. Dropping either call leaves the calls unbalanced.
                composerImpl.q(true)
                composerImpl.q(false)
            } else if (state is ReadyState) {
                composerImpl.a0(-438286550)
                val innerPolicy =
                    androidx.compose.foundation.layout.d0_2.a(verticalArrangement, horizontalAlignment, composerImpl, 48)
                val innerKey = composerImpl.T.hashCode()
                val innerLocalMap = composerImpl.m()
                val innerModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.j_2.x(composerImpl, innerPolicy, setMeasurePolicy)
                androidx.compose.runtime.j_2.x(composerImpl, innerLocalMap, setLocalMap)
                com.stripe.bbpos.sdk.a_2.q(innerKey, composerImpl, setCompoundKey, composerImpl, applyOnNode)
                androidx.compose.runtime.j_2.x(composerImpl, innerModifier, setModifier)
                l8_2.a(
                    null,
                    (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).q,
                    0.0f, 0L, 0, 0.0f, composerImpl, 0, 61,
                )
                androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, padding))
                // The ready message is formatted with hostName as its only argument, so the string
                // resource must take exactly one.
                val text =
                    org.jetbrains.compose.resources.t_2.j(
                        StringResources.readyMessage.value as org.jetbrains.compose.resources.a0_2,
                        arrayOf<Any>(hostName),
                        composerImpl,
                    )
                val typographyLocal = rc_2.a
                val style = ComposeHelpers.messageStyle(composerImpl.k(typographyLocal) as pc_2)
                cb_2.b(
                    text, null, 0L, 0L, null, 0L, null, y2.j_2(3), 0L, 0, false, 0, 0, null, style,
                    composerImpl, 0, 0, 130046,
                )
                // This 4f gap between message and amount is much smaller than the 16f gap above
                // the message.
                androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, 4f))
                // The amount Double goes to formatCurrency as it is, together with currencyCode
                // and true, so this view does no rounding or symbol handling itself.
                val amountText = AppUtils.formatCurrency(currencyCode, amount, true)
                val amountStyle = (composerImpl.k(typographyLocal) as pc_2).k
                cb_2.b(
                    amountText, null, 0L, 0L, null, 0L, null, y2.j_2(3), 0L, 0, false, 0, 0, null, amountStyle,
                    composerImpl, 0, 0, 130046,
                )
                composerImpl.q(true)
                composerImpl.q(false)
            } else if (state is SuccessState) {
                composerImpl.a0(-437226660)
                val innerPolicy =
                    androidx.compose.foundation.layout.d0_2.a(verticalArrangement, horizontalAlignment, composerImpl, 48)
                val innerKey = composerImpl.T.hashCode()
                val innerLocalMap = composerImpl.m()
                val innerModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.j_2.x(composerImpl, innerPolicy, setMeasurePolicy)
                androidx.compose.runtime.j_2.x(composerImpl, innerLocalMap, setLocalMap)
                com.stripe.bbpos.sdk.a_2.q(innerKey, composerImpl, setCompoundKey, composerImpl, applyOnNode)
                androidx.compose.runtime.j_2.x(composerImpl, innerModifier, setModifier)
                // The success icon is sized with 56f, and its last flag argument combines the
                // painter's $stable value with 0xdb0.
                e6_2.a(
                    org.jetbrains.compose.resources.j_2.a(
                        DrawableResources.successIcon.value as org.jetbrains.compose.resources.d_2,
                        composerImpl,
                        0,
                    ),
                    null,
                    v2_2.m(modifier, 56f),
                    androidx.compose.ui.graphics.w_2.m,
                    composerImpl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0xdb0,
                    0,
                )
                androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, 20f))
                val title =
                    org.jetbrains.compose.resources.t_2.i(
                        StringResources.successTitle.value as org.jetbrains.compose.resources.a0_2,
                        composerImpl,
                        0,
                    )
                val typographyLocal = rc_2.a
                // The title has no y2.j_2(3) argument, unlike the other texts here, and uses the
                // headline style with mask 131070 instead of 130046.
                cb_2.b(
                    title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeHelpers.headlineStyle(composerImpl.k(typographyLocal) as pc_2),
                    composerImpl, 0, 0, 131070,
                )
                val currentNote = note
                // With a null note only the icon and title show. A non-null note adds an 8f gap
                // and the note formatted as the single argument of successNote.
                if (currentNote != null) {
                    composerImpl.a0(675809186)
                    androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, 8f))
                    val noteText =
                        org.jetbrains.compose.resources.t_2.j(
                            StringResources.successNote.value as org.jetbrains.compose.resources.a0_2,
                            arrayOf<Any>(currentNote),
                            composerImpl,
                        )
                    val noteStyle = (composerImpl.k(typographyLocal) as pc_2).k
                    cb_2.b(
                        noteText, null, 0L, 0L, null, 0L, null, y2.j_2(3), 0L, 0, false, 0, 0, null, noteStyle,
                        composerImpl, 0, 0, 130046,
                    )
                    composerImpl.q(false)
                } else {
                    // The null path still opens and closes its own empty a0 group, so both paths
                    // leave the same group structure.
                    composerImpl.a0(676399240)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                // Any state other than the error state is not expected here.
                if (state !is ErrorResult) {
                    throw a3.a_2.t(-152706299, composerImpl, false)
                }
                composerImpl.a0(-435761073)
                // The error view reuses the errorIcon from PrintReceiptSheetKt.
                val icon = PrintReceiptSheetKt.errorIcon
                // The error message comes straight from state.message, and the title comes from
                // the errorTitle resource.
                TagComponents.StatusMessage(
                    null,
                    icon,
                    org.jetbrains.compose.resources.t_2.i(
                        StringResources3.errorTitle.value as org.jetbrains.compose.resources.a0_2,
                        composerImpl,
                        0,
                    ),
                    state.message,
                    null,
                    composerImpl,
                    48,
                    17,
                )
                composerImpl.q(false)
            }
            // The first q(true) closes the box and the second closes the outer column, the reverse
            // of the order in which they were opened.
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            // When R returns false, none of the column, box or status view is emitted; only U is
            // called.
            composerImpl.U()
        }
    }
}
