// Stand-in for kotlin-multiplatform-oidc's redirect activity
// (org.publicvalue.multiplatform.oidc.appsupport.HandleRedirectActivity; oidc-appsupport-android
// is not served): opens the authorization URL in a WebView or a custom tab and returns the redirect
// URI (with code and state) to the auth flow as its activity result. The app must declare it in its
// manifest. In the shipped (minified) build the companion is named c, configureWebView d and
// createWebView e; the app uses those names.
package org.publicvalue.multiplatform.oidc.appsupport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.browser.customtabs.CustomTabsIntent

internal const val EXTRA_KEY_USEWEBVIEW = "usewebview"
internal const val EXTRA_KEY_EPHEMERAL_SESSION = "webview_epheremal_session"
internal const val EXTRA_KEY_REDIRECTURL = "redirecturl"
internal const val EXTRA_KEY_URL = "url"

class HandleRedirectActivity : ComponentActivity() {

    companion object c {
        /** Configures a WebView before it is shown (configureWebView). */
        var d: (WebView) -> Unit = { webView ->
            webView.settings.javaScriptCanOpenWindowsAutomatically = false
            webView.settings.setSupportMultipleWindows(false)
        }

        /** Creates the WebView for a redirect URL (createWebView). */
        var e: ComponentActivity.(redirectUrl: String?) -> WebView = { redirectUrl ->
            WebView(this).also { webView ->
                d(webView)
                webView.webChromeClient = WebChromeClient()
                webView.webViewClient = f_2(redirectUrl, this, this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Already navigated to the login page once (then probably closed by the user): not again.
        if (savedInstanceState != null) intent.removeExtra(EXTRA_KEY_URL)
    }

    override fun onResume() {
        super.onResume()
        val useWebView = intent.getBooleanExtra(EXTRA_KEY_USEWEBVIEW, false)
        val url = intent.getStringExtra(EXTRA_KEY_URL)
        when {
            // Called back by the custom tab with the redirect: a new intent carries only the URI.
            intent.data != null -> {
                setResult(RESULT_OK, Intent().setData(intent.data))
                finish()
            }
            useWebView && url == null -> Unit // the WebView is already showing
            url == null -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            else -> {
                intent.removeExtra(EXTRA_KEY_URL)
                if (useWebView) {
                    val webView = e(this, intent.getStringExtra(EXTRA_KEY_REDIRECTURL))
                    if (intent.getBooleanExtra(EXTRA_KEY_EPHEMERAL_SESSION, false)) {
                        CookieManager.getInstance().removeAllCookies(null)
                        webView.clearHistory()
                        webView.clearCache(true)
                    }
                    setContentView(webView)
                    webView.loadUrl(url)
                } else {
                    CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }
}
