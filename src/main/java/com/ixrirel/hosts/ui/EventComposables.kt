/*
 * Jetpack Compose UI for an event's screens: the top bar for each event tab, an in-app QR scanner
 * with an overlay, a QR code image, a check-in bottom sheet, the pull-to-refresh event list, the
 * sheet that shows an event-access scan result, and the sales figures on event cards. Sales
 * figures go from StatsRow, which fades between state classes, to StateContent, which shows
 * ShimmerPlaceholder while loading and ProgressRow once sales are loaded. Scan results are
 * UiMarker values, and the success, warning and error types each choose the sheet's colour, body
 * and buttons. Data arrives as flows collected into Compose state, and services are taken from
 * Koin while composing. The EventComposables object also holds @JvmStatic entry points that take a
 * Composer plus changed and defaults ints, resolve left-out arguments from bits of defaults, and
 * hand the call to the matching top-level composable through drawWith.
 */
package com.ixrirel.hosts.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.b0_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.resources.DrawableResources
import app.resources.Res
import app.resources.StringResourcesExtra
import app.resources.host_check_in_close
import app.resources.qr_logo
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.ReportFilterMode
import com.ixrirel.hosts.models.EventCheckInsReport
import com.ixrirel.hosts.models.EventItem
import com.ixrirel.hosts.models.ScanningMessageData
import com.ixrirel.hosts.models.TimedSessionBase
import com.ixrirel.hosts.resources.chartbar
import com.ixrirel.hosts.resources.eventAccessPermissionFinancialAndReports
import com.ixrirel.hosts.resources.eventAccessPermissionOrdersAndAttendees
import com.ixrirel.hosts.resources.eventAccessPermissionScanningApp
import com.ixrirel.hosts.screens.event.ReportsTab
import com.ixrirel.hosts.screens.event.ScanTab
import com.ixrirel.hosts.screens.event.SearchTab
import com.ixrirel.hosts.screens.event.SellTab
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.services.SyncState
import com.ixrirel.hosts.ui.EventComposables.ProgressRow
import com.ixrirel.hosts.ui.EventComposables.ShimmerPlaceholder
import com.ixrirel.hosts.ui.components.AppTopBar
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.BorderedButton
import com.ixrirel.hosts.ui.components.ButtonItem
import com.ixrirel.hosts.ui.components.CountBadge
import com.ixrirel.hosts.ui.components.DividerItem
import com.ixrirel.hosts.ui.components.EmptyBadge
import com.ixrirel.hosts.ui.components.OutlinedActionButton
import com.ixrirel.hosts.ui.components.OverflowMenu
import com.ixrirel.hosts.ui.components.SectionWithHeader
import com.ixrirel.hosts.ui.components.drawWith
import com.ixrirel.hosts.ui.modifiers.shimmer
import com.ixrirel.hosts.util.AppUtils.formatNumber
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.ReportSyncManager
import com.ixrirel.hosts.util.formatCurrency
import com.ixrirel.hosts.util.formatThousands
import com.ixrirel.hosts.util.immersiveStatusBar
import com.ixrirel.hosts.util.transparentNavBar
import com.ixrirel.hosts.util.withDefaultPadding
import icons.ErrorIcon
import indicators.PermissionTrailingIcon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.mp.KoinPlatform
import org.publicvalue.multiplatform.qrcode.CameraPermissionStatus
import org.publicvalue.multiplatform.qrcode.CameraPosition
import org.publicvalue.multiplatform.qrcode.CodeType
import org.publicvalue.multiplatform.qrcode.Scanner
import org.publicvalue.multiplatform.qrcode.rememberCameraPermissionState
import qrgenerator.qrkitpainter.rememberQrKitPainter
import resources.*
import resources.contribute_to_collection
import shapes.IconShapes
import theme.AppColors
import theme.AppTextStyles
import theme.LinkTextStyles
import theme.TimeConfig
import theme.amountStyle
import theme.countStyle
import theme.errorText
import theme.heading
import theme.highlight
import theme.primaryTextStyle
import theme.secondaryTextStyle
import theme.sheetContent
import theme.successText
import theme.valueStyle

/**
 * Chooses the top bar from the type of the tab that LocalTabNavigator currently shows. The title
 * lambda is only built here, as a column with the event name above its date, and the chosen bar
 * composes it. A sell tab gets ActionsPanel, which draws the same bar as the search tab, and a tab
 * of any other type gets no bar at all.
 */
