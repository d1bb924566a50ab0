/*
 * Dispatches a single four-argument function to unrelated jobs, chosen by the kind fixed at
 * construction. Each call casts its four untyped arguments to the types that kind expects. It then
 * builds an object, emits composable UI, delegates to another composable or view-model function,
 * computes keyframe or colour values, or opens a web page. Nothing is kept between calls except
 * kind, which never changes. If an argument has the wrong type for the chosen kind, the first
 * failing cast throws.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.l8_2

import canvas.CanvasWrapper

import com.ixrirel.hosts.ui.AdditionalFieldsKt
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks
import com.stripe.android.link.ui.`ComposableSingletons$LinkContentKt`
import com.stripe.android.model.Address
import com.stripe.android.paymentsheet.addresselement.`ComposableSingletons$AutocompleteScreenKt`
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.state.WalletsProcessingState
import com.stripe.android.paymentsheet.ui.`ComposableSingletons$PaymentSheetScreenKt`

import app.compat.TypeDispatcher

import intl.LocalePreferences

import io.github.alexzhirkevich.fentevia.internal.animation.a3_2
import io.github.alexzhirkevich.fentevia.internal.animation.i3_2

import keyframes.KeyframeValue

import kotlin.coroutines.CoroutineContext

import link.LinkPaymentDetails

import org.publicvalue.multiplatform.oidc.appsupport.HandleRedirectActivity
import org.slf4j.helpers.h_2

import render.RenderScope

/**
 * kind picks the branch: 0 through 11 have their own branches, and any other value, including a
 * negative one, falls to the last branch.
 */
