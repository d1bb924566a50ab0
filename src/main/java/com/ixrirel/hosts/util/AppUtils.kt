/*
 * Independent helpers with no shared state: composables that adjust the host activity's window, an
 * image URL builder that reads the environment from Koin, a helper that turns a resolver and a
 * code into an f_2 through a TotpCredential, and number and currency formatters.
 */
package com.ixrirel.hosts.util

import android.app.Activity
import android.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.android.gms.common.internal.Preconditions
import com.ixrirel.hosts.services.EnvironmentService
import dev.gitlive.firebase.auth.f_2
import dev.gitlive.firebase.auth.h_2
import logging.AppLogger
import mfa.TotpCredential
import org.koin.core.context.GlobalContext
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Lets content draw behind the system bars. It runs again only if the activity changes, does
 * nothing outside an Activity, and keeps the setting after dispose.
 */
@Composable
fun immersiveStatusBar(){
    val activity = LocalView.current.context as? Activity
    DisposableEffect(activity){
        activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        onDispose { }
    }
}

@Composable
fun transparentNavBar(){
    val logger = AppLogger("TransparentNavBar")
    val activity = LocalView.current.context as? Activity
    val window = activity?.window ?: return
    DisposableEffect(activity){
        window.navigationBarColor = Color.TRANSPARENT
        logger.debug("navigationBarColor: ${window.navigationBarColor}")
        onDispose { }
    }
}


fun buildImageUrl(
    handleOrUrl: String?,
    variant: String
): String? {
    handleOrUrl ?: return null
    if (handleOrUrl.isBlank()) return null
    // Koin must already be started, because the service is fetched from its global context.
    val environmentService: EnvironmentService = GlobalContext.get().get()
    val environment = environmentService.getEnvironment()

    // A link under the filestack CDN prefix is cut to its last path segment, and any other handle
    // is kept whole: a CDN link ending in /abc with variant thumb gives <images url>/i/abc@thumb.
    return when {
        handleOrUrl.isBlank() -> null
        else -> environment.getImagesUrl(environmentService.getBranchPrNumber()) + "/i/" +
                (handleOrUrl
                    .takeIf { !it.startsWith("https://cdn.filestackcontent.com") }
                    ?: handleOrUrl.substringAfterLast("/")) + "@" + variant
    }
}

fun findTotpFactor(resolver: h_2, code: String): f_2 {
    // Uses the first entry of resolver.b whose a.c() is "totp"; if there is none, it throws
    // IllegalArgumentException.
    val factor = resolver.b.firstOrNull { it.a.c() == "totp" }
        ?: throw IllegalArgumentException("No totp factor")
    val uid = factor.a.e()
    val credential = TotpCredential(
        Preconditions.checkNotNull(code),
        Preconditions.checkNotNull(uid)
    )
    return f_2(credential)
}

/**
 * 1234567 reversed is 7654321, chunked into 765, 432 and 1, joined as 765,432,1 and reversed back
 * to 1,234,567.
 */
fun formatThousands(value: Int) = "$value"
    .reversed()
    .chunked(3)
    .joinToString(",")
    .reversed()

fun formatCurrency(currency: String, amount: Double, showZeros: Boolean): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.maximumFractionDigits = 2
    // With showZeros false, 5.0 prints without decimals while 5.5 shows two (".50").
    format.minimumFractionDigits = if(!showZeros && amount % 1.0 == 0.0) {
        0
    } else {
        2
    }
    // Throws IllegalArgumentException for a code that is not ISO 4217; the default locale still
    // sets symbol placement and separators.
    format.currency = Currency.getInstance(currency)
    return format.format(amount)
}

fun Modifier.withDefaultPadding() = padding(horizontal = 16.dp)