@Composable
fun EventDetailTabs(eventName: String, eventDate: String) {
    val title: @Composable () -> Unit = {
        Column {
            Text(eventName)
            Text(eventDate)
        }
    }
    // Tabs are matched by instance type, so a new tab class needs its own branch here or it falls
    // into the empty else branch.
    when (LocalTabNavigator.current.current) {
        is ReportsTab -> EventComposables.ReportsTabContent(title)

        is ScanTab -> EventComposables.ScanTabContent(title)

        is SearchTab -> EventComposables.SearchTabContent(title)

        is SellTab -> EventComposables.ActionsPanel(title)

        else -> {}
    }
}

/**
 * Renders a single Text in which the message runs straight into the localized get_access text,
 * with no space added between them. Only the appended part is a link, styled by LinkTextStyles.
 */
@Composable
@NonRestartableComposable
fun GetEventAccessSheet(onGetEventAccess: () -> Unit, message: String) {
    // The trailing part of the text is a clickable link that requests event access
    val text = buildAnnotatedString {
        append(message)
        // The "getEventAccess" tag only labels the annotation. Tapping the linked span runs the
        // lambda, which calls onGetEventAccess, and the rest of the text does nothing on tap.
        withLink(LinkAnnotation.Clickable("getEventAccess", LinkTextStyles) { onGetEventAccess() }) {
            append(stringResource(resources.Res.string.get_access))
        }
    }
    Text(text, style = MaterialTheme.typography.bodyMedium)
}

/**
 * In-app QR scanner. The camera preview is only started once the scanner has been placed
 * on screen and is hidden while a bottom sheet is open. When camera permission is granted,
 * a [ScanFeedbackPanel] is drawn above the preview.
 */
@Composable
fun QrCameraScanner(
    onScanned: (String) -> Unit,
    modifier: Modifier = Modifier,
    torchOn: Boolean,
    onTorchToggle: (() -> Unit)?,
    title: StringResource? = Res.string.host_check_in_close,
    content: @Composable () -> Unit = {},
    overlayModifier: Modifier,
    extraContent: @Composable ColumnScope.() -> Unit = {},
) {
    immersiveStatusBar()
    transparentNavBar()
    // The status is read on every composition. Any status other than Granted hides
    // ScanFeedbackPanel below, but on its own it does not stop the Scanner from being added.
    val permissionGranted = rememberCameraPermissionState().status == CameraPermissionStatus.Granted
    val sheetNavigator = LocalBottomSheetNavigator.current
    // Both flags are remembered, so they start false again each time the scanner enters
    // composition. isLaidOut is only ever set by the block given to b0_2.n on the Box below.
    var isLaidOut by remember { mutableStateOf(false) }
    var showCamera by remember { mutableStateOf(false) }
    // The effect is keyed on isLaidOut, so it runs again when that flag turns true and then sets
    // showCamera. Nothing here sets showCamera back to false, and the Scanner first appears on a
    // later pass than the Box itself.
    LaunchedEffect(isLaidOut) {
        if (isLaidOut) showCamera = true
    }
    Box(
        b0_2.n(modifier.fillMaxSize()) { isLaidOut = true }
            .background(Color.Black, RectangleShape)
    ) {
        // While the bottom sheet navigator is visible, the Scanner leaves the composition. When
        // the sheet closes, a new Scanner is added with the same settings.
        if (showCamera && !sheetNavigator.isVisible) {
            // Only QR codes from the back camera are read. Every payload is passed to onScanned,
            // and the callback then answers true to Scanner whatever onScanned did with it;
            // torchOn is forwarded so the torch follows the caller's state.
            Scanner(
                modifier = Modifier.fillMaxSize(),
                onScanned = { payload ->
                    onScanned(payload)
                    true
                },
                types = listOf(CodeType.QR),
                cameraPosition = CameraPosition.BACK,
                enableTorch = torchOn
            )
        }
        // The panel is declared after the Scanner in the same Box, so it is drawn on top, and its
        // own zIndex(2f) keeps it there.
        if (permissionGranted) {
            ScanFeedbackPanel(
                torchOn = torchOn,
                onTorchToggle = onTorchToggle,
                title = title,
                content = content,
                modifier = overlayModifier,
                footer = extraContent
            )
        }
    }
}

