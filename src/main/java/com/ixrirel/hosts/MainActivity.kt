package com.ixrirel.hosts

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.screens.EnvironmentPickerScreen
import com.ixrirel.hosts.screens.InitScreen
import com.ixrirel.hosts.services.DeepLinkState
import com.ixrirel.hosts.services.SignupDeepLink
import com.ixrirel.hosts.services.stripe.StripePaymentSheetService
import com.ixrirel.hosts.ui.ServiceProvider
import com.ixrirel.hosts.util.BottomSheetContentLambda
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.ixrirel.hosts.util.DeveloperOptions
import com.ixrirel.hosts.util.HiddenBottomSheetScreen
import com.ixrirel.hosts.util.LocalDeveloperOptions
import com.ixrirel.hosts.util.NavigationConsumer
import com.ixrirel.hosts.util.NavigationEmitter
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.publicvalue.multiplatform.oidc.appsupport.AndroidCodeAuthFlowFactory
import theme.HostsTheme

/**
 * The only activity: hosts the root composition: the app's theme,
 * the bottom-sheet host (util/BottomSheetContentLambda over a navigator of sheet screens, which
 * provides LocalBottomSheetNavigator), and inside it Navigator(InitScreen()) with the
 * NavigationConsumer that applies what the screen models emit; and the OIDC flow factory's
 * activity, the print service's and the payment sheet's activity, and the sign-up deep link.
 */
class MainActivity : ComponentActivity(), KoinComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getKoin().getOrNull<com.ixrirel.hosts.services.printing.PrintService>()?.setActivity(this)
        // Google and campus sign-in run their OIDC flows through this activity.
        get<AndroidCodeAuthFlowFactory>().registerActivity(this)
        // The payment sheet is made from this activity while it is being created.
        get<StripePaymentSheetService>().setActivity(this)
        publishDeepLink(intent)
        setContent {
            HostsTheme {
                Surface(Modifier.fillMaxSize()) {
                    // The developer options unlock the hidden environment picker.
                    val developerOptions = remember { DeveloperOptions { get<NavigationEmitter>().push(EnvironmentPickerScreen()) } }
                    CompositionLocalProvider(LocalDeveloperOptions provides developerOptions) {
                        // The update banner (InitModel's notice) sits above the app.
                        ServiceProvider { AppRoot() }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        publishDeepLink(intent)
    }

    /** ticketing-app://signup-complete?email=... becomes the pending sign-up link. */
    private fun publishDeepLink(intent: Intent?) {
        val uri = intent?.data ?: return
        if (uri.scheme == "ticketing-app" && uri.host == "signup-complete") {
            DeepLinkState.pendingDeepLink.value = SignupDeepLink(uri.getQueryParameter("email"))
        }
    }
}

/** The sheet host around the app's navigator. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppRoot() {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val hideSheet = remember { Ref.ObjectRef<KFunction<*>>() }
    val containerColor = MaterialTheme.colorScheme.surface
    val contentColor = contentColorFor(containerColor)
    val shape = BottomSheetDefaults.ExpandedShape
    val scrimColor = BottomSheetDefaults.ScrimColor
    Navigator(HiddenBottomSheetScreen, onBackPressed = null, key = "bottom-sheet") { sheetNavigator ->
        val host = remember(sheetNavigator, sheetState, scope) {
            BottomSheetContentLambda(
                sheetState, scope, hideSheet, Modifier.fillMaxSize(), shape, containerColor, contentColor, scrimColor,
                content = asComposerFunction { AppNavigator() },
                sheetContent = SheetBody,
            )
        }
        host.invoke(sheetNavigator, currentComposer, 0)
    }
}

/** The sheet's body: the sheet navigator's current screen. */
private object SheetBody : Function3<BottomSheetNavigator, Composer, Int, Unit> {
    override fun invoke(sheet: BottomSheetNavigator, composer: Composer, changed: Int) {
        asComposerFunction { CurrentScreen() }.invoke(composer, 0)
    }
}

/** The app's screens, with the app's snackbars over them: starts on InitScreen; models navigate through NavigationConsumer. */
@Composable
private fun AppNavigator() {
    val bottomSheetNavigator = com.ixrirel.hosts.util.LocalBottomSheetNavigator.current
    Navigator(InitScreen()) { navigator ->
        NavigationConsumer(navigator, bottomSheetNavigator)
        Box(Modifier.fillMaxSize()) {
            CurrentScreen()
            // The snackbars the app shows through SnackbarManager (a client reset, a deleted account).
            SnackbarHost(com.ixrirel.hosts.ui.SnackbarManager.hostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/** A composable block in the post-compiler form the sheet host takes (a Composer, a changed int). */
@Suppress("UNCHECKED_CAST")
private fun asComposerFunction(block: @Composable () -> Unit): Function2<Composer, Int, Unit> =
    block as Function2<Composer, Int, Unit>
