// Stand-in for kotlin-multiplatform-oidc's redirect-catching WebViewClient (shipped, minified, as
// org.publicvalue.multiplatform.oidc.appsupport.f_2; oidc-appsupport-android is not served): when
// the WebView is sent to the redirect URL, the activity finishes with that URI as its result.
package org.publicvalue.multiplatform.oidc.appsupport

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity

class f_2(
    private val redirectUrl: String?,
    private val activity: ComponentActivity,
    private val resultActivity: Activity,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val requested = request?.url ?: return false
        if (redirectUrl == null || !requested.toString().startsWith(redirectUrl)) return false
        val intent = activity.intent
        intent.data = requested
        resultActivity.setResult(Activity.RESULT_OK, intent)
        resultActivity.finish()
        return true
    }
}
