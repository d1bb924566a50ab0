/*
 * Builds one event host screen: invoke receives padding, a composer and change flags, and unless
 * the flag check skips the pass it emits an outer column holding up to four SectionWithHeader
 * calls, a u0_2.i call and a nested footer column with buttons and label rows. Every shown value
 * and callback comes from the constructor fields, which are read only inside invoke. Each layout
 * node is opened with the same run of composer calls and later closed with q(true), innermost
 * first, so the closing calls must stay in step with the nodes opened above them. Optional parts
 * still open and close a keyed group on both branches of their check.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.cb_2
import androidx.compose.material3.h5_2
import androidx.compose.material3.ra_2
import androidx.compose.material3.z9_2
import androidx.compose.runtime.Composer
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.util.Settings
import resources.MoreStringResources
import app.resources.StringResources
import app.resources.StringResources2
import app.resources.StringResourcesExtra
import theme.AppColorScheme
import theme.AppColors
import theme.AppTypography

/**
 * Implementing the (PaddingValues, Composer?, Int) -> Unit type lets an instance be passed
 * wherever such a function is expected. All twenty-one constructor values are read only by invoke.
 * The three f1_2 holders (nameState, expandedState, dismissState) are never read here; they are
 * handed on to SubtitleSection and StateAction.
 */
