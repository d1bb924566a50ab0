/*
 * Handles a click on a text link by first resetting the LoginModel state to a fresh LoginState.
 * Then, if ActivityHolder still holds a live activity, it opens the stored url in a Custom Tab
 * with the page title shown.
 */
package com.ixrirel.hosts.screens

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.models.LoginState
import com.ixrirel.hosts.models.ScreenMarker

class OpenUrlAction(val model: ScreenMarker, val url: String, val index: Int) :
    LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        (model as LoginModel).state.value = LoginState()
        // Open the url in a custom tab on the current activity, if any
        val activityRef = lifecycle.ActivityHolder.activityRef
        // The holder reference and the activity it points to may each be null. In either case the
        // state reset has already happened, but no tab opens.
        if (activityRef != null) {
            val activity = activityRef.get() as Activity?
            if (activity != null) {
                val builder = CustomTabsIntent.Builder()
                builder.setShowTitle(true)
                builder.build().launchUrl(activity, Uri.parse(url))
            }
        }
    }
}
