/*
 * The email step of sign-in as a ScreenTab singleton, and LoginState's default step.
 */
package com.ixrirel.hosts.models

import app.resources.ButtonStrings
import app.resources.StringResourcesExtra

data object EmailEntry : ScreenTab() {
    override val icon = ButtonStrings.emailTitle
    override val hint = StringResourcesExtra.emailSubtitle
    override val loading = true
}