class EventHostContent(
    val title: String?,
    val onClick: () -> Unit,
    val onToggle: (Boolean) -> Unit,
    val enabled: Boolean,
    val onItemChanged: (Boolean) -> Unit,
    val showOption: Boolean,
    val settings: Settings?,
    val checkInMode: CheckInMode,
    val onSelectMode: (CheckInMode) -> Unit,
    val isLoading: Boolean,
    val onScan: () -> Unit,
    val onCancel: () -> Unit,
    val subtitle: String,
    val nameState: androidx.compose.runtime.f1_2,
    val expandedState: androidx.compose.runtime.f1_2,
    val phoneNumber: String?,
    val hideSupport: Boolean,
    val isChecked: Boolean,
    val onConfirm: () -> Unit,
    val dismissState: androidx.compose.runtime.f1_2,
    val email: String?
) : (PaddingValues, Composer?, Int) -> Unit {
    /**
     * Takes the padding to apply, the composer that records the emitted nodes, and the caller's
     * change bits. Either everything from the outer column down to the final confirm group is
     * emitted, or U() is called and nothing is emitted in that pass.
     */
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        // flags starts as the caller's bits and only gains bits here; it is never cleared.
        var flags = changed
        // The check runs only when bits 1 and 2 are both clear. g(paddingValues) then sets bit 2
        // (value 4) when it returns true, and bit 1 (value 2) otherwise. When the caller already
        // set either bit, g is not called.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as androidx.compose.runtime.r_2).g(paddingValues)) 4 else 2
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and the result is 18 only when bits 1 and 4 are set
        // and bit 0 is clear. Example: changed = 0 and g false gives flags 2, 2 and 19 is 2, so
        // rendering goes ahead. changed = 16 and g false gives 18, so shouldRender is false.
        val shouldRender = (flags and 0x13) != 18
        // The composer parameter is nullable, but this cast runs on every call. A null or
        // differently typed composer throws here, before anything is emitted.
        val composerImpl = composer as androidx.compose.runtime.r_2
        // The low bit of flags and shouldRender decide between emitting the whole tree and the U()
        // call at the end.
        if (composerImpl.R(flags and 1, shouldRender)) {
            // paddingValues is used only here and in the flag check above: it enters the column
            // modifier through g_2.y, wrapped by i_2.q and g_2.B.
            val columnModifier = androidx.compose.foundation.layout.g_2.B(
                androidx.compose.foundation.layout.g_2.y(
                    androidx.compose.foundation.i_2.q(
                        androidx.compose.foundation.layout.v2_2.c,
                        androidx.compose.foundation.i_2.m(0, composerImpl, 1),
                        14
                    ),
                    paddingValues
                ),
                0.0f,
                24f,
                1
            )
            // columnPolicy, columnLocals and columnMaterialized are computed before e0() because
            // the setter calls below apply them to the node that e0() begins.
            val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.m.c,
                androidx.compose.ui.c_2.m,
                composerImpl,
                0
            )
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
            val nodeFactory = androidx.compose.ui.node.f_2.b
            // Every node in this method follows the same order: e0(); then l(nodeFactory) when S
            // is true, or o0() otherwise; then the policy, locals, key hash, updateNode and
            // modifier are applied in that order. Reordering these calls for one node would break
            // that shared pattern.
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            // setMeasurePolicy, setLocals, setKeyHash and updateNode are fetched once here and
            // reused for the footer column and for every row, along with nodeFactory.
            val setMeasurePolicy = androidx.compose.ui.node.f_2.f
            androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.f_2.e
            androidx.compose.runtime.j_2.x(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.j_2.m(composerImpl, columnKeyHash, setKeyHash)
            val updateNode = androidx.compose.ui.node.f_2.h
            androidx.compose.runtime.j_2.t(composerImpl, updateNode)
            val setModifier = androidx.compose.ui.node.f_2.d
            androidx.compose.runtime.j_2.x(composerImpl, columnMaterialized, setModifier)

            // title is optional. When it is null, no section is emitted for it, and the check-in
            // section becomes the first child of the column.
            val title = this.title
            if (title != null) {
                // Each branch opens a group with its own constant key and closes it with q(false),
                // so both outcomes leave the a0/q pairs balanced.
                composerImpl.a0(656883578)
                SellComponents.SectionWithHeader(
                    org.jetbrains.compose.resources.t_2.i(
                        StringResources2.titleSectionHeader.value as org.jetbrains.compose.resources.a0_2,
                        composerImpl,
                        0
                    ),
                    v1.j_2.d(-1510723746, true, EventSectionComposable(this.onClick, title), composerImpl),
                    composerImpl,
                    48,
                    0
                )
                composerImpl.q(false)
            } else {
                composerImpl.a0(659253404)
                composerImpl.q(false)
            }
            // The check-in section is always emitted. Its ra_2 content receives the toggle
            // callback, enabled, onItemChanged, showOption, settings and checkInMode together, so
            // it sees the same values this pass was built with.
            SellComponents.SectionWithHeader(
                org.jetbrains.compose.resources.t_2.i(
                    StringResources2.checkInSectionHeader.value as org.jetbrains.compose.resources.a0_2,
                    composerImpl,
                    0
                ),
                v1.j_2.d(
                    83070723,
                    true,
                    ra_2(this.onToggle, this.enabled, onItemChanged, showOption, this.settings, checkInMode, 2),
                    composerImpl
                ),
                composerImpl,
                48,
                0
            )
            // The actions section forwards onScan, onCancel, onSelectMode and isLoading to h5_2.
            // This class never calls any of these callbacks itself.
            SellComponents.SectionWithHeader(
                org.jetbrains.compose.resources.t_2.i(
                    StringResources2.actionsSectionHeader.value as org.jetbrains.compose.resources.a0_2,
                    composerImpl,
                    0
                ),
                v1.j_2.d(-30901958, true, h5_2(onScan, onCancel, onSelectMode, this.isLoading), composerImpl),
                composerImpl,
                48,
                0
            )
            // The subtitle section passes nameState and expandedState through to SubtitleSection
            // without reading either of them here.
            SellComponents.SectionWithHeader(
                org.jetbrains.compose.resources.t_2.i(
                    StringResourcesExtra.subtitleSectionHeader.value as org.jetbrains.compose.resources.a0_2,
                    composerImpl,
                    0
                ),
                v1.j_2.d(-250682565, true, SubtitleSection(subtitle, nameState, this.expandedState), composerImpl),
                composerImpl,
                48,
                0
            )
            // modifier is the base that u0_2.i and every row below start from. The footer column
            // alone wraps it with v2_2.d.
            val modifier = androidx.compose.ui.m.a
            androidx.compose.material3.u0_2.i(
                androidx.compose.foundation.layout.g_2.B(modifier, 0.0f, 16f, 1),
                0.0f,
                0L,
                composerImpl,
                6,
                6
            )

            // Footer column
            val footerModifier = androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f)
            // The footer column is opened inside the outer column and stays open until the first
            // of the two q(true) calls at the end of invoke. The dismiss button, the version,
            // email and phone rows, and the confirm button are all its children.
            val footerPolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.m.g(8f),
                androidx.compose.ui.c_2.n,
                composerImpl,
                54
            )
            val footerKeyHash = composerImpl.T.hashCode()
            val footerLocals = composerImpl.m()
            val footerMaterialized = androidx.compose.ui.a_2.c(composerImpl, footerModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.j_2.x(composerImpl, footerPolicy, setMeasurePolicy)
            androidx.compose.runtime.j_2.x(composerImpl, footerLocals, setLocals)
            // a_2.q receives the same key hash, setKeyHash and updateNode arguments that the outer
            // column passes to j_2.m and j_2.t in two separate calls.
            com.stripe.bbpos.sdk.a_2.q(footerKeyHash, composerImpl, setKeyHash, composerImpl, updateNode)
            androidx.compose.runtime.j_2.x(composerImpl, footerMaterialized, setModifier)
            // The dismiss action is built only when O() returns emptySlot, and is then stored with
            // l0. No input is compared, so a later pass reuses the stored StateAction even if
            // dismissState is a different object.
            var dismissAction = composerImpl.O()
            val emptySlot = androidx.compose.runtime.l.a
            if (dismissAction == emptySlot) {
                dismissAction = StateAction(dismissState, 4)
                composerImpl.l0(dismissAction)
            }
            // The button content comes from the shared EventScreenSingletons.footerButtonContent
            // rather than a lambda built in this pass.
            z9_2.c(
                dismissAction as () -> Unit,
                null,
                false,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                null,
                EventScreenSingletons.footerButtonContent,
                composerImpl,
                6,
                1022
            )

            // Version row
            val spacing = 4f
            // The version, email and phone rows all use the same spacing value and rowAlignment,
            // so changing either one changes all three rows.
            val rowArrangement = androidx.compose.foundation.layout.m.g(spacing)
            val rowAlignment = androidx.compose.ui.c_2.j
            val versionRowPolicy = androidx.compose.foundation.layout.o2_2.a(rowArrangement, rowAlignment, composerImpl, 6)
            val versionKeyHash = composerImpl.T.hashCode()
            val versionLocals = composerImpl.m()
            val versionMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.j_2.x(composerImpl, versionRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.j_2.x(composerImpl, versionLocals, setLocals)
            com.stripe.bbpos.sdk.a_2.q(versionKeyHash, composerImpl, setKeyHash, composerImpl, updateNode)
            androidx.compose.runtime.j_2.x(composerImpl, versionMaterialized, setModifier)
            // The label text is looked up through t_2.i on each pass. The value text beside it,
            // below, is a fixed literal and is not taken from any field.
            cb_2.b(
                org.jetbrains.compose.resources.t_2.i(
                    StringResources.versionLabel.value as org.jetbrains.compose.resources.a0_2,
                    composerImpl,
                    0
                ),
                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                androidx.compose.material3.u0_2.B(composerImpl).m,
                composerImpl, 0, 0, 131070
            )
            cb_2.b(
                "6.1.10 162",
                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.secondaryStyle(androidx.compose.material3.u0_2.B(composerImpl)),
                composerImpl, 0, 0, 131070
            )
            // This closes the version row. The email row that follows is a sibling inside the
            // footer column, not a child of the version row.
            composerImpl.q(true)

            // Email row
            val emailRowPolicy = androidx.compose.foundation.layout.o2_2.a(
                androidx.compose.foundation.layout.m.g(spacing),
                rowAlignment,
                composerImpl,
                6
            )
            val emailKeyHash = composerImpl.T.hashCode()
            val emailLocals = composerImpl.m()
            val emailMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.j_2.x(composerImpl, emailRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.j_2.x(composerImpl, emailLocals, setLocals)
            com.stripe.bbpos.sdk.a_2.q(emailKeyHash, composerImpl, setKeyHash, composerImpl, updateNode)
            androidx.compose.runtime.j_2.x(composerImpl, emailMaterialized, setModifier)
            cb_2.b(
                org.jetbrains.compose.resources.t_2.i(
                    MoreStringResources.emailLabel.value as org.jetbrains.compose.resources.a0_2,
                    composerImpl,
                    0
                ),
                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                androidx.compose.material3.u0_2.B(composerImpl).m,
                composerImpl, 0, 0, 131070
            )
            // email is read into a local once, and that local feeds the null fallback.
            val email = this.email
            // A null email still produces the row, showing the literal fallback text, so the email
            // row is always present.
            val emailText = email ?: "Unknown email"
            val emailStyle = AppTypography.valueStyle(androidx.compose.material3.u0_2.B(composerImpl))
            AppColorScheme.resolve(androidx.compose.material3.u0_2.A(composerImpl))
            // The value text uses AppColors.emailColor and emailStyle. The mask is 131066 here
            // rather than the 131070 used for label texts, matching the extra colour argument.
            cb_2.b(
                emailText,
                null, AppColors.emailColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                emailStyle,
                composerImpl, 0, 0, 131066
            )
            // This closes the email row.
            composerImpl.q(true)

            // Phone number row, only when a number is present
            val phoneNumber = this.phoneNumber
            // A null phoneNumber still opens and closes a group under its own key, so both
            // outcomes stay balanced.
            if (phoneNumber == null) {
                composerImpl.a0(1052439573)
                composerImpl.q(false)
            } else {
                composerImpl.a0(1052439574)
                val phoneRowPolicy = androidx.compose.foundation.layout.o2_2.a(
                    androidx.compose.foundation.layout.m.g(spacing),
                    rowAlignment,
                    composerImpl,
                    6
                )
                val phoneKeyHash = composerImpl.T.hashCode()
                val phoneLocals = composerImpl.m()
                val phoneMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.j_2.x(composerImpl, phoneRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.j_2.x(composerImpl, phoneLocals, setLocals)
                com.stripe.bbpos.sdk.a_2.q(phoneKeyHash, composerImpl, setKeyHash, composerImpl, updateNode)
                androidx.compose.runtime.j_2.x(composerImpl, phoneMaterialized, setModifier)
                // The phone row mirrors the email row: a label from t_2.i, then the value with
                // AppColors.phoneColor. Unlike email, the value here is never null, so no fallback
                // is needed.
                cb_2.b(
                    org.jetbrains.compose.resources.t_2.i(
                        StringResources2.phoneNumberLabel.value as org.jetbrains.compose.resources.a0_2,
                        composerImpl,
                        0
                    ),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.material3.u0_2.B(composerImpl).m,
                    composerImpl, 0, 0, 131070
                )
                val phoneStyle = AppTypography.valueStyle(androidx.compose.material3.u0_2.B(composerImpl))
                AppColorScheme.resolve(androidx.compose.material3.u0_2.A(composerImpl))
                cb_2.b(
                    phoneNumber,
                    null, AppColors.phoneColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    phoneStyle,
                    composerImpl, 0, 0, 131066
                )
                // q(true) closes the phone row node, and q(false) then closes the group opened by
                // a0(1052439574). Swapping them would break the nesting.
                composerImpl.q(true)
                composerImpl.q(false)
            }

            // Confirm button, left out when hideSupport is set
            if (!hideSupport) {
                composerImpl.a0(1053142127)
                val isChecked = this.isChecked
                // h(isChecked) and g(onConfirm) are both called on every pass, so all of these
                // checks run even when an earlier one already reports a change.
                val checkedChanged = composerImpl.h(isChecked)
                val onConfirm = this.onConfirm
                val inputsChanged = checkedChanged or composerImpl.g(onConfirm)
                var confirmAction = composerImpl.O()
                // The confirm action is rebuilt when isChecked or onConfirm changed, or when O()
                // returns emptySlot. Otherwise the stored ConditionalAction is reused. Example:
                // the same isChecked and onConfirm as the previous pass, with a non-empty slot,
                // keeps the old action.
                if (inputsChanged || confirmAction == emptySlot) {
                    confirmAction = ConditionalAction(isChecked, onConfirm, 0)
                    composerImpl.l0(confirmAction)
                }
                // The button content is ConditionalButtonContent, built from the same isChecked
                // that went into the action, so the action and the content are created from the
                // same value on each pass.
                z9_2.c(
                    confirmAction as () -> Unit,
                    null,
                    false,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    null,
                    v1.j_2.d(608707618, true, ConditionalButtonContent(isChecked, 0, 0.toByte()), composerImpl),
                    composerImpl,
                    0,
                    1022
                )
                composerImpl.q(false)
            } else {
                // With hideSupport true, only the empty group is emitted, and neither the h or g
                // checks nor the slot read for the confirm action take place.
                composerImpl.a0(1053963782)
                composerImpl.q(false)
            }
            // The first q(true) closes the footer column and the second closes the outer column.
            // Anything added after these two calls would fall outside both columns.
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            // This is reached when R returns false. U() is the only call in that pass, and none of
            // the fields are read.
            composerImpl.U()
        }
    }
}
