/*
 * Draws scan feedback, a scanner info card, a top bar with a navigator icon, a banner for check-in
 * modes whose canCheckInAndOut is false, a progress summary card, and a check-ins header fed by
 * two StateFlows. Every function takes the composer and the caller's changed mask last and casts
 * the composer to r_2. Each folds whether its arguments changed into a dirty mask, runs its body
 * only when R accepts that mask, and calls U otherwise. Each then stores a block, built from its
 * own arguments and the original changed value, in the d field of whatever t() returns. The
 * lateinit lambda fields are state set outside these functions; of them, only scannerCardSlot is
 * read here, so it must be assigned before ScannerInfoCard runs.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.q2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.b9_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.lc_2
import androidx.compose.material3.mc_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.z8_2
import androidx.compose.runtime.f3_2
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.AttendeeScanResult
import com.ixrirel.hosts.models.CheckInsTabData
import com.ixrirel.hosts.models.GroupScanResult
import com.ixrirel.hosts.models.ScanResult
import com.ixrirel.hosts.models.ScanResultError
import com.ixrirel.hosts.models.ScanResultMessage
import com.ixrirel.hosts.models.TicketScanResult
import com.ixrirel.hosts.screens.event.ContentLambdaDispatcher
import com.ixrirel.hosts.ui.components.InfoCards
import com.ixrirel.hosts.ui.components.NavBarComposables
import com.ixrirel.hosts.util.AppUtils
import helpers.BranchErrors
import icons.StatusIcons
import kotlinx.coroutines.flow.StateFlow
import lambdas.ComposableLambdas
import app.resources.StringResources
import app.resources.StringResources2
import app.resources.StringResources3
import app.resources.StringResourcesExtra
import theme.AppColors
import theme.TypographyExtensions

object EventComposables {
    // Composable lambda singletons, assigned when the class is initialised.
    lateinit var firstSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var secondSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var thirdSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var fourthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var fifthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var sixthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var seventhSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var eighthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var ninthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var tenthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var eleventhSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var twelfthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var thirteenthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var fourteenthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var fifteenthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var sixteenthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var seventeenthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var eighteenthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var nineteenthSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var twentiethSingletonLambda: androidx.compose.runtime.internal.a_2
    lateinit var twentyFirstSingletonLambda: androidx.compose.runtime.internal.a_2
    /**
     * ScannerInfoCard passes this to InfoCards.InfoCard as its second argument; because it is
     * lateinit, reading it there before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var scannerCardSlot: androidx.compose.runtime.internal.a_2
    lateinit var twentyThirdSingletonLambda: androidx.compose.runtime.internal.a_2

    @JvmStatic
    fun ScanResultContent(result: ScanResult, composer: androidx.compose.runtime.m, changed: Int) {
        // A composer that is not an r_2 fails here with ClassCastException before anything is
        // drawn; every function below starts with the same cast.
        val composerImpl = composer as androidx.compose.runtime.r_2
        composerImpl.c0(2106453712)
        // The result slot takes 4 when g reports a change and 2 otherwise, OR'd over changed. With
        // changed 0 and an unchanged result, dirty is 2, so R's second argument is false; with a
        // changed result, dirty is 4, (4 and 3) is 0, and the argument is true.
        val dirty = (if (composerImpl.g(result)) 4 else 2) or changed
        if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
            // Three outcomes are tested in order: an error, then a non-null message, then an
            // attendee result; anything else throws from BranchErrors.unmatched.
            if (result is ScanResultError) {
                composerImpl.a0(1372424549)
                val errorType = result.errorType
                // Maps each error type to the branch index used below.
                val mapping = ScanErrorTypeMappings.`$SwitchMap$com$ixrirel$hosts$models$ScanErrorType`
                // Both when blocks index the same mapping entry, so the title and message always
                // come from the same slot. A mapping value outside 1 to 7 throws
                // NoWhenBranchMatchedException here, before any text is resolved.
                val titleResource: org.jetbrains.compose.resources.a0_2 = when (mapping[errorType.ordinal]) {
                    1 -> StringResources.firstErrorTitle.value
                    2 -> StringResources2.secondErrorTitle.value
                    3 -> StringResources2.thirdErrorTitle.value
                    4 -> StringResources.fourthErrorTitle.value
                    5 -> StringResources.fifthErrorTitle.value
                    6 -> StringResources.sixthErrorTitle.value
                    7 -> StringResources2.seventhErrorTitle.value
                    else -> throw NoWhenBranchMatchedException()
                }
                val title = org.jetbrains.compose.resources.t_2.i(titleResource, composerImpl, 0)
                val message: String
                // Only slots 1, 2, 3 and 7 have a message of their own; slots 4, 5 and 6 take the
                // else branch. For example, slot 5 shows fifthErrorTitle with an empty message.
                when (mapping[errorType.ordinal]) {
                    1 -> {
                        composerImpl.a0(1595604706)
                        message = org.jetbrains.compose.resources.t_2.i(
                            StringResources.firstErrorMessage.value,
                            composerImpl, 0
                        )
                        composerImpl.q(false)
                    }
                    2 -> {
                        composerImpl.a0(1595607902)
                        message = org.jetbrains.compose.resources.t_2.i(
                            StringResources2.secondErrorMessage.value,
                            composerImpl, 0
                        )
                        composerImpl.q(false)
                    }
                    3 -> {
                        composerImpl.a0(1595610810)
                        message = org.jetbrains.compose.resources.t_2.i(
                            StringResources2.thirdErrorMessage.value,
                            composerImpl, 0
                        )
                        composerImpl.q(false)
                    }
                    7 -> {
                        composerImpl.a0(1595613593)
                        message = org.jetbrains.compose.resources.t_2.i(
                            StringResources2.seventhErrorMessage.value,
                            composerImpl, 0
                        )
                        composerImpl.q(false)
                    }
                    else -> {
                        composerImpl.a0(-2075526959)
                        composerImpl.q(false)
                        message = ""
                    }
                }
                ScanMessage(title, message, composerImpl, 0)
                composerImpl.q(false)
            } else {
                // A ScanResultMessage whose message is null is not shown as a message: control
                // drops to the attendee check, which throws unless the object is also an
                // AttendeeScanResult.
                val resultMessage = if (result is ScanResultMessage) result.message else null
                if (resultMessage != null) {
                    composerImpl.a0(1372430664)
                    ScanMessage(
                        org.jetbrains.compose.resources.t_2.i(StringResourcesExtra.resultTitle.value, composerImpl, 0),
                        resultMessage, composerImpl, 0
                    )
                    composerImpl.q(false)
                } else {
                    if (result !is AttendeeScanResult) {
                        throw BranchErrors.unmatched(1372423443, composerImpl, false)
                    }
                    composerImpl.a0(1372437852)
                    // attendee() is called afresh for each field. The name, ticket name, ticket
                    // type, seat label and checked-in flag come from it, while checkInState comes
                    // from the result itself.
                    val displayName = result.attendee().displayName()
                    val ticketName = result.attendee().details.ticketName
                    val checkInState = result.checkInState()
                    val ticketType = result.attendee().details.ticketType
                    var groupName: String? = null
                    // When ticketType is null, ticketTypeName is null and is passed on as null.
                    val ticketTypeName = ticketType?.name
                    val seatLabel = result.attendee().details.seatLabel
                    // Only a GroupScanResult supplies items; every other attendee result passes an
                    // empty list.
                    val items = if (result is GroupScanResult) result.items else emptyList()
                    // groupName stays null unless the result is a TicketScanResult whose details
                    // carry a non-null group. This branch reads the attendee property directly
                    // instead of calling attendee().
                    if (result is TicketScanResult) {
                        val group = result.attendee.details.group
                        if (group != null) {
                            groupName = group.name
                        }
                    }
                    AttendeeDetails(
                        displayName, ticketName, checkInState, ticketTypeName, seatLabel, items, groupName,
                        result.attendee().checkedIn(), composerImpl, 0
                    )
                    composerImpl.q(false)
                }
            }
        } else {
            composerImpl.U()
        }
        // The stored ComposableRestarter holds result and the caller's original changed value, not
        // dirty.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ComposableRestarter(result, changed, 5)
        }
    }

    @JvmStatic
    fun ScannerInfoCard(
        scannerState: org.publicvalue.multiplatform.qrcode.c_2,
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.r_2
        composerImpl.c0(1388633729)
        val dirty: Int
        // i is consulted only when changed has neither bit of mask 6 set; otherwise changed is
        // used as it stands. Example: changed 4 skips i and gives dirty 4.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(scannerState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
            // The outer node uses v2_2.c with a measure policy from u_2.d. The sequence runs e0,
            // then l(factory) or o0() depending on S, then the five j_2 calls in a fixed order,
            // and closes with q(true) after the card. CheckInModeBanner repeats the same sequence.
            val fillModifier = v2_2.c
            val measurePolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.c(composerImpl, fillModifier)
            val factory = androidx.compose.ui.node.f_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f)
            androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e)
            androidx.compose.runtime.j_2.m(composerImpl, keyHash, androidx.compose.ui.node.f_2.g)
            androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
            androidx.compose.runtime.j_2.x(composerImpl, materialized, androidx.compose.ui.node.f_2.d)
            // The modifier is built inside out: AppUtils.elevated on m.a, then f_2.b with the c
            // field of the z8_2 read through b9_2.a, then i_2.f with the colour scheme's p field
            // and e0_2.b, and last g_2.B with 0.0f, 32f and 1.
            val cardModifier = androidx.compose.foundation.layout.g_2.B(
                androidx.compose.foundation.i_2.f(
                    androidx.compose.ui.draw.f_2.b(
                        AppUtils.elevated(androidx.compose.ui.m.a),
                        (composerImpl.k(b9_2.a) as z8_2).c
                    ),
                    (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).p,
                    androidx.compose.ui.graphics.e0_2.b
                ), 0.0f, 32f, 1
            )
            // The title and message are passed as resource values, not as strings resolved through
            // t_2.i as ScanResultContent does.
            val title = StringResources3.scannerTitle.value
            val message = StringResources3.scannerMessage.value
            // scannerState reaches the card body only through this remembered ComposableBlock,
            // keyed 1151410708.
            val content = ComposableLambdas.rememberLambda(1151410708, true, ComposableBlock(scannerState, 12), composerImpl)
            InfoCards.InfoCard(cardModifier, scannerCardSlot, title, message, content, composerImpl, 24624, 0)
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // The block stored here is a ContentLambdaDispatcher carrying scannerState, the
            // original changed value and 22.
            scope.d = ContentLambdaDispatcher(scannerState, changed, 22)
        }
    }

    @JvmStatic
    fun ScreenTopBar(title: org.jetbrains.compose.resources.a0_2, composer: androidx.compose.runtime.m, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.r_2
        composerImpl.c0(-2114053479)
        val dirty = (if (composerImpl.g(title)) 4 else 2) or changed
        if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
            // The navigator looked up from d_2.a is captured by NavigatorBlock, so the navigation
            // icon works with whatever this lookup returns.
            val navigator = cafe.adriel.voyager.navigator.d_2.e(
                cafe.adriel.voyager.navigator.d_2.a,
                composerImpl
            ) as cafe.adriel.voyager.navigator.b_2
            val titleContent = ComposableLambdas.rememberLambda(1402629659, true, TitleBlock(title), composerImpl)
            val navigationIcon = ComposableLambdas.rememberLambda(1890676765, true, NavigatorBlock(navigator, 5), composerImpl)
            // Colours start from mc_2.c's values. a(...) receives containerColor, the existing b,
            // navigationIconColor, titleColor, and the existing e and f, so three of its six
            // arguments are replaced.
            val barColors: lc_2 = mc_2.c(composerImpl)
            val containerColor = androidx.compose.ui.graphics.w_2.b(0.5f, 14, androidx.compose.ui.graphics.w_2.b)
            val colorSchemeLocal: f3_2 = androidx.compose.material3.s1_2.a
            // The title and navigation icon both read the colour scheme's g field, so swapping
            // their positions in the a(...) call would change nothing visible.
            val titleColor = (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2).g
            val navigationIconColor = (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2).g
            NavBarComposables.TopBar(
                titleContent, null, navigationIcon, null, 0.0f, null,
                barColors.a(containerColor, barColors.b, navigationIconColor, titleColor, barColors.e, barColors.f),
                composerImpl, 390, 186
            )
        } else {
            composerImpl.U()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // The stored block is the two-argument TitleBlock holding title and changed, not the
            // one-argument form used for the title content.
            scope.d = TitleBlock(title, changed)
        }
    }

    @JvmStatic
    fun CheckInModeBanner(
        mode: CheckInMode,
        modifier: androidx.compose.ui.p_2,
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.r_2
        composerImpl.c0(227902910)
        // mode is compared by ordinal, and 0x30 always marks the modifier slot. Example: changed 0
        // with an unchanged mode gives 0x32, and 0x32 and 0x13 is 18, so U runs. A changed mode
        // gives 0x34, and 0x34 and 0x13 is 0x10, so the banner is drawn.
        val dirty = (if (composerImpl.e(mode.ordinal)) 4 else 2) or changed or 0x30
        val usedModifier: androidx.compose.ui.p_2
        if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
            // Modes that allow both check-in and check-out show no banner.
            if (mode.canCheckInAndOut) {
                // This path returns from inside the R branch, so the row, usedModifier and the
                // ModifierRestarter below are all skipped; the stored block is a ComposableBlock
                // holding mode, changed and 2.
                val scope = composerImpl.t()
                if (scope != null) {
                    scope.d = ComposableBlock(mode, changed, 2)
                    return
                }
                return
            }
            val companion = androidx.compose.ui.m.a
            // The row's modifier chain starts from m.a, not from the modifier parameter; the
            // parameter only reaches ModifierRestarter when R rejects the mask.
            val rowModifier = androidx.compose.foundation.layout.g_2.D(
                v2_2.d(companion, 1.0f), 0.0f, 0.0f, 0.0f,
                12f, 7
            )
            val rowPolicy: q2_2 = o2_2.a(androidx.compose.foundation.layout.m.e, androidx.compose.ui.c_2.k, composerImpl, 54)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
            val factory = androidx.compose.ui.node.f_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.j_2.x(composerImpl, rowPolicy, androidx.compose.ui.node.f_2.f)
            androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e)
            androidx.compose.runtime.j_2.m(composerImpl, keyHash, androidx.compose.ui.node.f_2.g)
            androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
            androidx.compose.runtime.j_2.x(composerImpl, materialized, androidx.compose.ui.node.f_2.d)
            val colorSchemeLocal: f3_2 = androidx.compose.material3.s1_2.a
            // The icon and the label both take the colour scheme's g field, so they always share
            // one colour.
            StatusIcons.StatusIcon(null, (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2).g, composerImpl, 0, 2)
            val label = org.jetbrains.compose.resources.t_2.i(mode.label(), composerImpl, 0)
            val textStyle = TypographyExtensions.labelStyle(composerImpl.k(rc_2.a) as pc_2)
            val textColor = (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2).g
            cb_2.b(
                label, androidx.compose.foundation.layout.g_2.D(companion, 8f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 131064
            )
            composerImpl.q(true)
            // After drawing, the stored ModifierRestarter receives m.a rather than the caller's
            // modifier.
            usedModifier = companion
        } else {
            composerImpl.U()
            usedModifier = modifier
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ModifierRestarter(mode, usedModifier, changed, 2)
        }
    }

    @JvmStatic
    fun CheckInProgressSummary(
        title: String, count: Int, total: Int, progress: Float, items: List<*>?, showDetails: Boolean,
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.r_2
        composerImpl.c0(-1790276222)
        // Each argument gets its own two-bit choice: title 4 or 2, count 32 or 16, total 256 or
        // 128, and progress 2048 or 1024. showDetails adds no bits, so a change to it alone does
        // not set any bit here.
        var dirty = (if (composerImpl.g(title)) 4 else 2) or changed or (if (composerImpl.e(count)) 32 else 16) or
            (if (composerImpl.e(total)) 256 else 128) or (if (composerImpl.d(progress)) 2048 else 1024)
        // The items slot (16384 or 8192) is filled only when changed has neither 0x4000 nor 0x2000
        // set.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(items)) 16384 else 8192)
        }
        // 0x12493 keeps bit 0, the 2, 16, 128, 1024 and 8192 bits, and 0x10000. The body is
        // skipped only on exactly 74898 (0x12492), and nothing here sets 0x10000, so the body runs
        // unless changed carries it. Example: every argument unchanged plus changed 0x10000 gives
        // 0x12492, which is skipped.
        if (composerImpl.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            val label = org.jetbrains.compose.resources.t_2.i(StringResources3.summaryLabel.value, composerImpl, 0)
            // Only total is formatted to text here; count reaches SummaryCard as a raw Int.
            val totalText = AppUtils.formatNumber(total)
            val accentColor = AppColors.palette.brand.value
            val content: androidx.compose.runtime.internal.a_2?
            if (items != null) {
                composerImpl.a0(785628300)
                content = ComposableLambdas.rememberLambda(191416419, true, ListBlock(1, items, false), composerImpl)
                composerImpl.q(false)
            } else {
                composerImpl.a0(786146620)
                composerImpl.q(false)
                content = null
            }
            // The mask keeps dirty's title (0xe), count (0x70) and progress (0x1c00) bits and adds
            // 0xc00000 and 0x180000. Total's 0x380 bits are dropped because SummaryCard receives
            // totalText, not total.
            SummaryCards.SummaryCard(
                title, count, totalText, progress, accentColor, label, showDetails, null, content, composerImpl,
                (dirty and 0x1c00) or ((dirty and 0xe) or 0xc00000 or (dirty and 0x70)) or 0x180000
            )
        } else {
            composerImpl.U()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // All six arguments are stored with the original changed value, so showDetails is kept
            // even though it never affects dirty.
            scope.d = SummaryRestarter(title, count, total, progress, items, showDetails, changed)
        }
    }

    @JvmStatic
    fun checkInsHeaderInfo(
        checkInsDataFlow: StateFlow<CheckInsTabData?>,
        lastUpdatedFlow: StateFlow<Long>,
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.r_2
        composerImpl.c0(2076185477)
        // Each flow is checked with i: checkInsDataFlow takes 4 or 2, and lastUpdatedFlow takes 32
        // or 16.
        val dirty = (if (composerImpl.i(checkInsDataFlow)) 4 else 2) or changed or (if (composerImpl.i(lastUpdatedFlow)) 32 else 16)
        if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
            // .value is read at once. A null checkInsData gives null stats and ticketTypes but an
            // empty history list, so CheckInsSummary never receives a null history.
            val checkInsData = androidx.compose.runtime.j_2.f(checkInsDataFlow, composerImpl, dirty and 0xe).value
            // (dirty shr 3) and 0xe moves lastUpdatedFlow's slot down to the first slot's
            // position; a changed flow's 32 becomes 4.
            val lastUpdated = androidx.compose.runtime.j_2.f(lastUpdatedFlow, composerImpl, (dirty shr 3) and 0xe).value
            val stats = checkInsData?.stats
            val ticketTypes = checkInsData?.ticketTypes
            val checkInHistory = checkInsData?.checkInHistory ?: emptyList()
            CheckInsSummary(stats, ticketTypes, checkInHistory, lastUpdated, composerImpl, 0)
        } else {
            composerImpl.U()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // FlowsRestarter keeps both flows, the original changed value and 0.
            scope.d = FlowsRestarter(checkInsDataFlow, lastUpdatedFlow, changed, 0)
        }
    }
}
