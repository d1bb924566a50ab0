package com.ixrirel.hosts.screens

import android.app.Activity
import android.net.Uri
import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.models.LoginState
import com.ixrirel.hosts.models.ScreenMarker

class OpenUrlAction(val model: ScreenMarker, val url: String, val index: Int) :
    p2.o_2 {
    /**
     * Login state is reset before leaving the app, so returning shows a fresh form.
     */
    override fun a(link: p2.n_2) {
        (model as LoginModel).state.value = LoginState()
        // Open the url in a custom tab on the current activity, if any
        val activityRef = io.ktor.util.pipeline.j_2.a_4
        // The activity is held weakly; if it is gone or was never set, the link is silently
        // ignored.
        if (activityRef != null) {
            val activity = activityRef.get() as Activity?
            if (activity != null) {
                val builder = t.c_2()
                // Value 1 asks the custom tab to show the page title.
                builder.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                builder.a().a(activity, Uri.parse(url))
            }
        }
    }
}