/** Overlay drawn above the camera preview: content, optional title, optional toggle and footer. */
@Composable
fun ScanFeedbackPanel(
    torchOn: Boolean,
    onTorchToggle: (() -> Unit)?,
    title: StringResource?,
    content: @Composable () -> Unit,
    modifier: Modifier,
    footer: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier is chained after fillMaxSize and zIndex(2f), so padding from it
    // applies inside the full-size area. With Arrangement.Bottom the children pack against the
    // bottom edge in declaration order: content, then title, then toggle, with footer lowest.
    Column(
        Modifier.fillMaxSize().zIndex(2f).then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom
    ) {
        content()
        // A null title removes both the heading and its 28 dp bottom gap. QrCameraScanner passes
        // Res.string.host_check_in_close unless its caller overrides it.
        if (title != null) {
            Text(
                stringResource(title),
                modifier = Modifier.withDefaultPadding().padding(bottom = 28.dp),
                color = MaterialTheme.colorScheme.onSecondary,
                style = MaterialTheme.typography.heading,
                textAlign = TextAlign.Center
            )
        }
        // The torch toggle appears only when a toggle callback is given; passing null hides it.
        if (onTorchToggle != null) {
            ToggleRow(torchOn, onTorchToggle)
        }
        footer()
    }
}

/** Renders a QR code for [data] with the app logo in its centre. */
@Composable
fun QrCodeImage(data: String, modifier: Modifier = Modifier, size: Dp = 160.dp) {
    val logo = painterResource(Res.drawable.qr_logo)
    // The painter is built from data by rememberQrKitPainter, with the qr_logo drawable loaded
    // above and set as the centre logo.
    val painter = rememberQrKitPainter(data) {
        centerLogo { painter = logo }
    }
    // The drawn size comes only from size, which is 160 dp unless given. The content description
    // is the same fixed text for every code.
    Image(
        painter = painter,
        contentDescription = "QR Code",
        modifier = Modifier.size(size)
    )
}

/**
 * Composes nothing unless visible is true and attendee is non-null, so hiding the sheet drops it
 * together with its sheet state. onDismissRequest only calls onClose, so the caller has to turn
 * visible off for the sheet to go away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckInSheet(
    attendee: TimedSessionBase?,
    visible: Boolean,
    onClose: () -> Unit,
    checkInMode: CheckInMode,
    onToggleMode: (() -> Unit)? = null,
    onCheckIn: (() -> Unit)? = null,
    onCheckOut: (() -> Unit)? = null,
    onOpenDetails: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    if (visible && attendee != null) {
        // A full-screen attendee ignores the caller's modifier.
        val sheetModifier = if (attendee.isFullScreen) {
            g_2.F(Modifier)
        } else {
            g_2.F(modifier)
        }
        // skipPartiallyExpanded = true makes the sheet open straight to its full height, with no
        // half-open stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The sheet takes its container colour from the attendee and uses a transparent scrim, so
        // the screen behind is not dimmed. CheckInSheetHeader is drawn in place of the drag
        // handle, and zero window insets mean the sheet adds no system-bar padding of its own.
        ModalBottomSheet(
            onDismissRequest = onClose,
            modifier = sheetModifier,
            sheetState = sheetState,
            containerColor = attendee.containerColor,
            contentColor = MaterialTheme.colorScheme.sheetContent,
            scrimColor = Color.Transparent,
            dragHandle = { CheckInSheetHeader(attendee) },
            contentWindowInsets = { WindowInsets(0) },
        ) {
            // The action callbacks are all nullable and default to null. The body receives them
            // exactly as the caller gave them, together with checkInMode.
            CheckInSheetBody(attendee, onClose, checkInMode, onToggleMode, onCheckIn, onCheckOut, onOpenDetails)
        }
    }
}

/**
 * Emits two sibling nodes, a 60 dp filled button and its label, with no container of its own, so
 * the caller's layout decides how they stack. In ScanFeedbackPanel's column the label sits under
 * the button.
 */
@Composable
fun ToggleRow(checked: Boolean, onToggle: () -> Unit) {
    // checked only changes the colours: primary and onPrimary when on, secondaryContainer and
    // onSecondary when off. The icon is always the check mark, and every click calls onToggle
    // without changing any state here.
    FilledIconButton(
        onClick = onToggle,
        modifier = Modifier.size(60.dp),
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = if (checked) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.secondaryContainer
            },
            contentColor = if (checked) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.onSecondary
            },
        ),
    ) {
        Icon(Icons.Default.Check, contentDescription = null)
    }
    Text(
        stringResource(resources.Res.string.contribute_to_collection),
        modifier = Modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.onSecondary,
        style = MaterialTheme.typography.labelLarge
    )
}