internal class u_2(
        private val kind: Int,
): Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val coroutineContext = p1 as CoroutineContext
                val context = p2 as Context
                val selectedTextType = p3 as SelectedTextType
                // Preferences may be null; the built object then uses the current primary locale
                // when it builds locale lists.
                val localePreferences = p4 as LocalePreferences?
                return PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localePreferences)
            }
            1 -> {
                val coroutineScope = p1 as coil3.compose.p_2
                val state = p2 as coil3.compose.e_2
                val composer = p3 as androidx.compose.runtime.m
                val idx = p4 as Int
                val restartGroup = composer as androidx.compose.runtime.r_2
                // The first argument is the low bit of idx. The second is false only when bit 7 is
                // set and bit 0 is clear, so idx 128 gives false while 129 and 0 give true.
                if (restartGroup.R(idx and 1, (idx and 0x81) != 128)) {
                    val background = androidx.compose.foundation.i_2.f(
                        androidx.compose.foundation.layout.g_2.j(v2_2.d(androidx.compose.ui.m.a, 1.0f), 1.0f),
                        (restartGroup.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).F,
                        androidx.compose.ui.graphics.e0_2.b,
                    )
                    val measurePolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
                    val currentCompositeKeyHash = java.lang.Long.hashCode(restartGroup.T)
                    val localMap = restartGroup.m()
                    val materialized = androidx.compose.ui.a_2.c(restartGroup, background)
                    val constructor = androidx.compose.ui.node.f_2.b

                    restartGroup.e0()
                    // Between e0() and the writes below, exactly one of l(constructor) or o0()
                    // runs, chosen by the S flag.
                    if (restartGroup.S) {
                        restartGroup.l(constructor)
                    } else {
                        restartGroup.o0()
                    }

                    // The five j_2 calls run in a fixed order, each pairing a value computed above
                    // with a different f_2 member. Only then do l8_2.a and finally q(true) run, so
                    // the measure policy, locals, key hash and modifier are all passed before
                    // l8_2.a is called.
                    androidx.compose.runtime.j_2.x(restartGroup, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(restartGroup, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(restartGroup, currentCompositeKeyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(restartGroup, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(restartGroup, materialized, androidx.compose.ui.node.f_2.d)

                    l8_2.a(null, 0L, 0.0f, 0L, 0, 0f, restartGroup, 0, 63)

                    restartGroup.q(true)
                } else {
                    // When the check fails, U() is the only call made; nothing else is built or
                    // passed.
                    restartGroup.U()
                }
                return Unit
            }
            2 -> {
                val coroutineScope = p1 as coil3.compose.p_2
                val state = p2 as coil3.compose.e_2
                val composer = p3 as androidx.compose.runtime.m
                val idx = p4 as Int
                val restartGroup2 = composer as androidx.compose.runtime.r_2
                if (restartGroup2.R(idx and 1, (idx and 0x81) != 128)) {
                    // Branch 2 repeats branch 1 step for step except for this modifier, which
                    // passes cardWidth to both v2_2 calls where branch 1 passes 1.0f values.
                    val cardWidth = AdditionalFieldsKt.cardWidth
                    val background = androidx.compose.foundation.i_2.f(
                        v2_2.e(v2_2.q(androidx.compose.ui.m.a, cardWidth), cardWidth),
                        (restartGroup2.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).F,
                        androidx.compose.ui.graphics.e0_2.b,
                    )
                    val measurePolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
                    val currentCompositeKeyHash2 = java.lang.Long.hashCode(restartGroup2.T)
                    val localMap = restartGroup2.m()
                    val materialized2 = androidx.compose.ui.a_2.c(restartGroup2, background)
                    val constructor = androidx.compose.ui.node.f_2.b

                    restartGroup2.e0()
                    if (restartGroup2.S) {
                        restartGroup2.l(constructor)
                    } else {
                        restartGroup2.o0()
                    }

                    androidx.compose.runtime.j_2.x(restartGroup2, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(restartGroup2, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(restartGroup2, currentCompositeKeyHash2, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(restartGroup2, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(restartGroup2, materialized2, androidx.compose.ui.node.f_2.d)

                    l8_2.a(null, 0L, 0.0f, 0L, 0, 0f, restartGroup2, 0, 63)

                    restartGroup2.q(true)
                } else {
                    restartGroup2.U()
                }
                return Unit
            }
            3 -> {
                val AnimatedVisibility = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val paymentDetails = p2 as LinkPaymentDetails
                val composer = p3 as androidx.compose.runtime.m
                val idx = p4 as Int
                // Kinds 3, 4 and 6 only cast their arguments and return whatever the delegated
                // composable function returns.
                return `ComposableSingletons$LinkContentKt`.a(AnimatedVisibility, paymentDetails, composer, idx)
            }
            4 -> {
                val noAutocompleteServiceAvailable = p1 as Boolean
                val navigateToPlacesAttribution = p2 as Function0<Unit>
                val composer = p3 as androidx.compose.runtime.m
                val idx = p4 as Int

                return `ComposableSingletons$AutocompleteScreenKt`.a(noAutocompleteServiceAvailable, navigateToPlacesAttribution, composer, idx)
            }
            5 -> {
                val city = p1 as String
                val state = p2 as String?
                val postalCode = p3 as String?
                val address = p4 as Address

                // All four arguments are forwarded unchanged; state and postalCode may be null,
                // while city and address must not be.
                return USBankAccountFormViewModel.d(city, state, postalCode, address)
            }
            6 -> {
                val animatedVisibilityScope = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val walletsProcessingState = p2 as WalletsProcessingState
                // Unlike the other composable branches, this one casts the composer as nullable,
                // so a null composer passes the cast and reaches the callee.
                val composer = p3 as androidx.compose.runtime.m?
                val idx = p4 as Int

                return `ComposableSingletons$PaymentSheetScreenKt`.a(animatedVisibilityScope, walletsProcessingState, composer, idx)
            }
            7 -> {
                val animation = p1 as a3_2
                val startValue = p2 as KeyframeValue
                val endValue = p3 as KeyframeValue
                val progress = p4 as Float

                // This is a step, not a blend: only a progress exactly equal to 1.0f returns
                // endValue, so 0.999f, 1.5f and NaN all return startValue.
                return when (progress) {
                    1.0f -> endValue
                    else -> startValue
                }
            }
            8 -> {
                val animation = p1 as a3_2
                val startValue = p2 as KeyframeValue
                val endValue = p3 as KeyframeValue
                val progress = p4 as Float

                // Kind 8 repeats kind 7 exactly, with the same step at 1.0f.
                return when (progress) {
                    1.0f -> endValue
                    else -> startValue
                }
            }
            9 -> {
                val animation = p1 as i3_2
                val startColor = p2 as FloatArray
                val endColor = p3 as FloatArray
                val interpolatedProgress = p4 as Float

                // The raw progress is first passed through animation.a.e.d, and only that result
                // is used as the fraction for every entry.
                val fraction = animation.a.e.d(interpolatedProgress)

                // Arrays of unequal length are cut to the shorter one: a four-entry start and a
                // three-entry end give three results, and the fourth start entry is dropped.
                val size = endColor.size.coerceAtMost(startColor.size)

                // Returns a list, not a FloatArray. It holds one h_2.A result per index, built
                // from the start and end entries at that index and the same fraction.
                val newArgb = MutableList(size) {
                    h_2.A(startColor[it], endColor[it], fraction)
                }
                return newArgb
            }
            10 -> {
                val animation = p1 as i3_2
                val startColor = p2 as FloatArray
                val endColor = p3 as FloatArray
                val interpolatedProgress = p4 as Float

                // Kind 10 repeats kind 9 with the same mapping and truncation.
                val fraction = animation.a.e.d(interpolatedProgress)

                val size = endColor.size.coerceAtMost(startColor.size)

                val newArgb = MutableList(size) {
                    h_2.A(startColor[it], endColor[it], fraction)
                }
                return newArgb
            }
            11 -> {
                val activity = p1 as ComponentActivity
                val uri = p2 as String
                val clearToken = p3 as String?
                val deletePreviousSessionData = p4 as Boolean

                // The WebView comes from HandleRedirectActivity.e, given the activity and the
                // optional clear token; the cast throws if that call returns anything else.
                val webView = HandleRedirectActivity.e(activity, clearToken) as WebView
                val fitsSystemWindowsListener = TypeDispatcher(16)

                androidx.core.view.t0_2.c(webView, fitsSystemWindowsListener)

                // When requested, all cookies, the back history and the cache, including disk
                // files, are wiped before the view is shown, so the page loads without earlier
                // session data.
                if (deletePreviousSessionData) {
                    CookieManager.getInstance().removeAllCookies(null)
                    webView.clearHistory()
                    webView.clearCache(true)
                }
                // The view is set as content before any load. loadUrlCalled then runs with the
                // same view immediately before loadUrl.
                activity.setContentView(webView)

                val url = uri
                val _webView2 = webView
                WebViewInstrumentationCallbacks.loadUrlCalled(_webView2)
                webView.loadUrl(url)

                return Unit
            }
            else -> {
                // Any kind outside 0 to 11 lands here: the four casts still run and can throw, but
                // nothing else happens and Unit is returned.
                val renderScope = p1 as RenderScope
                val radial = p2 as CanvasWrapper
                val currentAlpha = p3 as Int
                val interpolatedProgress = p4 as Int

                return Unit
            }
        }
    }
}
