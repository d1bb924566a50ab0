// Stand-in for kotlin-multiplatform-oidc's Android code-auth-flow factory
// (org.publicvalue.multiplatform.oidc.appsupport.AndroidCodeAuthFlowFactory, shipped minified as
// d_2 with createAuthFlow named a; oidc-appsupport-android is not served). registerActivity(activity)
// in the activity's onCreate registers the launcher that starts HandleRedirectActivity; each flow
// sends the user to the authorization URL and hands the redirect to oidc-core (served), which
// checks the state and exchanges the code for tokens.
package org.publicvalue.multiplatform.oidc.appsupport

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.ktor.http.Url
import kotlinx.coroutines.CompletableDeferred
import org.publicvalue.multiplatform.oidc.OpenIdConnectClient
import org.publicvalue.multiplatform.oidc.OpenIdConnectException
import org.publicvalue.multiplatform.oidc.flows.CodeAuthFlow
import org.publicvalue.multiplatform.oidc.flows.PreferencesCodeAuthFlow
import org.publicvalue.multiplatform.oidc.preferences.Preferences
import org.publicvalue.multiplatform.oidc.preferences.setResponseUri
import org.publicvalue.multiplatform.oidc.types.AuthCodeRequest

class AndroidCodeAuthFlowFactory(
    /** If true, uses an embedded WebView instead of a custom tab. */
    private val useWebView: Boolean = false,
    /** Clears cache and cookies of the WebView first. */
    private val webViewEpheremalSession: Boolean = false,
) {
    private lateinit var context: Context
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var pending: CompletableDeferred<ActivityResult>? = null

    fun registerActivity(activity: ComponentActivity) {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> launcher = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()) { pending?.complete(it) }
                    Lifecycle.Event.ON_DESTROY -> activity.lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
        context = activity.applicationContext
    }

    fun createAuthFlow(client: OpenIdConnectClient): CodeAuthFlow = PlatformCodeAuthFlow(reachingStandInProviders(client))

    fun a(client: OpenIdConnectClient): CodeAuthFlow = createAuthFlow(client)

    private suspend fun launch(intent: Intent): ActivityResult {
        val launcher = checkNotNull(launcher) { "Call registerActivity(activity) in the activity's onCreate first." }
        val result = CompletableDeferred<ActivityResult>()
        pending = result
        launcher.launch(intent)
        return result.await()
    }

    private inner class PlatformCodeAuthFlow(client: OpenIdConnectClient) :
        PreferencesCodeAuthFlow(client, MemoryPreferences()) {

        override suspend fun startLoginFlow(request: AuthCodeRequest) {
            val intent = Intent(context, HandleRedirectActivity::class.java)
                .putExtra(EXTRA_KEY_URL, request.url.toString())
            if (useWebView) {
                intent.putExtra(EXTRA_KEY_USEWEBVIEW, true)
                    .putExtra(EXTRA_KEY_REDIRECTURL, request.url.parameters["redirect_uri"])
                    .putExtra(EXTRA_KEY_EPHEMERAL_SESSION, webViewEpheremalSession)
            }
            val result = launch(intent)
            val uri = result.data?.data
            if (result.resultCode != Activity.RESULT_OK) throw OpenIdConnectException.AuthenticationCancelled()
            if (uri == null) throw OpenIdConnectException.AuthenticationFailure("No Uri in callback from browser.")
            uri.getQueryParameter("error")?.let { throw OpenIdConnectException.AuthenticationFailure(it) }
            preferences.setResponseUri(Url(uri.toString()))
        }
    }

    /** The flow's pending request and redirect, kept in memory for the one login in progress. */
    private class MemoryPreferences : Preferences {
        private val values = HashMap<String, String>()
        override suspend fun get(key: String): String? = synchronized(values) { values[key] }
        override suspend fun put(key: String, value: String) { synchronized(values) { values[key] = value } }
        override suspend fun remove(key: String) { synchronized(values) { values.remove(key) } }
        override suspend fun clear() = synchronized(values) { values.clear() }
    }
}