// EventComposables.2: the event list's body, which screens/eventlist/EventListContentLambda calls.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventsList(
    eventsWithDates: MutableStateFlow<List<EventItem>>,
    statsState: SyncState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    isUnauthenticated: Boolean = false,
    onEventSelected: (EventItem) -> Unit,
    onGetEventAccess: () -> Unit,
    hasSuccessfulAuth: Boolean,
) {
    // Passing an initial value selects the plain Flow overload of collectAsState, so the first
    // composition sees an empty list until the flow's current value has been collected.
    val eventsWithDatesData by eventsWithDates.collectAsState(emptyList())

    // The refresh indicator follows isRefreshing from the caller, so after onRefresh runs, the
    // caller must set it back to false for the indicator to stop.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        content = {
            EventListContent(
                hasSuccessfulAuth = hasSuccessfulAuth,
                eventsWithDatesData = eventsWithDatesData,
                onGetEventAccess = onGetEventAccess,
                statsState = statsState,
                isUnauthenticated = isUnauthenticated,
                onEventSelected = onEventSelected,
            )
        },
    )
}

/**
 * The composables that post-compiler callers name as EventComposables.X, in that form: each hands
 * on to the source-form composable of this file with the real composer. Bit 4 of [defaults] of
 * [EventsList] leaves the modifier out.
 */
@Suppress("TooManyFunctions", "LargeClass")
object EventComposables {
    /**
     * Builds the modifier from its own defaults bit and passes every other argument on in the same
     * order.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EventsList(
        eventsWithDates: MutableStateFlow<*>,
        statsState: SyncState,
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: p_2?,
        isUnauthenticated: Boolean,
        onEventSelected: (EventItem) -> Unit,
        onGetEventAccess: () -> Unit,
        hasSuccessfulAuth: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A set bit of value 16 in defaults means the modifier was left out, so Modifier is used
        // whatever was passed. Otherwise the result of p_2.real(modifier) is used, and a null
        // result also falls back to Modifier. For example, defaults = 16 gives Modifier, and so
        // does defaults = 0 with a null modifier.
        val given = if (defaults and 16 != 0) Modifier else p_2.real(modifier) ?: Modifier
        drawWith(composer) {
            // The cast is unchecked because generic types are erased. A flow holding another
            // element type passes through here and only fails later, where its items are read as
            // EventItem.
            com.ixrirel.hosts.ui.EventsList(
                eventsWithDates as MutableStateFlow<List<EventItem>>, statsState, isRefreshing, onRefresh, given,
                isUnauthenticated, onEventSelected, onGetEventAccess, hasSuccessfulAuth,
            )
        }
    }

    /**
     * The reports tab's Check-ins report (ui/StateFlowContentLambda kind 0 restarts it), in
     * post-compiler form: the same two flows ReportsTab hands to ui.CheckInsSummary.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CheckInsSummary(checkIns: StateFlow<*>, syncStatus: StateFlow<*>, composer: Composer, changed: Int) {
        // Both flows are cast without a check, as in EventsList, so a wrong element type only
        // shows up when CheckInsSummary reads a value.
        drawWith(composer) {
            com.ixrirel.hosts.ui.CheckInsSummary(
                checkIns as StateFlow<EventCheckInsReport?>, syncStatus as StateFlow<Long?>,
            )
        }
    }

    /**
     * .5's QrCodeImage in post-compiler form (ui/TypingIndicatorLambda kind 0 restarts it): bits 2 and
     * 4 of [defaults] leave the modifier and the size (160 dp) out.
     */
    @JvmStatic
    fun QrCodeImage(data: String, modifier: p_2?, size: Float, composer: Composer, changed: Int, defaults: Int) {
        // The defaults bits are separate flags: value 2 drops the modifier and value 4 drops the
        // size. For example, defaults = 6 draws with Modifier at 160 dp, and defaults = 4 keeps
        // the given modifier but still uses 160 dp.
        val given = if (defaults and 2 != 0) Modifier else p_2.real(modifier) ?: Modifier
        // size arrives as a plain Float count of dp and is wrapped as Dp(size) only when the bit
        // of value 4 is clear.
        val side = if (defaults and 4 != 0) 160.dp else Dp(size)
        drawWith(composer) { com.ixrirel.hosts.ui.QrCodeImage(data, given, side) }
    }

    /**
     * .6's StateContent in post-compiler form (ui/AnimatedContentLambda, the AnimatedContent body that
     * shows each state, calls it): a null modifier is the default.
     */
    @JvmStatic
    fun StateContent(changed: Int, composer: Composer, modifier: p_2?, state: UiStateBase, highlighted: Boolean) {
        // There is no defaults mask here, so a null result from p_2.real(modifier) is the only way
        // the default Modifier gets chosen. The arguments are reordered to state, highlighted,
        // modifier for the call below.
        val given = p_2.real(modifier) ?: Modifier
        drawWith(composer) { com.ixrirel.hosts.ui.StateContent(state, highlighted, given) }
    }

    // ui/EventComposables.10 (members of object EventComposables) and .11: the event-access scan result.

