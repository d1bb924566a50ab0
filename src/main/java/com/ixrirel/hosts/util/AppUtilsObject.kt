package com.ixrirel.hosts.util

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.p_2
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.android.gms.common.internal.Preconditions
import dev.gitlive.firebase.auth.f_2
import dev.gitlive.firebase.auth.h_2
import mfa.TotpCredential
import theme.runComposable
import java.text.NumberFormat
import java.util.Locale

/**
 * The app's formatting and layout helpers as the screens call them (AppUtils.formatAmount(...)).
 * Amounts are formatted for the device locale; layout helpers take a Modifier and give the app's
 * modifier type p_2. System-bar helpers take the post-compiler composer.
 */
object AppUtils {
    /** Widest content column on large screens (tablets, landscape). */
    private val MAX_CONTENT_WIDTH = 600.dp

    /** Horizontal margin of screen content. */
    private val SCREEN_MARGIN = 16.dp

    /**
     * Formats [amount] in [currency] (an ISO 4217 code) for the device locale, e.g. "€12.50".
     * With [showZeros] false, whole amounts drop their decimals ("€12") while others keep two
     * ("€12.50"). Throws IllegalArgumentException for an unknown currency code. Hands on to the
     * top-level [com.ixrirel.hosts.util.formatCurrency].
     */
    @JvmStatic
    fun formatCurrency(currency: String, amount: Double, showZeros: Boolean): String =
        com.ixrirel.hosts.util.formatCurrency(currency, amount, showZeros)

    /** An amount in a currency; see [formatCurrency]. */
    @JvmStatic
    fun formatAmount(currency: String, amount: Double, showZeros: Boolean): String =
        formatCurrency(currency, amount, showZeros)

    /** A price in a currency; see [formatCurrency]. */
    @JvmStatic
    fun formatPrice(currency: String, price: Double, showZeros: Boolean): String =
        formatCurrency(currency, price, showZeros)

    /** An amount without a currency: grouped digits and two decimals, e.g. 1234.5 gives "1,234.50". */
    @JvmStatic
    fun formatAmount(amount: Number): String {
        val format = NumberFormat.getNumberInstance(Locale.getDefault())
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(amount.toDouble())
    }

    /** A count with the locale's grouping, e.g. 1234567 gives "1,234,567". */
    @JvmStatic
    fun formatNumber(value: Number): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(value.toLong())

    /** Groups digits from the right with commas, whatever the locale, e.g. 1234567 gives "1,234,567". */
    @JvmStatic
    fun formatThousands(value: Int): String = "$value"
        .reversed()
        .chunked(3)
        .joinToString(",")
        .reversed()

    /** The TOTP second factor of a sign-in; throws IllegalArgumentException when none is offered. */
    @JvmStatic
    fun findTotpFactor(resolver: h_2, code: String): f_2 {
        val factor = resolver.b.firstOrNull { it.a.c() == "totp" }
            ?: throw IllegalArgumentException("No totp factor")
        val uid = factor.a.e()
        val credential = TotpCredential(
            Preconditions.checkNotNull(code),
            Preconditions.checkNotNull(uid),
        )
        return f_2(credential)
    }

    // ---- layout ----

    /** The screen's horizontal margin. */
    @JvmStatic
    fun withDefaultPadding(modifier: Modifier): p_2 = p_2.of(modifier.padding(horizontal = SCREEN_MARGIN))

    @JvmStatic
    fun withDefaults(modifier: Modifier): p_2 = withDefaultPadding(modifier)

    @JvmStatic
    fun screenPadding(modifier: Modifier): p_2 = withDefaultPadding(modifier)

    @JvmStatic
    fun contentPadding(modifier: Modifier): p_2 = withDefaultPadding(modifier)

    /** Keeps content no wider than the content column. */
    @JvmStatic
    fun constrainWidth(modifier: Modifier): p_2 = p_2.of(modifier.widthIn(max = MAX_CONTENT_WIDTH))

    @JvmStatic
    fun limitContentWidth(modifier: Modifier): p_2 = constrainWidth(modifier)

    /** The content column: no wider than the column, with the screen margin. */
    @JvmStatic
    fun contentModifier(modifier: Modifier): p_2 =
        p_2.of(modifier.widthIn(max = MAX_CONTENT_WIDTH).padding(horizontal = SCREEN_MARGIN))

    @JvmStatic
    fun screenModifier(modifier: Modifier): p_2 = contentModifier(modifier)

    /** A raised card's shadow. */
    @JvmStatic
    fun elevated(modifier: Modifier): p_2 = p_2.of(modifier.shadow(4.dp))

    // ---- system bars ----

    /** Lets content draw behind the system bars; nothing is restored on dispose. */
    @JvmStatic
    fun immersiveStatusBar(composer: Composer, changed: Int) {
        runComposable(composer) {
            val activity = LocalView.current.context as? Activity
            DisposableEffect(activity) {
                activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
                onDispose { }
            }
        }
    }

    /** Makes the navigation bar transparent; without an Activity there is no window to change. */
    @JvmStatic
    fun transparentNavBar(composer: Composer, changed: Int) {
        runComposable(composer) {
            val activity = LocalView.current.context as? Activity
            DisposableEffect(activity) {
                activity?.window?.navigationBarColor = android.graphics.Color.TRANSPARENT
                onDispose { }
            }
        }
    }
}