    @Composable
    fun ProgressOrSpacer(session: TimedSessionBase) {
        when {
            session.isPaused() -> Spacer(Modifier.height(12.dp))
            else -> CircularProgressIndicator(
                color = Color.Red.copy(alpha = 0.42f)
            )
        }
    }

    @Composable
    fun ScanResultContent(uiMarker: UiMarker) {
        when (uiMarker) {
            is AccessSuccessState -> PermissionList(uiMarker.eventName, uiMarker.permissions.map(EventAccessPermission::valueOf))
            is AccessWarningState -> showAccessWarning(uiMarker.type)
            is AccessErrorState -> ErrorMessage(uiMarker.type)
        }
    }

    /**
     * The sheet always opens fully expanded, padded below the status bar, with the default drag
     * handle, a transparent scrim and statusColor(uiMarker) as its colour. Dismissing only calls
     * onDismiss, so the caller must clear show or uiMarker to remove the sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ScanResultDialog(
        uiMarker: UiMarker?,
        show: Boolean,
        onDismiss: () -> Unit,
        onScanAgain: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Nothing to show until a scan result is present.
        if (!show || uiMarker == null) return

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier.statusBarsPadding(),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = statusColor(uiMarker),
            scrimColor = Color.Transparent,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            Column {
                ScanResultContent(
                    uiMarker
                )

                // onScanAgain becomes the primary action and onDismiss the secondary one, so the
                // close button and swipe-to-dismiss run the same callback.
                ScanResultActions(uiMarker = uiMarker, onScanAgain, onDismiss)
            }
        }
    }

    /**
     * Draws a divider, then a column with 16 dp padding and 16 dp gaps. A success marker gets one
     * full-width scan_another button that calls onPrimaryClick. A warning or error marker gets a
     * close button calling onSecondaryClick above a destructive scan_again button calling
     * onPrimaryClick. Any other marker type leaves the padded column empty.
     */
    @Composable
    fun ScanResultActions(
        uiMarker: UiMarker,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) {
        val buttonModifier = Modifier
            .fillMaxWidth(1f)
            .height(ButtonComponents.buttonHeight)
        Column(
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            HorizontalDivider()

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                when (uiMarker) {
                    is AccessSuccessState -> ButtonComponents.SecondaryActionButton(
                        onPrimaryClick,
                        buttonModifier
                    ) {
                        Text(stringResource(resources.Res.string.scan_another))
                    }

                    is AccessWarningState, is AccessErrorState -> {
                        ButtonComponents.SecondaryActionButton(
                            { onSecondaryClick() },
                            buttonModifier
                        ) {
                            Text(stringResource(resources.Res.string.close))
                        }
                        ButtonComponents.DestructiveFilledActionButton(
                            onPrimaryClick,
                            buttonModifier
                        ) {
                            Text(stringResource(resources.Res.string.scan_again))
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the same translucent red spinner as the non-paused case of ProgressOrSpacer, with no
     * modifier or size of its own.
     */
    @Composable
    fun LoadingIndicator() =
        CircularProgressIndicator(
            color = Color.Red.copy(alpha = 0.42f)
        )
    // ui/EventComposables.2: the tabs' top bars (SectionContentLambda restarts them; EventDetailTabs picks one)

    @JvmStatic
    @Composable
    fun ReportsTabContent(title: @Composable () -> Unit) {
        // The close button pops the parent navigator when there is one, otherwise the current one.
        // currentOrThrow fails if no navigator is provided at all.
        val navigator = LocalNavigator.currentOrThrow.let { it.parent ?: it }
        val notificationService = LocalBottomSheetNavigator.current
        // Both services are fetched from the global Koin instance on every composition of the bar,
        // and get throws if no definition exists for a type.
        val koin = KoinPlatform.getKoin()
        val reportService = koin.get<ReportFilterService>()
        val reportSyncManager = koin.get<ReportSyncManager>()

        // report stays null until the filter-mode flow emits, and both filter lists start empty,
        // so the badge count is 0 on the first frame.
        val report by reportService.observeFilterMode().collectAsState(null)
        val tickets by reportService.observeTicketTypeFilters().collectAsState(emptyList())
        val attendees by reportService.observeReportingGroupFilters().collectAsState(emptyList())

        // The badge counts only the filters that belong to the active mode. For example, mode
        // Group with three reporting groups and two ticket types gives 3. A null report or a null
        // mode gives 0, whatever the lists hold.
        val displayCount = when (report?.mode) {
            ReportFilterMode.TicketType -> {
                tickets.size
            }

            ReportFilterMode.Group -> {
                attendees.size
            }

            null -> {
                0
            }
        }

        // The update item comes first; it runs reportSyncManager.sync() and carries a CountBadge
        // only when the count is above zero. A divider follows, then the same items every tab gets
        // from buildDropDownOptions.
        val options = listOf(
            ButtonItem(
                text = stringResource(resources.Res.string.update_report),
                onClick = { reportSyncManager.sync() },
                icon = { Icon(Icons.Default.Refresh, contentDescription = null) },
                badge = if (displayCount > 0) CountBadge(displayCount) else EmptyBadge
            ),
            DividerItem,
        ) + buildDropDownOptions(navigator, notificationService)

        AppTopBar(
            title = title,
            navigationIcon = {
                CancelIcon {
                    navigator.pop()
                }
            },
            actions = { OverflowMenu(options) },
        )
    }

    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ScanTabContent(title: @Composable () -> Unit) {
        // The navigator is chosen as on the reports tab, so pop goes to the parent navigator when
        // one exists.
        val navigator = LocalNavigator.currentOrThrow.let { it.parent ?: it }
        val notificationService = LocalBottomSheetNavigator.current

        AppTopBar(
            title = title,
            navigationIcon = {
                CancelIcon {
                    navigator.pop()
                }
            },
            actions = { OverflowMenu(buildDropDownOptions(navigator, notificationService)) },
            colors = TopAppBarDefaults.topAppBarColors().copy(
                containerColor = Color.Gray.copy(alpha = 0.5f),
                titleContentColor = MaterialTheme.colorScheme.onSecondary,
                navigationIconContentColor = MaterialTheme.colorScheme.onSecondary,
            ),
        )
    }

    /**
     * This is the plain bar: the title, a close icon that pops the parent or current navigator,
     * and the shared overflow menu, with no report item and the default colours.
     */
    @JvmStatic
    @Composable
    fun SearchTabContent(title: @Composable () -> Unit) {
        val navigator = LocalNavigator.currentOrThrow.let { it.parent ?: it }
        val notificationService = LocalBottomSheetNavigator.current

        AppTopBar(
            title = title,
            navigationIcon = {
                CancelIcon {
                    navigator.pop()
                }
            },
            actions = { OverflowMenu(buildDropDownOptions(navigator, notificationService)) },
        )
    }

    /**
     * The sell tab's top bar: as the search tab's, the event's [title], its close button and the menu.
     * Written in the place of ui/EventComposables.3's ActionsPanel (the sell and orders actions over
     * names of another generation), which waits; SectionContentLambda restarts it.
     */
    @JvmStatic
    @Composable
    fun ActionsPanel(title: @Composable () -> Unit) = SearchTabContent(title)

    // ui/EventComposables.5: AttendeeCard (TicketComponentLambda restarts it)

    @JvmStatic
    @Composable
    fun AttendeeCard(details: ScanningMessageData) {
        // The header text comes from details.header, and the body is TotalSalesSummary for the
        // same details, placed 16 dp below whatever comes before it.
        SectionWithHeader(
            Modifier.padding(top = 16.dp),
            details.header
        ) {
            TotalSalesSummary(details)
        }
    }

    // ui/EventComposables.3: ProgressRow (RangeLambda restarts it)

    @JvmStatic
    @Composable
    fun ProgressRow(
        count: Int,
        total: Int,
        amount: Double,
        currency: String,
        highlighted: Boolean,
        modifier: Modifier
    ) {
        // The fraction is count over total, clamped to 0..1, and it is 0 when total is zero or
        // negative, so no division by zero can happen. For example, 150 of 200 gives 0.75, and 250
        // of 200 is clamped to 1.0.
        val fraction = if (total > 0) {
            (count.toFloat() / total).coerceIn(0.0f, 1.0f)
        } else {
            0.0f
        }
        // highlighted picks the theme's highlight colour for the bar, and otherwise the muted
        // neutral colour is used. The track colour is the same in both cases.
        val barColor = if (highlighted) {
            MaterialTheme.colorScheme.highlight
        } else {
            AppColors.neutral.muted
        }
        Column(modifier = modifier) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The amount line formats earnings with formatCurrency for the given currency. The
                // count line below shows the count, then " / " and the total, with each number
                // passed through formatNumber.
                Text(
                    text = formatCurrency(currency, amount, false),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.amountStyle
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formatNumber(count),
                    style = MaterialTheme.typography.countStyle
                )
                Text(
                    text = " / " + formatNumber(total),
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // drawStopIndicator is an empty lambda, so nothing is drawn at the end of the track.
            // The progress lambda reads the fraction computed above.
            LinearProgressIndicator(
                progress = { fraction },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                color = barColor,
                trackColor = MaterialTheme.colorScheme.surfaceContainerLow,
                strokeCap = StrokeCap.Round,
                drawStopIndicator = {}
            )
        }
    }

    // ui/EventComposables.3: StatsRow (an event's sales figures, faded between states; its EventStatsState
    // and EventStatsContent are UiStateBase and StateContent, as ui/AnimatedContentLambda, its content, shows)

    @JvmStatic
    @Composable
    fun StatsRow(
        state: UiStateBase,
        modifier: Modifier = Modifier,
        isAccount: Boolean
    ) {
        // contentKey is the state's class, so the fade runs only when the state changes kind, for
        // example from UiStateEmpty to LoadedSalesState. A new LoadedSalesState with different
        // numbers keeps the same key and updates in place without fading. isAccount reaches
        // ProgressRow as its highlighted flag through StateContent.
        AnimatedContent(
            targetState = state,
            modifier = modifier,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "EventStatsRow",
            contentKey = { it::class }
        ) { stats ->
            StateContent(stats, isAccount)
        }
    }

    // ui/EventComposables.3: ShimmerPlaceholder (.6's StateContent shows it while the stats load)

    @JvmStatic
    @Composable
    fun ShimmerPlaceholder(modifier: Modifier) {
        // One transition drives all three bars, so they move in step: progress runs linearly from
        // 0 to 1 over 1200 ms and then restarts at 0. The State object itself, not its current
        // value, is what gets passed to shimmer.
        val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
        val shimmerProgress = infiniteTransition.animateFloat(
            initialValue = 0.0f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmerProgress"
        )
        // The three rows mirror ProgressRow: an 80 by 20 dp block for the amount, a 96 by 14 dp
        // block for the count, and a full-width 4 dp bar for the progress line.
        Column(modifier = modifier) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .width(80.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .shimmer(shimmerProgress)
                )
            }
            Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                Spacer(
                    modifier = Modifier
                        .height(14.dp)
                        .width(96.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .shimmer(shimmerProgress)
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .shimmer(shimmerProgress)
            )
        }
    }

    // ui/EventComposables.3: LabelValue

    @JvmStatic
    @Composable
    fun LabelValue(value: String, label: String) {
        // Shows the value above the label across the full width, 4 dp apart. Both are centred and
        // cut to one line with an ellipsis.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = value,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.valueStyle
            )
            Text(
                text = label,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
    // ui/EventComposables.6: ActionButton (TitleTextLambda restarts it), SignedCountText

    @JvmStatic
    @Composable
    fun ActionButton(spec: ButtonSpec) {
        // Both styles get a full-width button with the same TitleText, whose style comes from
        // ButtonComponents.styleFor(spec.style). Dark maps to OutlinedActionButton and Outlined
        // maps to BorderedButton, and spec.onClick and spec.enabled pass through unchanged.
        val modifier = Modifier.fillMaxWidth()
        val buttonContent: @Composable () -> Unit = {
            TitleText(text = spec.text, style = ButtonComponents.styleFor(spec.style))
        }
        when (spec.style) {
            ButtonStyle.Dark -> OutlinedActionButton(
                onClick = spec.onClick,
                modifier = modifier,
                enabled = spec.enabled,
                content = { buttonContent() }
            )

            ButtonStyle.Outlined -> BorderedButton(
                onClick = spec.onClick,
                modifier = modifier,
                enabled = spec.enabled,
                content = { buttonContent() }
            )
        }
    }

    @Composable
    fun SignedCountText(
        count: Int,
        typography: TextStyle = MaterialTheme.typography.labelMedium
    ) {
        // A sign is added only for non-zero values, and the number is formatted from its absolute
        // value. For example, 1234 shows "+" then formatThousands(1234), -5 shows "-" then
        // formatThousands(5), and 0 shows formatThousands(0) with no sign.
        Text(
            text = when {
                count > 0 -> "+" + formatThousands(count)
                count < 0 -> "-" + formatThousands(-count)
                else -> formatThousands(count)
            },
            color = if (count > 0) {
                MaterialTheme.colorScheme.successText
            } else if (count < 0) {
                MaterialTheme.colorScheme.errorText
            } else {
                Color.Unspecified
            },
            style = typography.merge(AppTextStyles.signedCount)
        )
    }
}

// ui/EventComposables.6: StateContent (the event card's sales figures; ui/AnimatedContentLambda shows it
// through the post-compiler EventComposables.StateContent)

@Composable
internal fun StateContent(
    state: UiStateBase,
    isTypographyInitialized: Boolean,
    modifier: Modifier = Modifier
) {
    // UiStateNone draws nothing and UiStateEmpty draws the shimmer; both are matched by equality
    // with their instance values. A LoadedSalesState draws a ProgressRow with 12 dp top padding,
    // so 40 sold of 100 capacity gives a bar at 0.4. isTypographyInitialized is passed on as
    // highlighted, and any other state draws nothing.
    when (state) {
        UiStateNone.instance -> {}
        UiStateEmpty.instance -> ShimmerPlaceholder(Modifier.fillMaxWidth().padding(top = 12.dp))
        is LoadedSalesState -> ProgressRow(
            count = state.soldCount,
            total = state.totalCapacity,
            amount = state.earnings,
            currency = state.currency,
            highlighted = isTypographyInitialized,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
        )
    }
}

@Composable
fun ErrorMessage(errorType: EventAccessErrorType) {
    // The when is exhaustive over the four error types, so a new type needs its own string here.
    val message: String = when (errorType) {
        EventAccessErrorType.QR_NOT_RECOGNISED -> stringResource(StringResourcesExtra.qrNotRecognisedError)
        EventAccessErrorType.TOKEN_EXPIRED -> stringResource(StringResourcesExtra.tokenExpiredError)
        EventAccessErrorType.RATE_LIMIT_EXCEEDED -> stringResource(StringResourcesExtra.rateLimitExceededError)
        EventAccessErrorType.GENERIC -> stringResource(StringResourcesExtra.genericError)
    }

    // A full-width column with 16 dp horizontal and 24 dp vertical padding holds a 36 dp badge and
    // the message below it. The badge is clipped to IconShapes.badge, filled with the error base
    // colour, and holds a 24 dp icon in the strong error colour. The message sits 12 dp below the
    // badge in the same strong colour.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(IconShapes.badge)
                .background(color = TimeConfig.colors.error.base),
            contentAlignment = Alignment.Center,
        ) {
            ErrorIcon(
                Modifier.size(24.dp),
                TimeConfig.colors.error.strong,
            )
        }

        Text(
            text = message,
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.primaryTextStyle(),
            color = TimeConfig.colors.error.strong,
        )
    }
}

@Composable
fun PermissionList(text: String, permissions: List<EventAccessPermission>) {
    // The event name and a fixed subtitle come first. Then comes one row per permission, in list
    // order and with duplicates kept, each with a 16 dp icon, the label filling the remaining
    // width, and a trailing indicator. An empty list leaves only the name and the subtitle.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.primaryTextStyle(),
        )

        Spacer(
            Modifier
                .height(8.dp),
        )

        Text(
            text = stringResource(StringResourcesExtra.permissionsSubtitle),
            style = MaterialTheme.typography.secondaryTextStyle(),
        )

        Spacer(
            Modifier
                .height(16.dp),
        )

        permissions.forEach { permission ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and the label are both chosen by exhaustive whens, so a new permission
                // needs an entry in each.
                val icon = when (permission) {
                    EventAccessPermission.SCANNING_APP -> DrawableResources.checkInIcon
                    EventAccessPermission.ORDERS_AND_ATTENDEES -> DrawableResources.viewAttendeeListIcon
                    EventAccessPermission.FINANCIAL_AND_REPORTS -> com.ixrirel.hosts.resources.Res.drawable.chartbar
                }

                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                )

                val label = when (permission) {
                    EventAccessPermission.SCANNING_APP -> com.ixrirel.hosts.resources.Res.string.eventAccessPermissionScanningApp
                    EventAccessPermission.ORDERS_AND_ATTENDEES -> com.ixrirel.hosts.resources.Res.string.eventAccessPermissionOrdersAndAttendees
                    EventAccessPermission.FINANCIAL_AND_REPORTS -> com.ixrirel.hosts.resources.Res.string.eventAccessPermissionFinancialAndReports
                }

                Text(
                    text = stringResource(label),
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )

                PermissionTrailingIcon(
                    Modifier.size(16.dp),
                )
            }
        }
    }
}

/**
 * Draws a full-width strip tinted by statusColor(status), with 12 dp of bottom padding. The colour
 * chosen per marker type is provided as LocalContentColor to whatever is drawn inside.
 */
@Composable
fun StatusCard(status: UiMarker) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(color = statusColor(status))
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val contentColor = when (status) {
            is AccessSuccessState -> TimeConfig.colors.success.base
            is AccessWarningState -> TimeConfig.colors.warning.base
            is AccessErrorState -> TimeConfig.colors.error.base
            // UiMarker is a Java abstract class here, not sealed, so the when needs an else.
            else -> TimeConfig.colors.error.base
        }

        CompositionLocalProvider(LocalContentColor provides contentColor) {
            Text(
                text = "",
                style = MaterialTheme.typography.primaryTextStyle(),
            )
        }
    }
}
